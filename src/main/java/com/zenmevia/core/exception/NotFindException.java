/*
 * Signals a record missing from the database; both constructors set code
 * err.system.NoRecordFoundInDB and an empty module.
 */
package com.zenmevia.core.exception;

public class NotFindException extends TxError {

	public NotFindException(String msg) {

		super("err.system.NoRecordFoundInDB", "", msg);
	}

	public NotFindException(String msg, Exception myException) {

		super("err.system.NoRecordFoundInDB", "", msg, myException);
	}

}
