/*
 * Stand-in for the RunQian report engine, which no registry serves: only what
 * com.zenmevia.core.report calls, and get, where the engine reads the map back.
 */
package com.runqian.report.view;

import java.util.Hashtable;
import java.util.Map;

/**
 * Report parameter maps, each kept under an id of its own.
 */
public class ParamsPool {
    private static Hashtable pool = new Hashtable();
    private static long lastId = 0;

    public static synchronized String createParamsId() {
        return String.valueOf(++lastId);
    }

    public static void put(String id, Map params) {
        pool.put(id, params);
    }

    public static Map get(String id) {
        return (Map) pool.get(id);
    }
}
