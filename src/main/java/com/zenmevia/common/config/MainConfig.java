package com.zenmevia.common.config;

/**
 * Root of the parsed configuration; ZenmeviaConfigDigester builds it from the zenmevia-config element.
 */
public interface MainConfig {
    //返回指定名称的数据源配置信息
    public DatasourceConfig getDatasource(String name);
    
    //返回默认数据源配置信息
    public DatasourceConfig getDefaultDatasource();
    
    //返回指定名称的变量配置信息
    public VariableConfig getVariable(String name);
    
    //返回系统安全配置信息
    public SecurityConfig getSecurity();
    
    //返回系统目录映射配置信息
    public PathConfig getPath();
}
