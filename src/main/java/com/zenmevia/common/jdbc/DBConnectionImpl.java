/*
 * Wraps either a DataSource or JDBC driver settings and hands out connections, choosing between
 * them by the type set after construction. Failures are logged, not thrown: getConnection returns
 * null and closeConnection ignores errors.
 */
package com.zenmevia.common.jdbc;

import java.sql.Connection;
import java.sql.DriverManager;

import javax.sql.DataSource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DBConnectionImpl implements DBConnection {
	private String type = null;
	private String driverName = null;
	private String connectionURL = null;
	private String userName = null;
	private String password = null;
	private DataSource datasource = null;

	public DBConnectionImpl(DataSource datasource) {
		this.datasource = datasource;
	}

	public DBConnectionImpl(String driverName, String connectionURL,
			String userName, String password) {
		this.driverName = driverName;
		this.connectionURL = connectionURL;
		this.userName = userName;
		this.password = password;
	}

	public Connection getConnection() {
		Connection conn = null;
		try {
			// Only the exact value jndi uses the DataSource; any other type, including jdbc, opens
			// a new DriverManager connection on each call.
			if (type.equals("jndi")) {
				conn = datasource.getConnection();
			} else {
				conn = initJdbcConnection();
			}
		} catch (Exception ex) {
			log.error("获得数据库连接失败！", ex);
		}
		return conn;
	}
	
	public void closeConnection(Connection conn) {
		try {
			// Null and already closed connections are skipped, so calling this twice is harmless.
			if (conn != null && !conn.isClosed()) {
				conn.close();
			}
		} catch (Exception ex) {
			log.error("关闭数据库连接失败！", ex);
		}
	}

	public void setType(String type) {
		this.type = type;
	}

	private Connection initJdbcConnection() {
		Connection conn = null;
		try {
			// Loads the driver class before connecting; a missing class is logged and yields null.
			Class.forName(driverName);
			conn = DriverManager.getConnection(connectionURL, userName,
					password);
		} catch (Exception ex) {
			log.error("获得数据库连接失败！", ex);
		}
		return conn;
	}

	/** Category for logging */
	private static final Log log = LogFactory.getLog(
			DBConnectionImpl.class);
}
