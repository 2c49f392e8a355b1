/*
 * Named configuration variable with a single value plus an item list.
 */
package com.zenmevia.core.config;

import java.util.List;

public interface VariableConfig {

    String getName();
    
    String getValue();

    List getItems();

}
