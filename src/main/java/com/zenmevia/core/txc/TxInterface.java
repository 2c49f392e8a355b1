package com.zenmevia.core.txc;

import com.zenmevia.core.exception.TxException;

/**
 * Title: 运行接口。
 * <p>提供继承结构清晰的接口，定义了程序顺利进行的关键接口。<br>
 * 顺序如下：<br>
 * 1.实例化之后，调用 init 方法。(IsbTxExecutor,TxExecutor-进行基础命令的生成...)<br>
 * 2.检查是否可以执行，isCanExecute由自己决定...<br>
 * 3.单元处理流程控制时，判断是否可以取消isCanCancel...<br>
 * 4.调用事务执行函数：doExecute<br>
 * 4->.执行出问题时，调用取消函数：unExecute<br>
 *
 *
 *
 * <p>被继承内容：<br>
 * 1.TxCommand(实现Command模式，子类都是普通命令......)<br>
 * 2.TxStateContainer(子类是容器，，，，)<br>
 * 3.TxStateDelegate<br>
 * 
 */
public interface TxInterface {
  /**
   * 交易执行的成功状态。
   */
  public final String SUCCESS = "1";

  /**
   * 交易执行的失败状态。
   */
  public final String FAILED = "2";

  /**
   * 执行期。
   */
  public final String EXECUTING = "1";

  /**
   * 提交期。
   */
  public final String COMMITED = "2";

  /**
   * 取消期，正在回滚。
   */
  public final String CANCELING = "3";

  /**
   * 取消期，回滚完成。
   */
  public final String CANCELED = "4";

  /**
   * 超时期，正在回滚。
   */
  public final String TIMEOUT = "5";

  /**
   * SUCCESS and EXECUTING share "1", FAILED and COMMITED share "2", so a status string alone can't
   * tell a result from a phase.
   */
  public void init();

  public void destroy();

  public TxEvent execute(TxContext context) throws TxException;

  public void unExecute(TxContext context) throws TxException;
}
