/*
 * Root of the parsed configuration, giving data sources, variables and path mappings.
 */
package com.zenmevia.core.config;

public interface MainConfig {

    DatasourceConfig getDatasource(String name);

    DatasourceConfig getDefaultDatasource();
   
    VariableConfig getVariable(String name);

    PathConfig getPath();

}
