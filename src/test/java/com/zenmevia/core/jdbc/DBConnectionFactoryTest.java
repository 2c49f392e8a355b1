/*
 * Checks that the JDBC and JNDI factories reach one database, that JTA commit and rollback apply
 * to ds3, and how bad context attributes or lookups fail.
 */
package com.zenmevia.core.jdbc;

import com.zenmevia.core.config.MainConfig;
import com.zenmevia.core.config.ZenmeviaConfig;
import com.zenmevia.core.config.xml.VariableConfigImpl;
import com.zenmevia.core.plugin.ComponentCreator;

import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.transaction.UserTransaction;

import junit.framework.TestCase;

public class DBConnectionFactoryTest extends TestCase {

    /**
     * Runs one statement on a fresh connection and closes it in finally, so each call borrows and
     * returns its own connection.
     */
    public static int execute(DBConnection dbconn, String sql) throws Exception {
        Connection conn = dbconn.getConnection();
        try {
            Statement st = conn.createStatement();
            // execute is false for an update, so the row count is returned; otherwise the first
            // column of the first row is read as an int.
            if (!st.execute(sql)) {
                return st.getUpdateCount();
            }
            ResultSet rs = st.getResultSet();
            rs.next();
            return rs.getInt(1);
        } finally {
            dbconn.closeConnection(conn);
        }
    }

    public void testJdbcAndJndiReachTheSameDatabase() throws Exception {
        // The configured JDBC factory and a JNDI factory run through the same steps.
        DBConnectionFactory[] factories = new DBConnectionFactory[] {
                ComponentCreator.getDBConnectionFactory(), new DBConnectionJndiFactoryImpl() };
        execute(factories[0].getDBConnection(), "create table if not exists conn_test(id int)");
        execute(factories[0].getDBConnection(), "delete from conn_test");
        for (int i = 0; i < factories.length; i++) {
            execute(factories[i].getDBConnection(), "insert into conn_test values(" + i + ")");
            // Each pass adds two rows, one through the default and one through ds2: for i = 0 the
            // counts are 1 then 2, for i = 1 they are 3 then 4, so both names reach one table.
            assertEquals(2 * i + 1, execute(factories[i].getDBConnection("ds2"), "select count(*) from conn_test"));
            execute(factories[i].getDBConnection("ds2"), "insert into conn_test values(" + i + ")");
            assertEquals(2 * i + 2, execute(factories[i].getDBConnection(), "select count(*) from conn_test"));
        }
        // The JNDI factory gives no UserTransaction.
        assertNull(factories[1].getJtaUserTransaction());
    }

    public void testJtaCommitAndRollback() throws Exception {
        DBConnectionFactory factory = ComponentCreator.getDBConnectionFactory();
        DBConnection ds3 = factory.getDBConnection("ds3");
        execute(factory.getDBConnection(), "create table if not exists jta_test(id int)");
        execute(factory.getDBConnection(), "delete from jta_test");

        UserTransaction ut = factory.getJtaUserTransaction();
        ut.begin();
        execute(ds3, "insert into jta_test values(1)");
        // The insert through ds3 joins the transaction, so rollback leaves the table at 0 rows.
        ut.rollback();
        assertEquals(0, execute(factory.getDBConnection(), "select count(*) from jta_test"));

        ut.begin();
        execute(ds3, "insert into jta_test values(2)");
        // After commit the row is seen through the default connection: 1 row.
        ut.commit();
        assertEquals(1, execute(factory.getDBConnection(), "select count(*) from jta_test"));
    }

    public void testBadContextAttributesAndTypes() throws Exception {
        // Reads ZenmeviaConfig's private static config by reflection to change the
        // contextattributes variable in place.
        Field field = ZenmeviaConfig.class.getDeclaredField("config");
        field.setAccessible(true);
        VariableConfigImpl var = (VariableConfigImpl) ((MainConfig) field.get(null)).getVariable("contextattributes");
        String value = var.getValue();
        DBConnectionJndiFactoryImpl factory = new DBConnectionJndiFactoryImpl();
        // The second entry has an empty key, which getContextAttributes rejects with a
        // RuntimeException.
        var.setValue("a=b;=c");
        try {
            ((DBConnectionFactoryImpl) ComponentCreator.getDBConnectionFactory()).getContextAttributes();
            fail();
        } catch (RuntimeException expected) {
        } finally {
            // Restored in finally so later lookups see the original attributes whether or not the
            // call threw.
            var.setValue(value);
        }
        // An initial context factory class that cannot be loaded makes getConnection return null
        // instead of throwing.
        var.setValue("java.naming.factory.initial=no.such.ContextFactory");
        try {
            assertNull(factory.getDBConnection("ds2").getConnection());
        } finally {
            var.setValue(value);
        }
        // the failed lookup is not kept, so the next call looks the name up again
        assertEquals(1, execute(factory.getDBConnection("ds2"), "select 1"));
        // ds3 gives no connection at all through the JNDI factory.
        assertNull(factory.getDBConnection("ds3"));
    }
}
