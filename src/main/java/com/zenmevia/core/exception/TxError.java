/*
 * An error-level TxException whose constructors all pass into the five-argument one, which fills
 * the shared fields.
 */
package com.zenmevia.core.exception;

public class TxError extends TxException {

    public TxError(Exception linkedException) {
        // Only the cause is kept, so the code falls back to FAILURE.UNKNOWN_ERROR and the other
        // fields stay null.
        this(null, null, null, linkedException, null);
    }

    public TxError(String code, String module, String description) {
        this(code, module, description, null, null);
    }

    public TxError(String code, String module, String description, Exception linkedException) {
        this(code, module, description, linkedException, null);
    }

    public TxError(String code, String module, String description, Object[] attachedObjects) {
        this(code, module, description, null, attachedObjects);
    }

    public TxError(String code, String module, String description, Exception linkedException, Object[] attachedObjects) {
        // A null code becomes FAILURE.UNKNOWN_ERROR, while null module, description, cause and
        // attachments are stored as null.
        level = ERROR;
        if (code == null)
            this.code = "FAILURE.UNKNOWN_ERROR";
        else
            this.code = code;
        this.module = module;
        this.description = description;
        this.linkedException = linkedException;
        this.attachedObjects = attachedObjects;
    }
}
