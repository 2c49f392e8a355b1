/*
 * Stand-in for the RunQian report engine, which no registry serves: only what
 * com.zenmevia.core.report calls.
 */
package com.runqian.report.engine;

import com.runqian.report.dataset.DataSet;

import java.util.ArrayList;

/**
 * A report function over a data set. Before calculate, the engine sets paramList, one Expression
 * a parameter, and ds, the data set the function runs on.
 */
public abstract class DSFunction {
    protected ArrayList paramList = new ArrayList();
    protected DataSet ds;

    public abstract Object calculate();
}
