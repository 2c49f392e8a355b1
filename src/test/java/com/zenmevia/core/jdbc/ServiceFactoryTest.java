/*
 * Checks that the object ServiceFactory.getService builds from a class name runs each service call
 * in a transaction: a call that returns keeps its insert, and one that throws loses it. The
 * implementations get their connection through setConnection. One that refuses its connection must
 * make the test see a RuntimeException before open is reached.
 */
package com.zenmevia.core.jdbc;

import com.zenmevia.core.plugin.ComponentCreator;

import java.sql.Connection;
import java.sql.SQLException;

import junit.framework.TestCase;

public class ServiceFactoryTest extends TestCase {

    public interface AccountService {
        void open(int id, boolean fail) throws SQLException;
    }

    public static class AccountServiceImpl implements AccountService {
        private Connection connection;

        public void setConnection(Connection connection) {
            this.connection = connection;
        }

        public void open(int id, boolean fail) throws SQLException {
            connection.createStatement().executeUpdate("insert into service_test values(" + id + ")");
            if (fail) {
                // Throwing after the insert lets the test tell a rolled-back row from one that was
                // never written.
                throw new SQLException("failed after the insert");
            }
        }
    }

    public static class RefusingServiceImpl implements AccountService {
        public void setConnection(Connection connection) {
            throw new IllegalStateException("refused");
        }

        public void open(int id, boolean fail) {
            // AssertionError is not a RuntimeException, so reaching this fails the test instead of
            // satisfying its catch.
            throw new AssertionError("ran without its connection");
        }
    }

    public void testCommitsOnReturnAndRollsBackOnThrow() throws Exception {
        DBConnection dbconn = ComponentCreator.getDBConnectionFactory().getDBConnection();
        DBConnectionFactoryTest.execute(dbconn, "create table if not exists service_test(id int)");
        // Empties the table so the counts below see only the rows from this run.
        DBConnectionFactoryTest.execute(dbconn, "delete from service_test");

        AccountService service = (AccountService) ServiceFactory.getService(AccountServiceImpl.class.getName());
        service.open(1, false);
        try {
            service.open(2, true);
            fail();
        } catch (SQLException expected) {
            assertEquals("failed after the insert", expected.getMessage());
        }
        // Only id 1 should remain, because the row from the call that threw must be gone.
        assertEquals(1, DBConnectionFactoryTest.execute(dbconn, "select count(*) from service_test"));
        assertEquals(1, DBConnectionFactoryTest.execute(dbconn, "select count(*) from service_test where id = 1"));

        try {
            ((AccountService) ServiceFactory.getService(RefusingServiceImpl.class.getName())).open(3, false);
            fail();
        } catch (RuntimeException expected) {
        }
    }
}
