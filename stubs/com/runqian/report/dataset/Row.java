/*
 * Stand-in for the RunQian report engine, which no registry serves: only what
 * com.zenmevia.core.report calls.
 */
package com.runqian.report.dataset;

/**
 * One row of a data set; columns are numbered from 0.
 */
public class Row {
    private Object[] data;

    public Row(Object[] data) {
        this.data = data;
    }

    public Object getData(int columnNo) {
        return data[columnNo];
    }
}
