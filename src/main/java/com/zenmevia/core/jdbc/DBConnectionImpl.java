/*
 * Wraps one connection source, a DataSource or a DBCP ConnectionFactory, and opens connections
 * from it according to a type string set after construction. For jndi it uses the DataSource's
 * no-argument getConnection, for jta it passes the stored user name and password, and for anything
 * else it uses the ConnectionFactory.
 */
package com.zenmevia.core.jdbc;

import java.sql.Connection;

import javax.sql.DataSource;

import org.apache.commons.dbcp.ConnectionFactory;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <p>Title: DBConnection实现类</p>
 */
public class DBConnectionImpl implements DBConnection {
    private DataSource datasource = null;
    private ConnectionFactory connFactory = null;
    /**
     * Must be set through setType before getConnection; otherwise the NullPointerException there
     * is caught and null is returned.
     */
    private String type = null;
    private String userName = null;
    private String password = null;
    private static final Log log = LogFactory.getLog(DBConnectionImpl.class);
    /**
     * 根据ConnectionFactory创建DBConnectionImpl
     * @param connFactory 连接工厂
     */
    public DBConnectionImpl(ConnectionFactory connFactory) {
        this.connFactory = connFactory;
    }
    /**
     * 根据DataSource创建DBConnectionImpl
     * @param datasource 数据源
     */
    public DBConnectionImpl(DataSource datasource) {
        this.datasource = datasource;
    }
    /**
     * 根据DataSource及用户名、密码创建DBConnectionImpl
     * @param datasource 数据源
     */
    public DBConnectionImpl(DataSource datasource,String userName,String password) {
        this.datasource = datasource;
        this.userName = userName;
        this.password = password;
    }
    /**
     * 获得Connection
     *
     * @return Connection
     */
    public Connection getConnection() {
        // Failures are printed and logged, not thrown, so a null return is the only sign that no
        // connection was opened.
        Connection conn = null;
        try {
            if(type.equals("jndi")){
              conn = datasource.getConnection();
            }else if(type.equals("jta")){
              conn = datasource.getConnection(userName,password);
            }else{
              conn = connFactory.createConnection();
            }
        }
        catch (Exception ex) {
          ex.printStackTrace();
            this.log.error("\u83b7\u5f97\u6570\u636e\u5e93\u8fde\u63a5\u5931\u8d25\uff01",ex);
        }
        return conn;
    }

    /**
     * 关闭Connection
     */
    public void closeConnection(Connection conn) {
        try {
            // A null or already closed connection is skipped; close errors are only logged.
            if (conn != null && !conn.isClosed()) {
                conn.close();
            }
        }
        catch (Exception ex) {
            this.log.error("\u5173\u95ed\u6570\u636e\u5e93\u8fde\u63a5\u5931\u8d25\uff01",ex);
        }
    }

    public void setType(String type) {
      this.type = type;
    }
}
