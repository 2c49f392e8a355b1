/*
 * Stand-in for the RunQian report engine, which no registry serves: only what
 * com.zenmevia.core.report calls.
 */
package com.runqian.base.util;

public class Escape {

    /**
     * Drops the enclosing quotes, single or double, and the escapes: "\x" gives "x".
     */
    public static String removeEscAndQuote(String str) {
        if (str == null) {
            return null;
        }
        int len = str.length();
        if (len >= 2 && (str.charAt(0) == '\'' || str.charAt(0) == '"')
                && str.charAt(len - 1) == str.charAt(0)) {
            str = str.substring(1, len - 1);
        }
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c == '\\' && i + 1 < str.length()) {
                c = str.charAt(++i);
            }
            buf.append(c);
        }
        return buf.toString();
    }
}
