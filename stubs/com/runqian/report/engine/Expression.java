/*
 * Stand-in for the RunQian report engine, which no registry serves: only what
 * com.zenmevia.core.report calls.
 */
package com.runqian.report.engine;

import com.runqian.base.util.Escape;

/**
 * A parameter of a report function, as written. Only literals are evaluated here: a quoted string
 * gives its text, a number its value.
 */
public class Expression {
    private String text;

    public Expression(String text) {
        this.text = text;
    }

    public Object calculate() {
        if (text.startsWith("'") || text.startsWith("\"")) {
            return Escape.removeEscAndQuote(text);
        }
        try {
            return Long.valueOf(text);
        } catch (NumberFormatException e) {
            return Double.valueOf(text);
        }
    }

    public String toString() {
        return text;
    }
}
