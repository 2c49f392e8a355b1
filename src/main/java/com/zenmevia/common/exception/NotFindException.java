package com.zenmevia.common.exception;

/**
 * 查询没有找到匹配信息时抛的异常
 */
public class NotFindException extends TxError {
	/**
	 * 没有找到描述的构造函数
	 * 
	 * @param msg
	 */
	public NotFindException(String msg) {
		// The code is always err.system.NoRecordFoundInDB, the module is an empty string, and msg
		// becomes the description.
		super("err.system.NoRecordFoundInDB", "", msg);
	}

	/**
	 * 带关联错误的构造函数
	 * 
	 * @param msg
	 * @param myException
	 */
	public NotFindException(String msg, Exception myException) {
		super("err.system.NoRecordFoundInDB", "", msg, myException);
	}
}
