/*
 * Checks that BEOSupport passes store, update and load to its DAO and turns the DAO's failures
 * into TxError.
 */
package com.zenmevia.core.entity;

import com.zenmevia.core.exception.NotFindException;
import com.zenmevia.core.exception.TxError;
import com.zenmevia.core.exception.TxErrorFactory;

import java.sql.Connection;
import java.sql.SQLException;

import junit.framework.TestCase;

public class BEOSupportTest extends TestCase {

    /**
     * Stub DAO: store records its argument, find always reports no record and update always fails.
     */
    static class RecordingDAO extends DAOSupport {
        Object stored;

        public Object doFind(Connection conn, Object obj) throws SQLException, NotFindException {
            throw new NotFindException("no record");
        }

        public void doStore(Connection conn, Object obj) throws SQLException {
            stored = obj;
        }

        public void doUpdate(Connection conn, Object obj) throws SQLException {
            throw new SQLException("update failed");
        }
    }

    static class Account extends BEOSupport {
        RecordingDAO dao = new RecordingDAO();

        public DAO getDao() {
            return dao;
        }
    }

    public void testOperationsGoToTheDao() throws Exception {
        Account account = new Account();
        // With no value object set, store hands the BEO itself to the DAO.
        account.store(null);
        assertSame(account, account.dao.stored);
        Object vo = new Object();
        // Once a value object is set, that object is stored in place of the BEO.
        account.setValueObject(vo);
        account.store(null);
        assertSame(vo, account.dao.stored);
    }

    /**
     * A SQLException from the DAO arrives as a TxError with the SQLException code, module DAO and
     * the original linked.
     */
    public void testSQLExceptionBecomesTxError() {
        try {
            new Account().update(null);
            fail();
        } catch (TxError e) {
            assertEquals(TxErrorFactory.ErrorCode_SQLException, e.getCode());
            assertEquals("DAO", e.getModule());
            assertEquals("update failed", e.getLinkedException().getMessage());
        }
    }

    /**
     * NotFindException is itself a TxError, so it passes through unwrapped with its own code.
     */
    public void testNotFindExceptionPassesThrough() {
        try {
            new Account().load(null);
            fail();
        } catch (TxError e) {
            assertTrue(e instanceof NotFindException);
            assertEquals("err.system.NoRecordFoundInDB", e.getCode());
        }
    }
}
