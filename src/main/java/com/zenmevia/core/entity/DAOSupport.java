/*
 * Implements every DAO method as a do-nothing default, so a subclass overrides only the calls it
 * needs.
 */
package com.zenmevia.core.entity;

import com.zenmevia.core.exception.NotFindException;

import java.sql.Connection;
import java.sql.SQLException;

public class DAOSupport implements DAO {

    public DAOSupport() {
    }

    /**
     * Returns null without touching the connection or the object, and never throws
     * NotFindException; doBatch likewise returns null.
     */
    public Object doFind(Connection conn, Object obj) throws SQLException, NotFindException {
        return null;
    }

    public void doStore(Connection conn, Object obj)
            throws SQLException {
    }

    public void doDelete(Connection conn, Object obj)
            throws SQLException {
    }

    public void doUpdate(Connection conn, Object obj)
            throws SQLException {
    }

    public Object doBatch(Connection conn, Object obj) throws SQLException {
        return null;
    }
}
