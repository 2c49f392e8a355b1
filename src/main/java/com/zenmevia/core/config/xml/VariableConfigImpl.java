package com.zenmevia.core.config.xml;

import com.zenmevia.core.config.VariableConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * One variable element; its items are kept in file order.
 */
public class VariableConfigImpl implements VariableConfig {
    private String name;
    private String value;
    private ArrayList items = new ArrayList();

    /**
     * Called by the digester for each nested item element.
     */
    public void addItem(VariableItemConfigImpl item) {
        items.add(item);
    }

    public List getItems() {
        return items;
    }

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
