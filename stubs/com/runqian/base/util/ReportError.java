/*
 * Stand-in for the RunQian report engine, which no registry serves: only what
 * com.zenmevia.core.report calls.
 */
package com.runqian.base.util;

/**
 * The error a report function throws back to the engine.
 */
public class ReportError extends RuntimeException {

    public ReportError(String msg) {
        super(msg);
    }
}
