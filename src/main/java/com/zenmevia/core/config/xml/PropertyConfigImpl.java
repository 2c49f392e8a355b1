/*
 * Holds the name and value of one datasource setting, filled by bean setters from the element's
 * attributes.
 */
package com.zenmevia.core.config.xml;

import com.zenmevia.core.config.PropertyConfig;

/**
 * One property element of a datasource.
 */
public class PropertyConfigImpl implements PropertyConfig {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
