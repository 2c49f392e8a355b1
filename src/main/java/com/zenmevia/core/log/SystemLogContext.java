/*
 * Mutable holder that implements SystemLog: each setter stores its argument in a private field,
 * and the matching getter returns it unchanged, with no validation.
 */
package com.zenmevia.core.log;

import com.zenmevia.core.security.User;

public class SystemLogContext implements SystemLog {

  private User user;

  private String errorCode;

  private String errorTopic;

  private String errorDetail;

  private String txSequence;

  /**
   * Every field starts as null, so reading before any setter runs gives null for the user and for
   * every string.
   */
  public SystemLogContext() {
    super();
  }

  public String getErrorCode() {
    return errorCode;
  }

  public String getErrorDetail() {
    return errorDetail;
  }

  public String getErrorTopic() {
    return errorTopic;
  }

  public String getTxSequence() {
    return txSequence;
  }

  public User getUser() {
    return user;
  }

  public void setErrorCode(String newErrorCode) {
    this.errorCode = newErrorCode;
  }

  public void setErrorDetail(String newErrorDetail) {
    this.errorDetail = newErrorDetail;
  }

  public void setErrorTopic(String newErrorTopic) {
    this.errorTopic = newErrorTopic;
  }

  public void setTxSequence(String newTxSequence) {
    this.txSequence = newTxSequence;
  }

  public void setUser(User newUser) {
    this.user = newUser;
  }
}
