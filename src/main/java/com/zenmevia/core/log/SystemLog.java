/*
 * Contract for a log record that carries the acting user along with an error code, topic, detail
 * text and transaction sequence number, each as a plain getter and setter pair.
 */
package com.zenmevia.core.log;

import com.zenmevia.core.security.User;

public interface SystemLog {
  public com.zenmevia.core.security.User getUser();

  public void setUser(User newUser);

  // 获取日志登记的错误码
  public String getErrorCode();

  public void setErrorCode(String newErrorCode);

  // 获取日志登记的错误主题
  public String getErrorTopic();

  public void setErrorTopic(String newErrorTopic);

  // 获取日志登记的错误描述
  public String getErrorDetail();

  public void setErrorDetail(String newErrorDetail);

  // 获取日志登记的交易流水号
  public String getTxSequence();

  public void setTxSequence(String newTxSequence);

}
