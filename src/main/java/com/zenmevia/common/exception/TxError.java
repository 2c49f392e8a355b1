package com.zenmevia.common.exception;

/**
 * The swap-able error information.
 * 
 */
public class TxError extends TxException {
	/**
	 * Constructs a new instance with a linked exception.
	 * 
	 * @param linkedException
	 *            A linked exception or null if none
	 */
	public TxError(Exception linkedException) {
		// With every code null, the code falls back to "FAILURE.UNKNOWN_ERROR".
		this(null, null, null, linkedException, null);
	}

	public TxError(String code, String module, String description) {
		this(code, module, description, null, null);
	}

	/**
	 * 构造函数
	 * 
	 * @param code
	 *            错误代码
	 * @param module
	 *            错误模块
	 * @param description
	 *            描述
	 * @param linkedException
	 *            错误对象
	 */
	public TxError(String code, String module, String description,
			Exception linkedException) {
		// Callers who pass a bare null as the fourth argument must cast it, since the Object[]
		// overload is also applicable.
		this(code, module, description, linkedException, null);
	}

	/**
	 * 构造函数
	 * 
	 * @param code
	 *            错误代码
	 * @param module
	 *            错误模块
	 * @param description
	 *            描述
	 * @param attachedObjects
	 *            关联对象数组
	 */
	public TxError(String code, String module, String description,
			Object[] attachedObjects) {
		this(code, module, description, null, attachedObjects);
	}

	/**
	 * 构造函数
	 * 
	 * @param code
	 *            错误代码
	 * @param module
	 *            错误模块
	 * @param description
	 *            描述
	 * @param linkedException
	 *            错误对象
	 * @param attachedObjects
	 *            关联对象数组
	 */
	public TxError(String code, String module, String description,
			Exception linkedException, Object[] attachedObjects) {
		// code1 is always null through this path.
		this(code, null, module, description, linkedException, attachedObjects);
	}

	/**
	 * 构造函数
	 * 
	 * @param code
	 *            错误代码
	 * @param code1
	 *            错误代码1
	 * @param module
	 *            错误模块
	 * @param description
	 *            描述
	 * @param linkedException
	 *            错误对象
	 * @param attachedObjects
	 *            关联对象数组
	 */
	public TxError(String code, String code1, String module,
			String description, Exception linkedException,
			Object[] attachedObjects) {
		// Every TxError starts at level ERROR. The Exception message stays null, so the details
		// live only in these fields.
		super.level = TxException.ERROR;
		// The null-code default applies only at construction; a later setCode(null) leaves the
		// code null.
		if (code == null)
			super.code = "FAILURE.UNKNOWN_ERROR";
		else
			super.code = code;
		super.code1 = code1;
		super.module = module;
		super.description = description;
		super.linkedException = linkedException;
		super.attachedObjects = attachedObjects;
	}
}
