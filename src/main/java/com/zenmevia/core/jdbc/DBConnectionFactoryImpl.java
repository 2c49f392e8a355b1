/*
 * Builds DBConnection objects for named datasources described in ZenmeviaConfig. The datasource's
 * type picks one of three sources: a JNDI lookup, a JOTM-backed XA pool, or a DBCP
 * BasicDataSource. The first request for a name creates the underlying DataSource or
 * ConnectionFactory and caches it in datasourceMap. Later requests wrap the cached object in a
 * fresh DBConnectionImpl. One JOTM instance, started in the constructor or lazily for the first
 * JTA pool, supplies both the transaction manager of the XA pools and the UserTransaction returned
 * to callers.
 */
package com.zenmevia.core.jdbc;

import com.zenmevia.core.config.DatasourceConfig;
import com.zenmevia.core.config.ZenmeviaConfig;

import java.sql.Connection;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;
import javax.transaction.SystemException;
import javax.transaction.UserTransaction;

import org.apache.commons.dbcp.BasicDataSource;
import org.apache.commons.dbcp.ConnectionFactory;
import org.apache.commons.dbcp.DataSourceConnectionFactory;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.enhydra.jdbc.pool.StandardXAPoolDataSource;
import org.enhydra.jdbc.standard.StandardXADataSource;
import org.objectweb.jotm.Jotm;
import org.objectweb.transaction.jta.TMService;

/**
 * <p>
 * Title: 数据库连接池工厂的实现
 * </p>
 */
