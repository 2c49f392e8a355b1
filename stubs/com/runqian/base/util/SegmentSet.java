/*
 * Stand-in for the RunQian report engine, which no registry serves: only what
 * com.zenmevia.core.report calls.
 */
package com.runqian.base.util;

import java.util.LinkedHashMap;
import java.util.Set;

/**
 * The name=value pairs of a string such as "a=1;b='x y'", in the order written.
 */
public class SegmentSet {
    private LinkedHashMap segments = new LinkedHashMap();

    /**
     * With quoted set, a separator inside quotes or after an escape does not split.
     */
    public SegmentSet(String str, boolean quoted, char separator) {
        if (str == null) {
            return;
        }
        StringBuffer seg = new StringBuffer();
        char quote = 0;
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (quoted && c == '\\' && i + 1 < str.length()) {
                seg.append(c).append(str.charAt(++i));
                continue;
            }
            if (quoted && (c == '\'' || c == '"')) {
                quote = quote == 0 ? c : (quote == c ? 0 : quote);
            }
            if (c == separator && quote == 0) {
                add(seg.toString());
                seg.setLength(0);
            } else {
                seg.append(c);
            }
        }
        add(seg.toString());
    }

    private void add(String seg) {
        int pos = seg.indexOf('=');
        if (pos > 0) {
            segments.put(seg.substring(0, pos).trim(), seg.substring(pos + 1).trim());
        }
    }

    public Set keySet() {
        return segments.keySet();
    }

    public String get(String name) {
        return (String) segments.get(name);
    }

    public int size() {
        return segments.size();
    }
}
