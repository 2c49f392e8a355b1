/*
 * A warning-level TxException whose constructors all pass into the six-argument one, which sets
 * the level to WARN and fills the shared fields.
 */
package com.zenmevia.core.exception;

public class TxWarning extends TxException {

	public TxWarning(Exception linkedException) {

		// Only the cause is kept, so the code falls back to FAILURE.INTERNAL_ERROR and the other
		// fields stay null.
		this(null, null, null, linkedException, null);
	}

	public TxWarning(String code, String module, String description) {

		this(code, module, description, null, null);
	}

	public TxWarning(String code, String module, String description,
			Exception linkedException) {

		this(code, module, description, linkedException, null);
	}

	public TxWarning(String code, String module, String description,
			Object attachedObjects[]) {

		this(code, module, description, null, attachedObjects);
	}

	public TxWarning(String code, String module, String description,
			Exception linkedException, Object attachedObjects[]) {

		// Inserts null as the extra second argument so the call reaches the six-argument
		// constructor.
		this(code, null, module, description, linkedException, attachedObjects);
	}

	// code1 is not used
	public TxWarning(String code, String code1, String module, String description,
			Exception linkedException, Object attachedObjects[]) {

		// A null code becomes FAILURE.INTERNAL_ERROR, which differs from TxError's
		// FAILURE.UNKNOWN_ERROR; the remaining arguments are stored as given, nulls included.
		level = WARN;

		if (code == null)
			this.code = "FAILURE.INTERNAL_ERROR";
		else
			this.code = code;
		this.module = module;
		this.description = description;
		this.linkedException = linkedException;
		this.attachedObjects = attachedObjects;
	}
}
