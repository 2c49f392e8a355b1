/*
 * Base DAO whose operations do nothing: doStore, doDelete and doUpdate return at once, and doFind
 * and doBatch return null without throwing. An entity whose DAO inherits these methods therefore
 * loads, stores, deletes and updates without error and without touching the connection.
 */
package com.zenmevia.common.entity;

import com.zenmevia.common.exception.NotFindException;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * The base class of Data Access Object.
 * <p>
 * 
 * 
 * 数据访问对象基类
 */
public class DAOSupport implements DAO {

	/**
	 * 查询*
	 */
	public Object doFind(Connection conn, Object obj) throws SQLException,
			NotFindException {
		return null;
	}

	/**
	 * 保存*
	 */

	public void doStore(Connection conn, Object obj) throws SQLException {

	}

	/**
	 * 删除*
	 */

	public void doDelete(Connection conn, Object obj) throws SQLException {

	}

	/**
	 * 更新*
	 */
	public void doUpdate(Connection conn, Object obj) throws SQLException {

	}

	/**
	 * 批量处理
	 */
	public Object doBatch(Connection conn, Object obj) throws SQLException {
		return null;
	}
}
