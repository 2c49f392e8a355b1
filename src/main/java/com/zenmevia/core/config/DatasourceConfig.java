/*
 * One configured data source: name, database type, default flag and string properties looked up by
 * key.
 */
package com.zenmevia.core.config;

public interface DatasourceConfig {
    /**
     * Keys for getProperty; values come back as strings, so numeric ones such as MaxConn must be
     * parsed by the caller.
     */
    String DRIVER = "Driver";
    String CONNECTIONURL = "ConnectionURL";
    String USERNAME = "Username";
    String PASSWORD = "Password";
    String JNDINAME = "JndiName";
    String MAXCONN = "MaxConn";
    String MINCONN = "MinConn";
    String INITALSIZE = "InitialSize";
    String MAXIDLE = "MaxIdle";
    String MAXWAIT = "MaxWait";
    String TRANSACTIONTIMEOUT = "TransactionTimeout";
 
    String getName();

    /** 取得数据库性质 ,例如有 DB2, SYBASE, ORACLE, SQLSERVER*/
    String getType();

    boolean isDefault();

    String getProperty(String name);
}
