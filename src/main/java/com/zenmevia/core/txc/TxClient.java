/*
 * Sends a transaction request and returns its response; the two constants name JNDI entries for
 * the EJB and ISB executors.
 */
package com.zenmevia.core.txc;

import com.zenmevia.core.exception.TxException;

public interface TxClient {
  public final java.lang.String EJBJndiName = "com.zenmevia.txc.TxExecutor";  
  public final java.lang.String ISBJndiName = "com.zenmevia.txc.IsbTxExecutor";
  public TxResponse execute(TxRequest request) throws TxException;

}
