/*
 * Checks that DBConnectionHelper in the common package reaches the same database as the core
 * factory's default connection.
 */
package com.zenmevia.common.jdbc;

import java.sql.Connection;
import java.sql.ResultSet;

import com.zenmevia.core.jdbc.DBConnectionFactoryTest;
import com.zenmevia.core.plugin.ComponentCreator;

import junit.framework.TestCase;

public class DBConnectionHelperTest extends TestCase {

    public void testReadsWhatCoreWrote() throws Exception {
        com.zenmevia.core.jdbc.DBConnection core = ComponentCreator.getDBConnectionFactory().getDBConnection();
        // Creating the table only if it is absent, then emptying it, leaves exactly the row 7
        // whatever earlier runs left behind.
        DBConnectionFactoryTest.execute(core, "create table if not exists helper_test(id int)");
        DBConnectionFactoryTest.execute(core, "delete from helper_test");
        DBConnectionFactoryTest.execute(core, "insert into helper_test values(7)");

        DBConnection dbconn = DBConnectionHelper.getDBConnection();
        Connection conn = dbconn.getConnection();
        ResultSet rs = conn.createStatement().executeQuery("select id from helper_test");
        assertTrue(rs.next());
        assertEquals(7, rs.getInt(1));
        dbconn.closeConnection(conn);
        // closeConnection has to really close the JDBC connection, not merely mark it as free.
        assertTrue(conn.isClosed());
    }
}
