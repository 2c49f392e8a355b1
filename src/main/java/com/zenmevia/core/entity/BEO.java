/*
 * Declares the load, store, delete and update operations an entity runs on a JDBC connection
 * supplied by the caller, each reporting failure as a TxError.
 */
package com.zenmevia.core.entity;

import com.zenmevia.core.exception.TxError;

import java.sql.Connection;

public interface BEO {

	void load(Connection con) throws TxError;

	void store(Connection con) throws TxError;

	void delete(Connection con) throws TxError;

	void update(Connection con) throws TxError;
}
