/*
 * Checks datasources, variables and path mappings read from zenmevia-config.xml.
 */
package com.zenmevia.core.config;

import java.io.File;
import java.util.List;

import junit.framework.TestCase;

public class ZenmeviaConfigTest extends TestCase {

    public void testDatasourcesAndVariables() {
        DatasourceConfig ds1 = ZenmeviaConfig.getDatasource("ds1");
        assertEquals("jdbc", ds1.getType());
        assertTrue(ds1.isDefault());
        assertSame(ds1, ZenmeviaConfig.getDefaultDatasource());
        // Only ds1 is flagged default; ds3 exists but is not.
        assertFalse(ZenmeviaConfig.getDatasource("ds3").isDefault());
        assertEquals("jdbc/zenmevia", ZenmeviaConfig.getDatasource("ds2").getProperty(DatasourceConfig.JNDINAME));
        assertNull(ZenmeviaConfig.getDatasource("nosuch"));

        // getVariable gives the variable's value attribute, while getVariableItems gives its
        // nested items.
        assertEquals("admin", ZenmeviaConfig.getVariable("roles"));
        List items = ZenmeviaConfig.getVariableItems("roles");
        assertEquals(2, items.size());
        assertEquals("guest", ((VariableItemConfig) items.get(1)).getValue());
    }

    /**
     * An unknown variable throws IllegalAccessError instead of returning null.
     */
    public void testUnknownVariableThrows() {
        try {
            ZenmeviaConfig.getVariable("nosuch");
            fail();
        } catch (IllegalAccessError expected) {
        }
    }

    public void testPathMapping() {
        String[] reports = ZenmeviaConfig.getPathList("report");
        assertEquals(2, reports.length);
        // relative paths are resolved against the folder that holds zenmevia-config.xml
        File base = new File(reports[0]).getParentFile();
        // The first report path lies directly in the folder that holds the config file.
        assertTrue(new File(base, "zenmevia-config.xml").isFile());
        // The second report entry, written relative as reports/archive, ends up under that same
        // folder.
        assertEquals(new File(base, "reports/archive").getPath(), reports[1]);
        assertEquals(reports[0], ZenmeviaConfig.getPath("report"));
        // temp maps to an absolute path, which resolving keeps as written.
        assertEquals(new File("/tmp", "a.txt").getPath(), ZenmeviaConfig.mapFile("temp", "a.txt"));
        // An unknown name gives an empty array, not null.
        assertEquals(0, ZenmeviaConfig.getPathList("nosuch").length);
    }
}
