/*
 * Serialisable shared state of one transaction: its sequence number, user, event, request, a
 * string-keyed attribute map, environment variables, input parameter definitions, input and output
 * key lists, and the JTA UserTransaction. TxBaseCmd validates the event against the input
 * parameters, and trims the event to the output keys when it runs as a child command.
 */
package com.zenmevia.core.txc;

import com.zenmevia.core.security.User;

import java.io.Serializable;
import java.util.ArrayList;

import javax.transaction.UserTransaction;

/**
 * Title: 交易环境变量。
 * 是业务层唯一可以访问的共享内容。
 * 通过此类传递环境变量，函数调用参数，以及交易中的中间结果。
 * 
 */
public interface TxContext extends Serializable{

  public void setTxSequence(String newTxSequence);

  public String getTxSequence();

  public void setAttribute(String key, Object value);

  public Object getAttribute(String key);

  public void removeAttribute(String key);

  public User getUser();

  public TxEvent getEvent();


  public void setEvent(TxEvent newEvent);

  public String getEnvVarValue(String key);

  public ArrayList getTxInParameters();

  public ArrayList getTxInParameterKeys();

  public ArrayList getTxOutParameterKeys();

  public void setRequest(TxRequest newRequest);

  public TxRequest getRequest();

  public void setUserTransaction(UserTransaction ut);

  public UserTransaction getUserTransaction();

}
