/*
 * Checks the code manager against the classpath code file and against rows it reads through the
 * default datasource.
 */
package com.zenmevia.core.code.xml;

import com.zenmevia.core.code.Code;
import com.zenmevia.core.code.Item;
import com.zenmevia.core.jdbc.DBConnectionFactoryTest;
import com.zenmevia.core.plugin.ComponentCreator;

import java.util.ArrayList;
import java.util.Collection;

import junit.framework.TestCase;

public class CodeManagerImplTest extends TestCase {

    public void testStaticCodesAndReload() {
        Code code = ComponentCreator.getCodeManager();
        // The Boolean list holds Yes then No, in the order the file gives them.
        ArrayList list = (ArrayList) code.getStaticCodes("Boolean");
        assertEquals(2, list.size());
        Item yes = (Item) list.get(0);
        assertEquals("1", yes.getValue());
        assertEquals("Yes", yes.getName());
        assertEquals("Boolean", yes.getType());
        assertEquals("No", ((Item) list.get(1)).getName());
        // A type with no items gives null, not an empty list.
        assertNull(code.getStaticCodes("nosuch"));

        // getStaticCodes returns the live stored list, so clearing it empties the manager's copy.
        list.clear();
        // reload parses the file into fresh lists, so Boolean has two items again.
        code.reload();
        assertEquals(2, code.getStaticCodes("Boolean").size());
    }

    public void testDynamicCodes() throws Exception {
        // Rows of two types, with color inserted out of SORT order, show both the filtering and
        // the ordering below.
        String[] sql = new String[] {
                "create table if not exists T_CODE(CODE_TYPE varchar(20), CODE varchar(20), CODE_NAME varchar(40), SORT int)",
                "delete from T_CODE",
                "insert into T_CODE values('color', 'g', 'green', 2)",
                "insert into T_CODE values('color', 'r', 'red', 1)",
                "insert into T_CODE values('size', 'l', 'large', 1)" };
        for (int i = 0; i < sql.length; i++) {
            DBConnectionFactoryTest.execute(ComponentCreator.getDBConnectionFactory().getDBConnection(), sql[i]);
        }
        Code code = ComponentCreator.getCodeManager();
        assertEquals("DbCode", code.getDynamicCodeDefinition("DbCode").getType());
        assertTrue(code.getDynamicCodeDefinition("DbCode").getSql().indexOf('?') > 0);

        ArrayList params = new ArrayList();
        params.add("color");
        // The SQL has one '?' mark, so only color is bound and this extra value is never used.
        params.add("ignored: the SQL has one mark only");
        ArrayList items = new ArrayList(code.getDynamicCodes("DbCode", params));
        // Only the two color rows come back; the size row is left out.
        assertEquals(2, items.size());
        // red precedes green though inserted after it, so the order comes from the definition's
        // SQL.
        Item red = (Item) items.get(0);
        assertEquals("r", red.getValue());
        assertEquals("red", red.getName());
        assertEquals("1", red.getSort());
        // The type comes from the definition's name, not from the CODE_TYPE column.
        assertEquals("DbCode", red.getType());
        assertEquals("g", ((Item) items.get(1)).getValue());

        // An unknown definition gives null before any connection is opened.
        assertNull(code.getDynamicCodes("nosuch", params));
        assertNull(code.getDynamicCodeDefinition("nosuch"));
    }
}
