package com.zenmevia.core.txc;

import com.zenmevia.core.security.User;

import java.io.Serializable;

/**
 * 多个交易进程间通过传递TxRequest进行交流。<br>
 * 
 */
public interface TxRequest extends Serializable{

  /**
   * Request kinds for getDefinition; its doc lists INTERRUPTTX and CANCELTX for the configurator.
   * The definition is typed Object, so compare with equals rather than ==.
   */
  public static final String NEWTX = "NewTx";

  public static final String INTERRUPTTX = "InterruptTx";

  public static final String CANCELTX = "CancelTx";

  /**
   * Execution modes, matching the synchronous and asynchronous values of the TxInputData execute
   * mode.
   */
  public static final String SYNCHRONIZATION = "Synchronization";

  public static final String ASYNCHRONIZATION = "Asynchronization";

  public static final String CONFIGURATION = "Configuration";


	/**
	 * 获得当前的交易请求来源。
	 *
	 * @return com.zenmevia.core.security.User 交易发起者所占的用户安全代币。
	 */
	public User getUser();

	/**
	 * 获得当前请求的交易事件实体。
	 *
	 * @return com.zenmevia.core.txc.TxEvent,当前交易事件实体。
	 */
	public TxEvent getEvent();


	/**
	 * 设置当前请求的交易事件实体。
	 *
	 * @param event 当前交易事件实体。
	 */
	public void setEvent(TxEvent event);

	/**
	 * 获得本次操作使用的Config。
	 *
	 * @return  java.lang.String,本次交易使用的Config Code。
	 */
	public String getConfigName();


	/**
	 * 设置本次操作使用的Config。
	 *
	 * @param configName 本次交易使用的Config Code。
	 */
	public void setConfigName(String configName);

	/**
	 * 获得交易请求类型，大致分为交易和配置两类。
	 *
	 * @return java.lang.Object 当前交易的请求类型定义。
         * for configurator,use.
         * TxRequest.INTERRUPTTX
         * TxRequest.CANCELTX
	 */
	public Object getDefinition();

        /**
         * 设置定义
         */
        public void setDefinition(Object definition);

}
