/*
 * Serialisable input header of a transaction: service id, object type and id, execution mode,
 * operation type and sequence number, each a plain string getter and setter pair.
 */
package com.zenmevia.core.txc;

import java.io.Serializable;

public interface TxInputData extends Serializable{
  public void setServiceId(String serviceId);

  public String getServiceId();

  // 获取对象类型 交易层： 服务名； 客户层：业务对象
  public String getObjectType();

  public void setObjectType(String newObjectType);

  // 获取业务对象ID 交易层： 服务名； 客户层：业务对象ID
  public String getObjectID();

  public void setObjectID(String newObjectID);

  // 交易执行模式，交易层：异步；同步 客户层：业务功能ID
  public String getExecuteMode();

  public void setExecuteMode(String newExecuteMode);

  public String getTxSequence();

  public void setTxSequence(String newTxSequence);

  // 交易层：交易类型
  public String getOperationType();

  public void setOperationType(String newOperationType);
}
