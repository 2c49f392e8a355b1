/*
 * Gives entities a base that forwards each persistence operation to the DAO from getDao(), passing
 * the caller's connection and the value object. An SQLException from the DAO is turned by
 * TxErrorFactory into a TxError with module "DAO" and a description naming this class, the DAO
 * class and the failed method. Other exceptions, such as NotFindException, are not SQLExceptions
 * and pass out unchanged. Until setValueObject is called, the value object is this instance
 * itself.
 */
package com.zenmevia.core.entity;

import com.zenmevia.core.exception.NotFindException;
import com.zenmevia.core.exception.TxError;
import com.zenmevia.core.exception.TxErrorFactory;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.SQLException;

public class BEOSupport implements Serializable, BEO {
    private Object vo;

    public BEOSupport() {
    }

	public void setValueObject(Object vo) {
		this.vo = vo;
	}

	/**
	 * Returns null here, and load, store, delete and update all call methods on the result, so a
	 * subclass has to override this to supply its DAO.
	 */
	public DAO getDao() {
		return null;
	}

	public Object getValueObject() {
        // Falls back to this object, so a subclass that keeps its persisted fields on itself needs
        // no setValueObject call.
        return vo == null ? this : vo;
	}

	public void load(Connection con) throws TxError, NotFindException {
		try {
			// The object doFind returns is dropped, so load has an effect only through what the
			// DAO does with the passed object.
			getDao().doFind(con, getValueObject());
		} catch (SQLException sqlErr) {
			String detailMsg = getClass().getName() + "调用" + getDao().getClass().getName()
					+ "的doFind()方法出现SQLException的错误";
			// The code comes from getErrorCode; for example, a message "ORA-00001: ..." yields
			// err.system.RecordExist.
			throw TxErrorFactory.Handle("DAO", detailMsg, sqlErr);
		}
	}

	public void store(Connection con) throws TxError {
		try {
			getDao().doStore(con, getValueObject());
		} catch (SQLException sqlErr) {
			String detailMsg = getClass().getName() + "调用" + getDao().getClass().getName()
					+ "的doStore()方法出现SQLException的错误";
			throw TxErrorFactory.Handle("DAO", detailMsg, sqlErr);
		}
	}

	public void delete(Connection con) throws TxError {
		try {
			getDao().doDelete(con, getValueObject());
		} catch (SQLException sqlErr) {
			String detailMsg = getClass().getName() + "调用" + getDao().getClass().getName()
					+ "的doDelete()方法出现SQLException的错误";
			throw TxErrorFactory.Handle("DAO", detailMsg, sqlErr);
		}
	}

	public void update(Connection con) throws TxError {
		try {
			getDao().doUpdate(con, getValueObject());
		} catch (SQLException sqlErr) {
			String detailMsg = getClass().getName() + "调用" + getDao().getClass().getName()
					+ "的doUpdate()方法出现SQLException的错误";
			throw TxErrorFactory.Handle("DAO", detailMsg, sqlErr);
		}
	}
}
