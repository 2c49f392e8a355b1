/*
 * Adds an error type (system or application) to TxError, with plain-text and HTML renderings that
 * leave out null fields. getErrorCode and setErrorCode read and write the inherited code, and
 * getCauseby and setCauseby the inherited linked exception, so both names reach the same state.
 * Subclasses such as AppException start from an empty instance and fill fields through these
 * setters.
 */
package com.zenmevia.common.exception;

public abstract class BaseException extends TxError {

	/**
	 * 错误类别常量 - 系统级
	 */
	public static String TYPE_SYS = "system";
	/**
	 * 错误类别常量 - 应用级
	 */
	public static String TYPE_APP = "application";
	/**
	 * 错误级别常量 - 信息级
	 */
	public static String LEVEL_INFO = "info";
	/**
	 * 错误级别常量 - 警告级
	 */
	public static String LEVEL_WARNING = "warning";
	/**
	 * 错误级别常量 - 错误级
	 */
	public static String LEVEL_ERROR = "error";
	/**
	 * 错误级别常量 - 致命错误(系统无法继续运行的错误)
	 */
	public static String LEVEL_FATAL = "fatal";
	/**
	 * 错误类别
	 */
	protected String type;

	/**
	 * 构造空异常
	 */
	public BaseException() {
		// Through TxError the code starts as FAILURE.UNKNOWN_ERROR and the level as error, until
		// subclass constructors overwrite them.
		super(null, null, null, null, null);
	}

	/**
	 * 获得关联的错误
	 * 
	 * @return Throwable
	 */
	public Throwable getCauseby() {
		return super.getLinkedException();
	}

	/**
	 * 获得错误代码
	 * 
	 * @return String
	 */
	public String getErrorCode() {
		return getCode();
	}

	/**
	 * 获得错误描述的字符串
	 * 
	 * @return String
	 */
	public String toString() {
		// Unlike TxException.toString, null fields are skipped and the cause adds only its
		// message, so an instance with only a code and a module gives two lines.
		StringBuffer strBuffer = new StringBuffer();
		strBuffer.append("错误代码:" + getCode());
		if (type != null)
			strBuffer.append("\n错误类型:" + type);
		if (module != null)
			strBuffer.append("\n错误模块:" + module);
		if (level != null)
			strBuffer.append("\n错误级别:" + level);
		if (description != null)
			strBuffer.append("\n错误描述:" + description);
		if (getCauseby() != null)
			strBuffer.append("\n错误原因:" + getCauseby().getMessage());
		return strBuffer.toString();
	}

	/**
	 * 获得错误描述的HTML字符串
	 * 
	 * @return String
	 */
	public String toHtml() {
		StringBuffer strBuffer = new StringBuffer();
		strBuffer.append("错误代码:" + getCode());
		if (type != null)
			strBuffer.append("<br>错误类型:" + type);
		if (module != null)
			strBuffer.append("<br>错误模块:" + module);
		if (level != null)
			strBuffer.append("<br>错误级别:" + level);
		if (description != null)
			strBuffer.append("<br>错误描述:" + description);
		if (getCauseby() != null)
			strBuffer.append("<br>错误原因:" + getCauseby().toString());
		// Encoding to GB2312 and decoding back replaces characters that charset cannot hold; if
		// the charset is unavailable the error is ignored and the unconverted text is returned.
		try {
			return new String(strBuffer.toString().getBytes("gb2312"),
					"gb2312");
		} catch (Exception e) {
		}
		return strBuffer.toString();
	}

	/**
	 * 获得错误类别
	 * 
	 * @return String
	 */
	public String getType() {
		return type;
	}

	/**
	 * 设置错误类别
	 * 
	 * @param type
	 *            String
	 */
	public void setType(String type) {
		this.type = type;
	}

	/**
	 * 设置错误原因
	 * 
	 * @param cause
	 *            Exception
	 */
	public void setCauseby(Exception cause) {
		super.setLinkedException(cause);
	}

	/**
	 * 设置错误编码
	 * 
	 * @param errorCode
	 *            String
	 */
	public void setErrorCode(String errorCode) {
		setCode(errorCode);
	}

	/**
	 * 构造函数
	 * 
	 * @param linkedException
	 *            Exception
	 */
	public BaseException(Exception linkedException) {
		super(linkedException);
	}
}
