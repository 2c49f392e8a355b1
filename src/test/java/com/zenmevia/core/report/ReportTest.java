package com.zenmevia.core.report;

import com.runqian.base.util.ReportError;
import com.runqian.report.dataset.DataSet;
import com.runqian.report.dataset.Row;
import com.runqian.report.engine.Expression;
import com.runqian.report.view.ParamsPool;

import java.util.Map;

import junit.framework.TestCase;

public class ReportTest extends TestCase {

    /**
     * Calls getCodeName as the engine does: the parameters as expressions, the data set at a row
     * whose FLAG column holds flag.
     */
    static Object getCodeName(final String[] params, final Object flag) {
        return new RunqianCodeLabel() {
            Object run() {
                for (int i = 0; i < params.length; i++) {
                    paramList.add(new Expression(params[i]));
                }
                ds = new DataSet(new String[] { "ID", "FLAG" });
                ds.setCurrentRow(new Row(new Object[] { "7", flag }));
                return calculate();
            }
        }.run();
    }

    public void testGetCodeName() {
        // mode 1: the value of the current row's column
        assertEquals("Yes", getCodeName(new String[] { "FLAG", "Boolean", "1" }, "1"));
        assertEquals("", getCodeName(new String[] { "FLAG", "Boolean", "1" }, null));
        // another mode: the value of the expression
        assertEquals("No", getCodeName(new String[] { "0", "Boolean", "0" }, "1"));
        // no match, or no such list
        assertEquals("", getCodeName(new String[] { "FLAG", "Boolean", "1" }, "9"));
        assertEquals("", getCodeName(new String[] { "FLAG", "nosuch", "1" }, "1"));
        try {
            getCodeName(new String[] { "FLAG", "Boolean" }, "1");
            fail();
        } catch (ReportError expected) {
        }
    }

    public void testCreateParameter() {
        String id = ReportHelp.createParameter(new ReportForm() {
            public boolean isCanPrint() {
                return true;
            }

            public void setCanPrint(boolean newCanPrint) {
            }

            public String getReportParameters() {
                return "a=1;b='x y'";
            }
        });
        Map params = ParamsPool.get(id);
        assertEquals(2, params.size());
        assertEquals("1", params.get("a"));
        assertEquals("x y", params.get("b"));
    }
}
