/*
 * Builds DBConnection objects for named datasources in ZenmeviaConfig, supporting only JNDI
 * lookups and DBCP BasicDataSource pools. The first request for a name creates the DataSource or
 * ConnectionFactory and caches it in datasourceMap. Later requests wrap the cached object in a new
 * DBConnectionImpl stamped with the type. Datasources configured as jta, or as any other type, get
 * null, and no UserTransaction is ever offered.
 */
package com.zenmevia.core.jdbc;

import com.zenmevia.core.config.DatasourceConfig;
import com.zenmevia.core.config.ZenmeviaConfig;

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

/**
 * <p>Title: 支持jndi和jdbc方式、不支持jta的数据库连接池工厂的实现</p>
 */
public class DBConnectionJndiFactoryImpl implements com.zenmevia.core.jdbc.DBConnectionFactory {
  private static final Log log = LogFactory.getLog(DBConnectionJndiFactoryImpl.class);
  /**
   * Keyed by datasource name; values are DataSources for jndi names and ConnectionFactories for
   * jdbc names.
   */
  private Hashtable datasourceMap = new Hashtable();
  /**
   * Filled from config on the first no-argument call and never refreshed.
   */
  private String defaultDatasourceName = null;

  public DBConnectionJndiFactoryImpl() {
  }
  /**
   * 获得DBConnection对象
   * @return DBConnection对象
   */
  public DBConnection getDBConnection(){
    if(this.defaultDatasourceName == null){
      this.defaultDatasourceName = ZenmeviaConfig.getDefaultDatasource().getName();
    }
    return getDBConnection(this.defaultDatasourceName);
  }

  /**
   * 获得DBConnection对象
   * @param dataSourceName 数据源名称
   * @return DBConnection对象
   */
  public DBConnection getDBConnection(String dataSourceName){
    DBConnectionImpl dbconnection = null;
    // A null config or type makes the equals below throw NullPointerException.
    DatasourceConfig config = ZenmeviaConfig.getDatasource(dataSourceName);
    String type = config.getType();

    if(type.equals("jndi")){
        if(this.datasourceMap.containsKey(dataSourceName)){
          dbconnection = new DBConnectionImpl((DataSource)this.datasourceMap.get(dataSourceName));
        }else{
          DataSource newDatasource = createJndiDataSource(dataSourceName);
          dbconnection = new DBConnectionImpl(newDatasource);
          // A failed lookup is not kept, so the next call looks the name up again.
          if(newDatasource != null){
            this.datasourceMap.put(dataSourceName,newDatasource);
          }
        }
    }else if(type.equals("jdbc")){
        if(this.datasourceMap.containsKey(dataSourceName)){
          dbconnection = new DBConnectionImpl((ConnectionFactory)this.datasourceMap.get(dataSourceName));
        }else{
          // Pool settings are parsed inside; a bad number throws out of this call before caching,
          // so the name is built again next time.
          ConnectionFactory connFactory = createJdbcDataSource(config);
          dbconnection = new DBConnectionImpl(connFactory);
          this.datasourceMap.put(dataSourceName,connFactory);
        }
    }else{
        // jta datasources land here too, so they get null from this factory.
        this.log.error("\u4e0d\u652f\u6301\u5176\u4ed6\u6570\u636e\u6e90\uff01");
        return null;
    }
    // The wrapper's getConnection picks its path from this value.
    dbconnection.setType(type);
    return dbconnection;

  }

