package com.zenmevia.core.config.xml;

import com.zenmevia.core.config.DatasourceConfig;

import java.util.Hashtable;

public class DatasourceConfigImpl implements DatasourceConfig{
  private String name;
  private String type;
  private boolean _default;
  /**
   * Hashtable rejects null keys and values, so a property element without a name or value fails
   * the parse with NullPointerException. A repeated name keeps the last value.
   */
  private Hashtable propertyMap = new Hashtable();

  /**
   * Called by the digester for each nested property element.
   */
  public void addProperty(PropertyConfigImpl property) {
    propertyMap.put(property.getName(), property.getValue());
  }

  /**
   * Returns null for an unknown name.
   */
  public String getProperty(String name) {
    return (String)propertyMap.get(name);
  }

  public String getType() {
      return type;
  }

  public String getName() {
      return name;
  }

  public boolean isDefault() {
      return _default;
  }

  /**
   * Sets the default.
   * @param default1 The default to set
   */
  public void setDefault(boolean default1) {
      _default = default1;
  }

  /**
   * Sets the type.
   * @param type The type to set
   */
  public void setType(String type) {
      this.type = type;
  }

  /**
   * Sets the name.
   * @param name The name to set
   */
  public void setName(String name) {
      this.name = name;
  }
}
