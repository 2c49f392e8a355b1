/*
 * Adds checks for execution and cancellation, plus a topic lookup, each given the transaction
 * context.
 */
package com.zenmevia.core.txc;

public interface TxObject extends TxInterface {

  // 表明当前交易是否可以继续处理余下交易
  public boolean isCanExecute(TxContext context);

  // 判断当前交易是否可以被取消
  public boolean isCanCancel(TxContext context);

  // 获取补充键值
  public String getTopic(TxContext context);


}
