/*
 * Static lookup of shared components from a Spring XML bean factory, which is loaded once from the
 * classpath resource zenmevia-components.xml when the class is initialised. Each typed getter asks
 * the factory for the bean whose id is the matching ComponentBeans constant and casts it to the
 * expected interface. getComponentInstance does the same lookup for any name, without the cast.
 */
package com.zenmevia.core.plugin;

import org.springframework.beans.factory.xml.XmlBeanFactory;
import org.springframework.core.io.ClassPathResource;

public class ComponentCreator {

	private static XmlBeanFactory componentsFactory;
	private static String ZenmeviaComponents = "zenmevia-components.xml";

	static {
		// If loading fails, the exception is only printed and componentsFactory stays null. Every
		// later getter then throws a NullPointerException instead of reporting the load error.
		try {
			ClassPathResource res = new ClassPathResource(ZenmeviaComponents);
			componentsFactory = new XmlBeanFactory(res);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public ComponentCreator() {
		super();
	}
	public static Object getComponentInstance(String beanName){
		return componentsFactory.getBean(beanName);
	}
	public static com.zenmevia.core.code.Code getCodeManager() {
		// If a bean is registered under this id but has another type, this cast throws
		// ClassCastException.
		return
		 	(com.zenmevia.core.code.Code) componentsFactory.getBean(ComponentBeans.CodeManager);
	}
	public static com.zenmevia.core.rule.Parameter getParameterAccess() {
		return
		 	(com.zenmevia.core.rule.Parameter) componentsFactory.getBean(ComponentBeans.ParameterAccess);
	}
	
	public static com.zenmevia.core.jdbc.DBConnectionFactory getDBConnectionFactory() {
		return
			(com.zenmevia.core.jdbc.DBConnectionFactory) componentsFactory.getBean(ComponentBeans.DBConnectionFactory);
	}	
	public static com.zenmevia.core.security.Authentication getAuthentication() {
		return
		 	(com.zenmevia.core.security.Authentication) componentsFactory.getBean(ComponentBeans.Authentication);
	}
	public static com.zenmevia.core.util.IdFactory getIdFactory() {
		return
		 	(com.zenmevia.core.util.IdFactory) componentsFactory.getBean(ComponentBeans.IdFactory);
	}
	public static com.zenmevia.core.bus.isb.StateBus getStateServiceBus() {
		return
		 	(com.zenmevia.core.bus.isb.StateBus) componentsFactory.getBean(ComponentBeans.StateServiceBus);
	}
	public static com.zenmevia.core.bus.isb.DictateBus getDictateServiceBus() {
		return
		 	(com.zenmevia.core.bus.isb.DictateBus) componentsFactory.getBean(ComponentBeans.DictateServiceBus);
	}
	public static com.zenmevia.core.txc.TxClient getTxClient() {
		return
		 	(com.zenmevia.core.txc.TxClient) componentsFactory.getBean(ComponentBeans.TxClient);
	}
	public static com.zenmevia.core.security.DataGrant getDataGrant() {
		return
		 	(com.zenmevia.core.security.DataGrant) componentsFactory.getBean(ComponentBeans.DataGrant);
	}
	public static void main(String[] args){
		getStateServiceBus();
	}
}
