package com.zenmevia.common.entity;

import com.zenmevia.common.exception.NotFindException;
import com.zenmevia.common.exception.TxError;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.SQLException;

/**
 * 业务实体类的基类
 * 
 */
public class BEOSupport implements Serializable, BEO {

	/**
	 * 获得数据访问类的实例.该方法应该被子类实现.
	 * 
	 * @return an instance of dao class.
	 */
	public DAO getDao() {
		// Returns null here, so subclasses must override it, because load, store, delete and
		// update all call getDao() directly.
		return null;
	}

	/**
	 * Read self info from database specified by con.
	 * 
	 * @param con
	 *            a connection to database
	 * @exception TxError
	 *                if DAO error
	 * @exception NotFindException
	 *                if no matched info in DB.
	 */
	public void load(Connection con) throws TxError,NotFindException {
		// Only SQLException is wrapped, as a TxError with code err.system.SQLException; a
		// NotFindException from doFind reaches the caller unchanged.
		try {
			getDao().doFind(con, this);
		} catch (SQLException e) {
			TxError tx = new TxError(e);
			tx.setDescription(this.getClass().getName() + "调用"
					+ getDao().getClass().getName() + "的doFind()方法出现SQLException的错误");
			tx.setCode("err.system.SQLException");
			throw tx;
		}

	}

	/**
	 * 把对象保存到DB里
	 * 
	 * @param con
	 *            a connection to database
	 * @exception TxError
	 *                if DAO error
	 */
	public void store(Connection con) throws TxError {
		try {
			getDao().doStore(con, this);
		} catch (SQLException e) {
			TxError tx = new TxError(e);
			tx.setDescription(this.getClass().getName() + "调用"
					+ getDao().getClass().getName() + "的doStore()方法出现SQLException的错误");
			tx.setCode("err.system.SQLException");
			throw tx;
		}
	}

	/**
	 * 从DB里删除对象
	 * 
	 * @param con
	 *            a connection to database
	 * @exception TxError
	 *                if DAO error
	 */
	public void delete(Connection con) throws TxError {
		try {
			getDao().doDelete(con, this);
		} catch (SQLException e) {
			// Unlike load and store, delete and update also print the stack trace before wrapping
			// the error.
			e.printStackTrace();
			TxError tx = new TxError(e);
			tx.setDescription(this.getClass().getName() + "调用"
					+ getDao().getClass().getName() + "的doDelete()方法出现SQLException的错误");
			tx.setCode("err.system.SQLException");
			throw tx;
		}
	}

	/**
	 * 更新DB里的对象
	 * 
	 * @param con
	 *            a connection to database
	 * @exception TxError
	 *                if DAO error
	 */
	public void update(Connection con) throws TxError {
		try {
			getDao().doUpdate(con, this);
		} catch (SQLException e) {
			e.printStackTrace();
			TxError tx = new TxError(e);
			tx.setDescription(this.getClass().getName() + "调用"
					+ getDao().getClass().getName() + "的doUpdate()方法出现SQLException的错误");
			tx.setCode("err.system.SQLException");
			throw tx;
		}
	}

}
