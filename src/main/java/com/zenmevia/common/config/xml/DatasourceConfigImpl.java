/*
 * Mutable data source configuration that the config digester fills from XML attributes and nested
 * property elements, then serves settings by key.
 */
package com.zenmevia.common.config.xml;

import com.zenmevia.common.config.DatasourceConfig;

import java.util.Hashtable;

public class DatasourceConfigImpl implements DatasourceConfig {
    private String type;
    private String name;
    private boolean _default; //是否是默认数据源
    /**
     * Maps property name to value; a repeated name keeps the last value, and Hashtable throws
     * NullPointerException on a null name or value.
     */
    private Hashtable propertyMap = new Hashtable();

    /**
     * Called once for each nested property element while parsing.
     */
    public void addProperty(PropertyConfigImpl property) {
        propertyMap.put(property.getName(), property.getValue());
    }
    
    /**
     * @see com.zenmevia.common.config.DatasourceConfig#getProperty(String)
     */
    public String getProperty(String name) {
        // Returns null when no property of that name was added.
        return (String)propertyMap.get(name);
    }
    
    /**
     * @see com.zenmevia.common.config.DatasourceConfig#getType()
     */
    public String getType() {
        return type;
    }

    /**
     * @see com.zenmevia.common.config.DatasourceConfig#getName()
     */
    public String getName() {
        return name;
    }
    
    /**
     * @see com.zenmevia.common.config.DatasourceConfig#isDefault()
     */
    public boolean isDefault() {
        return _default;
    }

    //setter
    public void setDefault(boolean _default) {
        this._default = _default;
    }
	public void setType(String type) {
		this.type = type;
	}

	public void setName(String name) {
		this.name = name;
	}

}