  /**
   * 创建jndi类型的javax.sql.DataSource
   * @return javax.sql.DataSource
   */
  private DataSource createJndiDataSource(String dataSourceName){
    DataSource datasource = null;
    try {
        DatasourceConfig config = ZenmeviaConfig.getDatasource(dataSourceName);
        String jndiname = config.getProperty(DatasourceConfig.JNDINAME);
        Context ic = getInitialContext();
        // Failures, including a missing or malformed contextattributes setting, are swallowed
        // below and give a null DataSource.
        datasource = (javax.sql.DataSource) ic.lookup(jndiname);
    }
    catch (Throwable ex) {
        this.log.error("\u521d\u59cb\u5316DataSource\u5931\u8d25\uff01",ex);
    }
    return datasource;
  }
  /**
   * 创建InitialContext对象
   * @throws NamingException
   */
  public Context getInitialContext() throws NamingException {
      try {
          // Every lookup builds a fresh InitialContext from the current contextattributes setting.
          return new InitialContext(getContextAttributes());
      }
      catch (NamingException ne) {
          this.log.fatal("\u81f4\u547d\u9519\u8bef\uff1a\u4e0d\u80fd\u88c5\u5165InitialContext\u5bf9\u8c61", ne);
          throw ne;
      }
  }
  /**
   * 获得通过系统参数contextattributes指定的InitialContext对象的属性
   * @return Properties
   */
  public Properties getContextAttributes() {
      Properties contextAttributes = new Properties();
      String attributes = ZenmeviaConfig.getVariable("contextattributes");
      if (attributes == null || attributes.trim().length() == 0) {
          this.log.fatal("\u81f4\u547d\u9519\u8bef\uff1a\u4e0d\u80fd\u627e\u5230contextattributes\u7684\u5b9a\u4e49");
          throw new MissingResourceException("\u4e0d\u80fd\u627e\u5230contextattributes\u7684\u5b9a\u4e49", "config", "contextattributes");

      }
      // Example: "a=1;b=x=y" maps a to "1" and b to "x=y", because each token splits at its first
      // '='; empty tokens between ";;" are skipped and nothing is trimmed.
      StringTokenizer strtk = new StringTokenizer(attributes, ";");
      while (strtk.hasMoreTokens()) {
          String str = strtk.nextToken();
          int pos = str.indexOf("=");
          // A token like "k" or "=v" aborts the whole parse with a RuntimeException; "k=" gives an
          // empty value.
          if (pos == -1 || pos == 0) {
              this.log.fatal("\u81f4\u547d\u9519\u8bef\uff1acontextattributes\u683c\u5f0f\u4e0d\u5bf9,\u6b63\u786e\u683c\u5f0f\u662fname1=value1;name2=value2;name3=value3");
              throw new RuntimeException("contextattributes\u683c\u5f0f\u4e0d\u5bf9");

          }
          String name = str.substring(0, pos);
          String value = str.substring(pos + 1);
          contextAttributes.put(name, value);
      }
      return contextAttributes;
  }

  /**
   * 创建jdbc类型的ConnectionFactory
   * @return ConnectionFactory
   */
  private ConnectionFactory createJdbcDataSource(DatasourceConfig config){
    String driverName = config.getProperty(DatasourceConfig.DRIVER);
    String connectionURL = config.getProperty(DatasourceConfig.CONNECTIONURL);
    String userName = config.getProperty(DatasourceConfig.USERNAME);
    String password = config.getProperty(DatasourceConfig.PASSWORD);
    int initialSize = Integer.parseInt(config.getProperty(DatasourceConfig.INITALSIZE));
    int maxIdle = Integer.parseInt(config.getProperty(DatasourceConfig.MAXIDLE));
    int maxWait = Integer.parseInt(config.getProperty(DatasourceConfig.MAXWAIT));


    BasicDataSource bDataSource = new BasicDataSource();

    bDataSource.setUrl(connectionURL);
    bDataSource.setDriverClassName(driverName);
    bDataSource.setUsername(userName);
    bDataSource.setPassword(password);

    // Zero means keep the BasicDataSource default for that setting.
    if(initialSize!=0){
      bDataSource.setInitialSize(initialSize);
    }
    if(maxIdle!=0){
      bDataSource.setMaxIdle(maxIdle);
    }
    if(maxWait!=0){
      bDataSource.setMaxWait(maxWait);
    }
    return new DataSourceConnectionFactory(bDataSource);
  }

  /**
   * 不支持Jta，始终返回null
   * @return null
   * @throws SystemException
   */
  public UserTransaction getJtaUserTransaction() throws SystemException {
    // Callers asking for a UserTransaction must handle null from this factory.
    return null;
  }

}
