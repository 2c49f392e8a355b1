package com.zenmevia.core.jdbc;

import javax.transaction.SystemException;
import javax.transaction.UserTransaction;

/**
 * The implementations here either back JTA or return null from getJtaUserTransaction, so callers
 * must check the result.
 */
public interface DBConnectionFactory {
    /**
     * 获得DBConnection对象
     * @return DBConnection对象
     */
    public DBConnection getDBConnection();
    /**
     * 获得DBConnection对象
     * @param dataSourceName 数据源名称
     * @return DBConnection对象
     */
    public DBConnection getDBConnection(String dataSourceName);
    /**
     * 获得Jta的UserTransaction对象
     * @return UserTransaction对象
     * @throws SystemException
     */
    public UserTransaction getJtaUserTransaction() throws SystemException ;
}
