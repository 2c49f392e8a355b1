package com.zenmevia.common.exception;

/**
 * 统一异常描述类
 * 
 */
public abstract class TxException extends Exception {
	/**
	 * 异常级别常量
	 */
	public static String WARN = "warn";
	public static String ERROR = "error";

	/**
	 * These fields are assigned directly by TxError's constructor and by the setters, with no
	 * checks.
	 */
	protected String code;
	protected String level;
	protected String module;
	protected String description;
	/**
	 * Kept apart from Throwable's cause chain, so printStackTrace does not show it.
	 */
	protected Exception linkedException;
	protected Object[] attachedObjects;
	protected String code1;

	/*
	 * Returns the original exception that was linked with this exception when
	 * it was created or null if none.
	 */
	public Exception getLinkedException() {
		return linkedException;
	}

	/*
	 * Gets exception level.
	 * 
	 * @return the exception level WARN or ERROR.
	 */
	public String getLevel() {
		return level;
	}

	/*
	 * Gets the name of the module where the exception occurred.
	 * 
	 * @return name of the module where the exception occurred
	 */
	public String getModule() {
		return module;
	}

	/*
	 * Gets the description of the exception.
	 * 
	 * @return description of the exception
	 */
	public String getDescription() {
		return description;
	}

	/*
	 * Gets the exception code.
	 * 
	 * @return the exception code
	 */
	public String getCode() {
		return code;
	}

	/*
	 * Gets the array of objects that were attached to this exception when it
	 * was created.
	 * 
	 * @return the array of objects that were attached to this exception when it
	 * was created
	 */
	public Object[] getAttachedObjects() {
		// Returns the stored array itself, so changes by the caller are visible here.
		return attachedObjects;
	}

	/*
	 * Overrides to provide better debugging information.
	 */
	public String toString() {
		// Missing fields print as "null"; only the linked exception is skipped when absent.
		StringBuffer strBuffer = new StringBuffer();

		strBuffer.append("错误代码:" + code);
		strBuffer.append("\n错误模块:" + module);
		strBuffer.append("\n错误级别:" + level);
		strBuffer.append("\n错误描述:" + description);
		if (linkedException != null)
			strBuffer.append("\n关联错误:" + linkedException.toString());

		return strBuffer.toString();
	}

	/*
	 * Get code1.
	 */
	public String getCode1() {
		return code1;
	}

	/**
	 * 设置异常代码
	 * 
	 * @param code
	 *            String
	 */
	public void setCode(String code) {
		// No defaulting here, unlike the TxError constructor.
		this.code = code;
	}

	/**
	 * 设置异常代码1
	 * 
	 * @param code1
	 *            String
	 */
	public void setCode1(String code1) {
		this.code1 = code1;
	}

	/**
	 * @param attachedObjects
	 *            Object[]
	 */
	public void setAttachedObjects(Object[] attachedObjects) {
		this.attachedObjects = attachedObjects;
	}

	/**
	 * 设置异常级别
	 * 
	 * @param level
	 *            String
	 */
	public void setLevel(String level) {
		this.level = level;
	}

	/**
	 * @param linkedException
	 *            Exception
	 */
	public void setLinkedException(Exception linkedException) {
		this.linkedException = linkedException;
	}

	/**
	 * 设置异常模块
	 * 
	 * @param module
	 *            String
	 */
	public void setModule(String module) {
		this.module = module;
	}

	/**
	 * 设置异常描述
	 * 
	 * @param description
	 *            String
	 */
	public void setDescription(String description) {
		this.description = description;
	}

}
