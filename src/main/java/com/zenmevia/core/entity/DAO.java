/*
 * Defines the persistence calls an entity delegates to: find, store, delete, update and batch,
 * each taking the caller's JDBC connection and a data object and letting SQLException escape.
 */
package com.zenmevia.core.entity;

import com.zenmevia.core.exception.NotFindException;

import java.sql.Connection;
import java.sql.SQLException;

public interface DAO {

    Object doFind(Connection conn, Object obj) throws SQLException,
            NotFindException;

    void doStore(Connection conn, Object obj) throws SQLException;

    void doDelete(Connection conn, Object obj) throws SQLException;

    void doUpdate(Connection conn, Object obj) throws SQLException;

    Object doBatch(Connection conn, Object obj) throws SQLException;
}
