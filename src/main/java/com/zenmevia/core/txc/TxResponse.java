package com.zenmevia.core.txc;

import com.zenmevia.core.exception.TxException;

import java.io.Serializable;

/**
 * Title: 交易应答。
 * <p>作用：<br>
 * 返回被执行函数指定应该返回的对象，服务名要一致。<br>
 * 1.回传的内部数据只是框架运行中所使用的参数：Event，异常记录，执行状态，错误代码......<br>
 * 2.不包括子命令运行后得到的结果。这些结果被EderTxEvent容纳，并且集中数出来。<br>
 * 运行状态有两种：<a>运行成功<a>失败<br>
 * 执行参数副本，子命令生成的结果事件和应用参数同时返回。<br>
 * 使用时用ArrayList获取值，<br>
 * <p>
 * 4度定义目前有:<br>
 * <a> Reject 拒绝执行服务<br>
 * <a> Success 执行成功<br>
 * <a> Failure 执行失败<br>
 * <a> SuccessWithWarning 执行成功,但存在一些警告信息<br>
 * 
 */
public interface TxResponse extends Serializable{

  /**
   * Values for getType. REJECT means the service was refused, unlike FAILURE, where it ran and
   * failed; compare with equals.
   */
  public static final String REJECT = "Reject";
  public static final String SUCCESS = "Success";
  public static final String FAILURE = "Failure";
  public static final String SUCCESSWITHWARNING = "SuccessWithWarning";

  public String getType();

  public void setType(String newType);

  public TxEvent getEvent();

  public void setEvent(TxEvent newEvent);

  public TxException getException();

  public void setException(TxException newException);

  public String getErrorCode();

  public boolean isSuccess();
}
