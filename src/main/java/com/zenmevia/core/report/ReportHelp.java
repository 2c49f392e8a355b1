/*
 * Splits a form's semicolon-separated report parameter string into a name-to-value Hashtable,
 * stores that table in the report engine's ParamsPool under a newly created id, and returns the
 * id.
 */
package com.zenmevia.core.report;

import com.runqian.base.util.Escape;
import com.runqian.base.util.SegmentSet;
import com.runqian.report.view.ParamsPool;

import java.util.Hashtable;
import java.util.Iterator;

public class ReportHelp {

  public ReportHelp() {

    }
    public static String createParameter(ReportForm form) {
        SegmentSet segs = new SegmentSet(form.getReportParameters(),true,';');
        String name;
        String value;
        Iterator it = segs.keySet().iterator();
        Hashtable hash = new Hashtable(segs.size());
        while (it.hasNext()) {
          name = (String)it.next();
          value = segs.get(name);
          // Each value goes through Escape.removeEscAndQuote before it is stored under its name.
          value = Escape.removeEscAndQuote(value);
          hash.put(name, value);
        }
        String reportParamsId = ParamsPool.createParamsId();
        ParamsPool.put(reportParamsId, hash);
        return reportParamsId;

    }

}
