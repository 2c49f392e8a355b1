package com.zenmevia.core.txc;

import com.zenmevia.core.exception.TxException;

/**
 * Title: Base Command。
 * <p>最小业务处理单位
 * 业务函数和补偿函数只在本命令中被调用。<br>
 * 系统参数和客户参数只被本命令使用。<br>
 * </p>
 * 
 */

public abstract class TxBaseCmd extends TxCommand {

	/**
	 * False by default, so a top-level command returns every event parameter.
	 */
	private boolean childCommand = false;

	public TxBaseCmd() {
		super();
	}
	/**
	 * 必须先调用：TxEvent event = context.getEvent();才能启动Command:execute(context)。
	 */

	public final TxEvent execute(TxContext context) throws TxException {
		// The event is validated against the input definitions before doExecute, and the event
		// doExecute returns replaces it.
		TxEvent event = context.getEvent();
		event.validate(context.getTxInParameters()); // 检验客户是否传递相应参数
		event = doExecute(context);
		if (childCommand) {// 作为子命令时剔除多余参数。
			event.remain(context.getTxOutParameterKeys());
		}
		return event;
	}
	/**
	 * Calls undoExecute directly, without consulting isCanCancel.
	 */
	public final void unExecute( TxContext context ) throws TxException{
            undoExecute(context);
	}


	/*
	 * 这样基础命令类就可以分为两种使用性质了， 第一种是做为子命令被复合命令使用， 第二种 是承载被客户端调用的事务。
	 * 后者就是交易的基础单元，只有他才能被客户调用，在这里，(childCommand=false) ，并且只有参数值为ture时候，
	 * 某些子命令才可以使用 ，所以这里提供另一个方法去改变这一状态。
	 */
	public final void isChildCommand() {
		// One-way switch; nothing shown resets it to false.
		this.childCommand = true;
	}

}
