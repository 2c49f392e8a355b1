/*
 * Turns named datasource entries from ZenmeviaConfig into DBConnectionImpl objects, backed by a
 * JNDI DataSource for type jndi or by driver settings for type jdbc. One shared instance keeps a
 * cache of looked-up DataSources keyed by datasource name, plus the default datasource name once
 * it is resolved. For jndi, initDataSource builds an InitialContext from the environment that
 * getContextAttributes parses out of the contextattributes variable.
 */
package com.zenmevia.common.jdbc;

import com.zenmevia.common.config.DatasourceConfig;
import com.zenmevia.common.config.ZenmeviaConfig;

import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 数据库连结工厂类
 */
public class DBConnectionFactory {
	private static DBConnectionFactory singleton = null;
	private Hashtable datasourceMap = new Hashtable();
	private String defaultDatasourceName = null;

	private DBConnectionFactory() {
	}

	public static DBConnectionFactory getInstance() {
		if (singleton == null)
			singleton = new DBConnectionFactory();
		return singleton;
	}

	/**
	 * 获得默认的数据库连结
	 * 
	 * @return
	 */
	public DBConnection getDBConnection() {
		// The default name is fetched once and reused, so later calls skip that config lookup.
		if (defaultDatasourceName == null) {
			DatasourceConfig datasourceConf = ZenmeviaConfig
					.getDefaultDatasource();
			defaultDatasourceName = datasourceConf.getName();
		}
		return getDBConnection(defaultDatasourceName);
	}

	/**
	 * 按数据源名称取数据库连结
	 * 
	 * @param dataSourceName
	 * @return
	 */
	public DBConnection getDBConnection(String dataSourceName) {
		DBConnectionImpl dbconnection = null;
		DatasourceConfig config;
		config = ZenmeviaConfig.getDatasource(dataSourceName);

		String type = config.getType();
		if (type.equals("jndi")) {
			if (datasourceMap.containsKey(dataSourceName)) {
				// Each call gets a new wrapper around the cached DataSource.
				dbconnection = new DBConnectionImpl((DataSource) datasourceMap
						.get(dataSourceName));
			} else {
				// A failed lookup yields null here and the wrapper is still returned; its
				// getConnection then logs an error and returns null.
				DataSource newDatasource = initDataSource(dataSourceName);
				dbconnection = new DBConnectionImpl(newDatasource);
				// A failed lookup is not kept, so the next call looks the name up again.
				if (newDatasource != null) {
					datasourceMap.put(dataSourceName, newDatasource);
				}
			}
		} else if (type.equals("jdbc")) {
			dbconnection = new DBConnectionImpl(config
					.getProperty(DatasourceConfig.JDBC_DRIVER), config
					.getProperty(DatasourceConfig.JDBC_CONNECTIONURL), config
					.getProperty(DatasourceConfig.JDBC_USERNAME), config
					.getProperty(DatasourceConfig.JDBC_PASSWORD));
		} else {
			// Any type other than exactly jndi or jdbc gives null, so callers must check the
			// result.
			log.error("不支持其他数据源！");
			return null;
		}
		// DBConnectionImpl picks its connection path from this type, so it must be set before use.
		dbconnection.setType(type);
		return dbconnection;
	}

	/**
	 * 初始化数据源
	 */
	private DataSource initDataSource(String dataSourceName) {
		// 初始化数据源
		DataSource datasource = null;

		// Catching Throwable turns any failure, including a malformed contextattributes value,
		// into a null DataSource and a log entry.
		try {
			// 读取JNDI名字
			DatasourceConfig config = ZenmeviaConfig.getDatasource(dataSourceName);
			String jndiname = config.getProperty(DatasourceConfig.JNDI_DATASOURCE);

			// 初始化JNDI上下文
			Context ic = getInitialContext();
			datasource = (DataSource) ic.lookup(jndiname);
		} catch (Throwable ex) {
			log.error("初始化DataSource失败！", ex);
		}
		return datasource;
	}

	public Context getInitialContext() throws NamingException {
		Context ctx = null;
		try {
			ctx = new InitialContext(getContextAttributes());
		} catch (NamingException ne) {
			log.fatal("致命错误：不能装入InitialContext对象", ne);
			throw ne;
		}
		return ctx;
	}

	public Properties getContextAttributes() {
		Properties contextAttributes = new Properties();

		String attributes = ZenmeviaConfig.getVariable("contextattributes");
		// Tokens split on ';' and each splits at its first '=' without trimming: 'a=1;b=x=y' gives
		// a to 1 and b to x=y, while a token with no '=' or one starting with '=' aborts the
		// parse.
		if (attributes != null && attributes.trim().length() != 0) {
			StringTokenizer strtk = new StringTokenizer(attributes, ";");
			while (strtk.hasMoreTokens()) {
				String str = strtk.nextToken();
				int pos = str.indexOf("=");
				if (pos == -1 || pos == 0) {
					log
							.fatal("致命错误：contextattributes格式不对,正确格式是name1=value1;name2=value2;name3=value3");
					throw new RuntimeException("contextattributes格式不对");
				}

				String name = str.substring(0, pos);
				String value = str.substring(pos + 1);

				contextAttributes.put(name, value);
			}
		} else {
			// A null or blank variable is fatal rather than giving an empty environment.
			log.fatal("致命错误：不能找到contextattributes的定义");
			throw new MissingResourceException("不能找到contextattributes的定义",
					"config", "contextattributes");
		}

		return contextAttributes;
	}

	/** Category for logging */
	private static final Log log = LogFactory.getLog(
			DBConnectionFactory.class);
}
