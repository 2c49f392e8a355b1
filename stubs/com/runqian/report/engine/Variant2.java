/*
 * Stand-in for the RunQian report engine, which no registry serves: only what
 * com.zenmevia.core.report calls.
 */
package com.runqian.report.engine;

/**
 * Values as the engine calculates them. Here they are plain Java objects already, so a value is
 * returned as it is.
 */
public class Variant2 {

    public static Object getValue(Object value) {
        return value;
    }
}
