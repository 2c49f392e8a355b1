/*
 * Serialisable output header with the service id, the transaction sequence number and a success
 * flag held as a boolean.
 */
package com.zenmevia.core.txc;

import java.io.Serializable;

public interface TxOutputData extends Serializable{

  public void setServiceId(String serviceId);

  public String getServiceId();

  // 当前交易层流水号
  public String getTxSequence();

  public void setTxSequence(String newTxSequence);

  // 运行结果代码，交易层：1成功，2：失败
  public void setSuccess(boolean newIsSuccess);

  // 运行结果代码，交易层：1成功，2：失败
  public boolean isSuccess();

}