public class DBConnectionFactoryImpl implements
		com.zenmevia.core.jdbc.DBConnectionFactory {
	private static final Log log = LogFactory
			.getLog(DBConnectionFactoryImpl.class);

	/**
	 * Keyed by datasource name; holds a DataSource for jndi and jta names and a ConnectionFactory
	 * for jdbc names, so the casts below rely on a name's configured type not changing.
	 */
	private Hashtable datasourceMap = new Hashtable();

	/**
	 * Resolved from config on the first no-argument call and reused afterwards.
	 */
	private String defaultDatasourceName = null;

	/**
	 * Shared by the JTA pools and by getJtaUserTransaction; stays null while starting JOTM keeps
	 * failing.
	 */
	private TMService jotm = null;

	public DBConnectionFactoryImpl() {
		// A failure here is only logged; createJtaDataSource tries again, and
		// getJtaUserTransaction returns null until a start succeeds.
		try {
			if (this.jotm == null) {
				this.jotm = new Jotm(true, false);
			}
		} catch (Exception ex) {
			this.log.error(ex);
		}
	}

	public DBConnection getDBConnection() {
		if (this.defaultDatasourceName == null) {
			this.defaultDatasourceName = ZenmeviaConfig.getDefaultDatasource()
					.getName();
		}
		return this.getDBConnection(this.defaultDatasourceName);
	}

	public DBConnection getDBConnection(String dataSourceName) {
		DBConnectionImpl dbconnection = null;
		// The config and its type must be non-null, or the equals call below throws
		// NullPointerException.
		DatasourceConfig config = ZenmeviaConfig.getDatasource(dataSourceName);
		String type = config.getType();

		if (type.equals("jndi")) {
			if (this.datasourceMap.containsKey(dataSourceName)) {
				dbconnection = new DBConnectionImpl((DataSource) this.datasourceMap
						.get(dataSourceName));
			} else {
				DataSource newDatasource = createJndiDataSource(dataSourceName);
				dbconnection = new DBConnectionImpl(newDatasource);
				// A failed lookup is not kept, so the next call looks the name up again.
				if (newDatasource != null) {
					this.datasourceMap.put(dataSourceName, newDatasource);
				}
			}
		} else if (type.equals("jta")) {
			// Credentials are read on every call, even with a cached pool, and handed to the
			// wrapper, which passes them to getConnection(user, password).
			String userName = config.getProperty(DatasourceConfig.USERNAME);
			String password = config.getProperty(DatasourceConfig.PASSWORD);

			if (this.datasourceMap.containsKey(dataSourceName)) {
				dbconnection = new DBConnectionImpl((DataSource) this.datasourceMap
						.get(dataSourceName), userName, password);
			} else {
				StandardXAPoolDataSource newDatasource = createJtaDataSource(config);
				dbconnection = new DBConnectionImpl(newDatasource, userName,
						password);
				// A pool that failed to start is not kept, so the next call tries again.
				if (newDatasource != null) {
					this.datasourceMap.put(dataSourceName, newDatasource);
				}
			}
		} else if (type.equals("jdbc")) {
			if (this.datasourceMap.containsKey(dataSourceName)) {
				dbconnection = new DBConnectionImpl((ConnectionFactory) this.datasourceMap
						.get(dataSourceName));
			} else {
				// A missing or non-numeric pool setting throws NumberFormatException out of this
				// call before anything is cached, so the next call builds the factory again.
				ConnectionFactory connFactory = createJdbcDataSource(config);
				dbconnection = new DBConnectionImpl(connFactory);
				this.datasourceMap.put(dataSourceName, connFactory);
			}
		} else {
			// Any type other than jndi, jta or jdbc is logged and yields null, so callers must
			// check the result.
			this.log.error("\u4e0d\u652f\u6301\u5176\u4ed6\u6570\u636e\u6e90\uff01");
			return null;
		}
		// DBConnectionImpl.getConnection branches on this value, so it must be set before the
		// wrapper is returned.
		dbconnection.setType(type);
		return dbconnection;
	}

	/**
	 * 创建jndi类型的javax.sql.DataSource
	 * 
	 * @return javax.sql.DataSource
	 */
	private DataSource createJndiDataSource(String dataSourceName) {
		DataSource datasource = null;
		try {
			DatasourceConfig config = ZenmeviaConfig
					.getDatasource(dataSourceName);
			String jndiname = config.getProperty(DatasourceConfig.JNDINAME);
			Context ic = getInitialContext();
			// Any failure, including a missing or badly formed contextattributes setting, is
			// caught below and turns into a null result.
			datasource = (javax.sql.DataSource) ic.lookup(jndiname);
		} catch (Throwable ex) {
			this.log.error("\u521d\u59cb\u5316DataSource\u5931\u8d25\uff01", ex);
		}
		return datasource;
	}

	/**
	 * 创建InitialContext对象
	 * 
	 * @throws NamingException
	 */
	public Context getInitialContext() throws NamingException {
		try {
			return new InitialContext(getContextAttributes());
		} catch (NamingException ne) {
			this.log.fatal("\u81f4\u547d\u9519\u8bef\uff1a\u4e0d\u80fd\u88c5\u5165InitialContext\u5bf9\u8c61", ne);
			throw ne;
		}
	}

	/**
	 * 获得通过系统参数contextattributes指定的InitialContext对象的属性
	 * 
	 * @return Properties
	 */
	public Properties getContextAttributes() {
		Properties contextAttributes = new Properties();
		String attributes = ZenmeviaConfig.getVariable("contextattributes");
		if (attributes == null || attributes.trim().length() == 0) {
			this.log.fatal("\u81f4\u547d\u9519\u8bef\uff1a\u4e0d\u80fd\u627e\u5230contextattributes\u7684\u5b9a\u4e49");
			throw new MissingResourceException("\u4e0d\u80fd\u627e\u5230contextattributes\u7684\u5b9a\u4e49",
					"config", "contextattributes");
		}
		// Tokens split on ';' and then at their first '=': "a=1;;b=x=y" gives a -> "1" and b ->
		// "x=y", since StringTokenizer skips the empty token; names and values are not trimmed.
		StringTokenizer strtk = new StringTokenizer(attributes, ";");
		while (strtk.hasMoreTokens()) {
			String str = strtk.nextToken();
			int pos = str.indexOf("=");
			// A token with no '=' or an empty name, such as "=v", aborts the whole parse; an empty
			// value such as "k=" is accepted.
			if (pos == -1 || pos == 0) {
				this.log
						.fatal("\u81f4\u547d\u9519\u8bef\uff1acontextattributes\u683c\u5f0f\u4e0d\u5bf9,\u6b63\u786e\u683c\u5f0f\u662fname1=value1;name2=value2;name3=value3");
				throw new RuntimeException("contextattributes\u683c\u5f0f\u4e0d\u5bf9");
			}
			String name = str.substring(0, pos);
			String value = str.substring(pos + 1);
			contextAttributes.put(name, value);
		}
		return contextAttributes;
	}

	/**
	 * 初始化jta类型的javax.sql.DataSource
	 * 
	 * @return javax.sql.DataSource
	 */
	private StandardXAPoolDataSource createJtaDataSource(DatasourceConfig config) {
		// Built outside the try, but any failure while configuring it, including a non-numeric
		// MAXCONN or MINCONN, is logged and yields a null pool.
		StandardXADataSource xaDataSource = new StandardXADataSource();
		StandardXAPoolDataSource xaPoolDataSource = null;
		try {
			if (this.jotm == null) {
				this.jotm = new Jotm(true, false);
			}
			String driverName = config.getProperty(DatasourceConfig.DRIVER);
			String connectionURL = config
					.getProperty(DatasourceConfig.CONNECTIONURL);
			String userName = config.getProperty(DatasourceConfig.USERNAME);
			String password = config.getProperty(DatasourceConfig.PASSWORD);
			int maxconn = Integer.parseInt(config
					.getProperty(DatasourceConfig.MAXCONN));
			int minconn = Integer.parseInt(config
					.getProperty(DatasourceConfig.MINCONN));

			xaDataSource.setDriverName(driverName);
			xaDataSource.setUrl(connectionURL);
			xaDataSource.setUser(userName);
			xaDataSource.setPassword(password);
			xaDataSource.setMaxCon(maxconn);
			xaDataSource.setMinCon(minconn);
			xaDataSource.setPreparedStmtCacheSize(0);
			xaDataSource
					.setTransactionIsolation(Connection.TRANSACTION_READ_COMMITTED);

			// Binds the pool to the same JOTM transaction manager whose UserTransaction
			// getJtaUserTransaction hands out.
			xaDataSource.setTransactionManager(this.jotm.getTransactionManager());

			// Create a standard pool
			xaPoolDataSource = new StandardXAPoolDataSource(xaDataSource);

		} catch (Exception e) {
			this.log.error(e);
		}
		return xaPoolDataSource;
	}

	/**
	 * 初始化jdbc类型的Connection
	 * 
	 * @return ConnectionFactory
	 */
	private ConnectionFactory createJdbcDataSource(DatasourceConfig config) {
		String driverName = config.getProperty(DatasourceConfig.DRIVER);
		String connectionURL = config
				.getProperty(DatasourceConfig.CONNECTIONURL);
		String userName = config.getProperty(DatasourceConfig.USERNAME);
		String password = config.getProperty(DatasourceConfig.PASSWORD);
		int initialSize = Integer.parseInt(config
				.getProperty(DatasourceConfig.INITALSIZE));
		int maxIdle = Integer.parseInt(config
				.getProperty(DatasourceConfig.MAXIDLE));
		int maxWait = Integer.parseInt(config
				.getProperty(DatasourceConfig.MAXWAIT));

		BasicDataSource bDataSource = new BasicDataSource();

		bDataSource.setUrl(connectionURL);
		bDataSource.setDriverClassName(driverName);
		bDataSource.setUsername(userName);
		bDataSource.setPassword(password);

		// A zero leaves BasicDataSource's own default in place rather than setting the value to
		// zero.
		if (initialSize != 0) {
			bDataSource.setInitialSize(initialSize);
		}
		if (maxIdle != 0) {
			bDataSource.setMaxIdle(maxIdle);
		}
		if (maxWait != 0) {
			bDataSource.setMaxWait(maxWait);
		}
		// Wrapped as a ConnectionFactory because DBConnectionImpl's jdbc path calls
		// createConnection on it.
		return new DataSourceConnectionFactory(bDataSource);
	}

	/**
	 * 获得Jta的UserTransaction对象
	 * 
	 * @return UserTransaction对象
	 * @throws SystemException
	 */
	public UserTransaction getJtaUserTransaction() throws SystemException {
		// null when JOTM has not started, as the interface allows
		if (this.jotm == null) {
			return null;
		}
		UserTransaction userTransaction = this.jotm.getUserTransaction();
		// The 3600-second timeout is reapplied to the shared JOTM UserTransaction on each call.
		userTransaction.setTransactionTimeout(3600);
		return userTransaction;
	}
}
