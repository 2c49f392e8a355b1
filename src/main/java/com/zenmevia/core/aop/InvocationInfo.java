package com.zenmevia.core.aop;

/**
 * What the interceptors of one proxied call can read: the object behind the proxy, and the
 * exception the call threw, or null while it has thrown none.
 */
public class InvocationInfo {
    private Object originalObject;
    private Throwable exception;

    public InvocationInfo(Object originalObject) {
        this.originalObject = originalObject;
    }

    public Object getOriginalObject() {
        return originalObject;
    }

    public Throwable getException() {
        return exception;
    }

    public void setException(Throwable exception) {
        this.exception = exception;
    }
}
