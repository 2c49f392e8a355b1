/*
 * Read-only view of one configured data source, whose settings are fetched by key through
 * getProperty.
 */
package com.zenmevia.common.config;

public interface DatasourceConfig {
    /**
     * Keys for getProperty on a JDBC data source.
     */
    public static final String JDBC_DRIVER        = "JDBC.Driver";
    public static final String JDBC_CONNECTIONURL = "JDBC.ConnectionURL";
    public static final String JDBC_USERNAME      = "JDBC.Username";
    public static final String JDBC_PASSWORD      = "JDBC.Password";
    
    /**
     * Key for getProperty on a JNDI data source.
     */
    public static final String JNDI_DATASOURCE    = "JNDI.Datasource";
    
    //返回数据源名称
    public String getName();
    
    //返回数据源类型
    public String getType();
    
    //是否是默认数据源
    public boolean isDefault();

    //返回指定名称的配置信息
    public String getProperty(String name);
}
