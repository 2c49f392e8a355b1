/*
 * Read-only view of a dynamic code definition, including its SQL and show rule.
 */
package com.zenmevia.common.code;

public interface DynamicItem {
    public String getType();
    public String getName();
    public String getRemark();
    public String getSql();
    public String getShowRule();
}
