/*
 * Declares lookups of configured parameters by code: either a single value, or one column of a
 * table row matched by a condition map. Each form has an optional query time, returns a string and
 * may throw TxException.
 */
package com.zenmevia.common.rule;

import com.zenmevia.common.exception.TxException;

import java.util.Date;
import java.util.Hashtable;

public interface Parameter
{

  public java.lang.String getSimpleParameter(java.lang.String paraCode,
                                             java.util.Date queryTime) throws
      TxException;

  public abstract java.lang.String getTableParameter(java.lang.String paraCode,
      java.util.Hashtable condition, java.lang.String column,
      java.util.Date queryTime) throws TxException;

  public java.lang.String getSimpleParameter(java.lang.String paraCode) throws
      TxException;

  public abstract java.lang.String getTableParameter(java.lang.String paraCode,
      java.util.Hashtable condition, java.lang.String column) throws TxException;

}
