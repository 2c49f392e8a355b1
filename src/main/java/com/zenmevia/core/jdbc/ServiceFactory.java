/*
 * Builds an AOP proxy for the named service with a new TransactionInterceptor as its only
 * interceptor.
 */
package com.zenmevia.core.jdbc;

import com.zenmevia.core.aop.AOPFactory;

import java.util.ArrayList;

public class ServiceFactory {
	
	public static Object getService(String serviceName) {
		ArrayList list = new ArrayList();
		list.add(new TransactionInterceptor());
		return AOPFactory.getAOPProxyedObject(serviceName, list);
	}
}
