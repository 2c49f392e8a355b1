/*
 * Read-only name and value pair for one configured variable.
 */
package com.zenmevia.common.config;

public interface VariableConfig {
    public String getName();
    
    public String getValue();
}
