/*
 * One entry of a variable's item list, holding a string value.
 */
package com.zenmevia.core.config;

public interface VariableItemConfig {
    String getValue();

}
