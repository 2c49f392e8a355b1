/*
 * Holds the one value of an item in a variable's list; VariableConfigImpl keeps these in file
 * order.
 */
package com.zenmevia.core.config.xml;

import com.zenmevia.core.config.VariableItemConfig;

/**
 * One item element of a variable.
 */
public class VariableItemConfigImpl implements VariableItemConfig {
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
