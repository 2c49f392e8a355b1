/*
 * Hands out JDBC connections and closes them; BeanID is the lookup key DBConnectionHelper uses.
 */
package com.zenmevia.common.jdbc;

import java.sql.Connection;

public interface DBConnection {

	public static final String BeanID = "DBConnection";

	public abstract Connection getConnection();

	public abstract void closeConnection(Connection conn);

}
