/*
 * Stand-in for the RunQian report engine, which no registry serves: only what
 * com.zenmevia.core.report calls, and what the engine uses to set the current row.
 */
package com.runqian.report.dataset;

/**
 * A data set with named columns and the row the engine is at.
 */
public class DataSet {
    private String[] columnNames;
    private Row currentRow;

    public DataSet(String[] columnNames) {
        this.columnNames = columnNames;
    }

    /**
     * Returns the column's number, from 0, or -1 for an unknown name.
     */
    public int getColumnNo(String columnName) {
        for (int i = 0; i < columnNames.length; i++) {
            if (columnNames[i].equalsIgnoreCase(columnName)) {
                return i;
            }
        }
        return -1;
    }

    public Row getCurrentRow() {
        return currentRow;
    }

    public void setCurrentRow(Row currentRow) {
        this.currentRow = currentRow;
    }
}
