/*
 * Contract for handing out JDBC connections and closing them again.
 */
package com.zenmevia.core.jdbc;

import java.sql.Connection;

public interface DBConnection {
    public Connection getConnection() ;
    public void closeConnection(Connection conn) ;
}
