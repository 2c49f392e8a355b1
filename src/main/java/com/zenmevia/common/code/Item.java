/*
 * Read-only view of one static code entry: its value, sort key, parent code and other text fields.
 */
package com.zenmevia.common.code;

public interface Item {
    public String getType();
    public String getName();
    public String getValue();
    public String getSort();
    public String getRemark();
    public String getAppend();
    public String getParentcode();
    public String getMatching();
    public String getForshort();
}
