/*
 * Holds the attributes of one dynamic element, set by the digester through bean setters.
 * CodeManagerImpl stores it under its name, prepares its SQL and stamps its type on every row it
 * reads.
 */
package com.zenmevia.core.code.xml;

import com.zenmevia.core.code.DynamicItem;

/**
 * Definition of one dynamic code from the code file: the SQL whose rows are the codes.
 */
public class DynamicCodeItem implements DynamicItem {
    /**
     * Key in the dynamic code table, so a later definition with the same name replaces an earlier
     * one.
     */
    private String name;
    private String remark;
    private String showRule;
    /**
     * May hold '?' marks, bound in order from the caller's params.
     */
    private String sql;
    private String type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getShowRule() {
        return showRule;
    }

    public void setShowRule(String showRule) {
        this.showRule = showRule;
    }

    public String getSql() {
        return sql;
    }

    public void setSql(String sql) {
        this.sql = sql;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
