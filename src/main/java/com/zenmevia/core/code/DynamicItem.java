/*
 * Read-only dynamic code definition, including the SQL that produces its items.
 */
package com.zenmevia.core.code;

public interface DynamicItem {
    String getName();
    String getRemark();
    String getShowRule();
    String getSql();
    String getType();
}
