package com.zenmevia.core.txc;

import com.zenmevia.core.exception.TxException;

/**
 * Title: 抽象业务逻辑命令。
 * <p>业务函数和补偿函数只在本命令中被调用。<br>
 * 系统参数和客户参数只被本命令使用。<br>
 * 本命令体现了设计模式中命令模式的特征。<br>
 * 但已经不是传统性的命令模式。<br>
 * <p>
 * 基础命令具有以下不同于传统命令模式的特征：<br>
 * 1.只有ISBExecutor、EJBTxExecutor和复合命令才能唯一具体化一种或者多种TxCommand的实现<br>
 * 2.该方法与TxContext是一一对应的，不存在从SessionContext到TxContext的映射。
 * 命令执行过程中不存在从SessionContext取数据并传递的问题<br>
 * 
 */
public abstract class TxCommand implements TxObject {

  /**
   * Use with complex command
   */
  public void init() {
    return;
  }


  //可重写
  public boolean isCanExecute( TxContext context ){
      // Default allows execution; override to refuse.
      return true;
  }
  public void destroy() {
    return;
  }
  //可重写
  public boolean isCanCancel( TxContext context ){
      // Default refuses cancellation, so a command must override this to be cancellable.
      return false;
  }

  //可重写
  public void unExecute( TxContext context ) throws TxException{
      // Default does nothing; TxBaseCmd overrides this as final to call undoExecute.
      return;
  }

  //True,Must Implement
  public abstract TxEvent doExecute( TxContext context ) throws TxException;

  //True,Must Implement
  public abstract void undoExecute( TxContext context ) throws TxException;

  //True,Must Implement
  public abstract void isChildCommand();
}
