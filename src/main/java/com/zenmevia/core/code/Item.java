/*
 * Read-only code item; every attribute, including sort order, is a string.
 */
package com.zenmevia.core.code;

public interface Item {
    String getAppend();
    String getForshort();
    String getName();
    String getMatching();
    String getParentcode();
    String getRemark();
    String getSort();
    String getValue();
    String getType();
}
