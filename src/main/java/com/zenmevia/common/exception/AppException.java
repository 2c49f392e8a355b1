package com.zenmevia.common.exception;

/**
 * 应用异常类
 */
public class AppException extends BaseException {

	/**
	 * Type is always TYPE_APP here, and the given level replaces the "error" level set by TxError.
	 */
	public AppException(String errorCode, String level, String module,
			Object[] attachedObjects, Exception cause) {
		setErrorCode(errorCode);
		setType(TYPE_APP);
		setLevel(level);
		setModule(module);
		setAttachedObjects(attachedObjects);
		setCauseby(cause);
	}

	/**
	 * 无内部错误的应用异常情况
	 * 
	 * @param errorCode
	 * @param level
	 * @param module
	 * @param attachedObjects
	 */
	public AppException(String errorCode, String level, String module,
			Object[] attachedObjects) {
		this(errorCode, level, module, attachedObjects, null);
	}

	/**
	 * 无附加对象的应用异常情况
	 * 
	 * @param errorCode
	 * @param level
	 * @param module
	 * @param cause
	 */
	public AppException(String errorCode, String level, String module,
			Exception cause) {
		this(errorCode, level, module, null, cause);
	}

	/**
	 * 用户异常构造函数
	 * 
	 * @param errorCode
	 * @param module
	 * @param description
	 */
	public AppException(String errorCode, String module, String description) {
		// This constructor sets no type, so type stays null, and the level stays the "error"
		// default from TxError.
		setCode(errorCode);
		setModule(module);
		setDescription(description);
	}

}
