/*
 * Holds the string properties of one code entry, filled through bean setters. The digester sets
 * them from the attributes of an item element. getDynamicCodes sets them from the lowercased label
 * of each result column, so a column labelled SORT sets sort.
 */
package com.zenmevia.core.code.xml;

import com.zenmevia.core.code.Item;

/**
 * One code entry, from the static lists of the code file or from a row of a dynamic code.
 */
public class CodeItem implements Item {
    private String append;
    private String forshort;
    private String name;
    private String matching;
    private String parentcode;
    private String remark;
    /**
     * Kept as text even for numbers, because dynamic rows are copied with getString; a SORT of 1
     * reads back as "1".
     */
    private String sort;
    private String value;
    /**
     * getDynamicCodes sets this from the definition before it copies the columns, so a column
     * labelled TYPE would overwrite it.
     */
    private String type;

    public String getAppend() {
        return append;
    }

    public void setAppend(String append) {
        this.append = append;
    }

    public String getForshort() {
        return forshort;
    }

    public void setForshort(String forshort) {
        this.forshort = forshort;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMatching() {
        return matching;
    }

    public void setMatching(String matching) {
        this.matching = matching;
    }

    public String getParentcode() {
        return parentcode;
    }

    public void setParentcode(String parentcode) {
        this.parentcode = parentcode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * For the first Boolean item this gives 1=Yes; a null field prints as null.
     */
    public String toString() {
        return value + "=" + name;
    }
}
