package com.zenmevia.core.aop;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;

/**
 * Runs the interceptors around each call on the bound object: every before, the call, then every
 * after or every exceptionThrow, and every end whatever happened.
 */
public class AOPHandler implements InvocationHandler {
    private ArrayList interceptors;
    private Object originalObject;

    public AOPHandler(ArrayList interceptors) {
        this.interceptors = interceptors;
    }

    /**
     * The proxy offers the interfaces that the class of obj declares.
     */
    public Object bind(Object obj) {
        this.originalObject = obj;
        return Proxy.newProxyInstance(obj.getClass().getClassLoader(),
                obj.getClass().getInterfaces(), this);
    }

    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        InvocationInfo invInfo = new InvocationInfo(originalObject);
        try {
            for (int i = 0; i < interceptors.size(); i++) {
                ((Interceptor) interceptors.get(i)).before(invInfo);
            }
            Object result = method.invoke(originalObject, args);
            for (int i = 0; i < interceptors.size(); i++) {
                ((Interceptor) interceptors.get(i)).after(invInfo);
            }
            return result;
        } catch (InvocationTargetException e) {
            // 调用方得到原方法抛出的异常
            invInfo.setException(e.getTargetException());
            for (int i = 0; i < interceptors.size(); i++) {
                ((Interceptor) interceptors.get(i)).exceptionThrow(invInfo);
            }
            throw e.getTargetException();
        } finally {
            for (int i = 0; i < interceptors.size(); i++) {
                ((Interceptor) interceptors.get(i)).end(invInfo);
            }
        }
    }
}
