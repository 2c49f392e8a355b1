/*
 * Read access to parameters identified by a remark string. Simple parameters return one string.
 * Table parameters take a Hashtable of key values and return either one named value or a Hashtable
 * of results. Three of the lookups also have an overload that takes a Date, and the key and value
 * definitions of a table can be listed separately. Every method may throw TxException.
 */
package com.zenmevia.core.rule;

import com.zenmevia.core.exception.TxException;

import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;

public interface Parameter {

  public String getSimpleParameter(String remark, java.util.Date date) throws
      TxException;

  public String getTableParameter(String remark, Hashtable keysValues,
                                  String valueName, java.util.Date date) throws
      TxException;

  public String getSimpleParameter(String remark) throws
      TxException;

  public String getTableParameter(String remark, Hashtable keysValues,
                                  String valueName) throws
      TxException;


  public ArrayList getTableParameterKeysValues(String remark) throws
      TxException;

  public ArrayList getTableParameterKeysDef(String remark) throws
      TxException;

  public ArrayList getTableParameterValuesDef(String remark) throws
      TxException;

  public Hashtable getTableParameters(String remark,
                                      Hashtable queryCondition)  throws
      TxException;

  public Hashtable getTableParameters(String remark,
                                      Hashtable queryCondition,
                                      Date date) throws
      TxException;

}
