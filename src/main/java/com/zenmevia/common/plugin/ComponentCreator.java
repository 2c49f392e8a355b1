/*
 * Loads the Spring bean definitions in zenmevia-components.xml from the classpath once, when the
 * class is initialized, and serves beans from that one shared static factory. The typed getters
 * look beans up by the names in ComponentBeans and cast the result.
 */
package com.zenmevia.common.plugin;

import com.zenmevia.core.code.Code;
import com.zenmevia.common.rule.Parameter;

import java.util.Collection;
import java.util.Iterator;

import org.springframework.beans.factory.xml.XmlBeanFactory;
import org.springframework.core.io.ClassPathResource;

public class ComponentCreator
{
	private static XmlBeanFactory componentsFactory;
	private static String ZenmeviaComponents="zenmevia-components.xml";
	static
	{
		// If loading fails, the stack trace is printed and the factory stays null, so every later
		// getter throws a NullPointerException.
		try
		{
			ClassPathResource res=new ClassPathResource(ZenmeviaComponents);
			ComponentCreator.componentsFactory=new XmlBeanFactory(res);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	public static Object getComponentInstance(String beanName)
	{
		return componentsFactory.getBean(beanName);
	}
	
	public static Code getCodeManager()
	{
		return (Code)componentsFactory.getBean(ComponentBeans.CodeManager);
	}
	
	public static Parameter getParameterAccess()
	{
		return (Parameter)componentsFactory.getBean(ComponentBeans.ParameterAccess);
	}
	
	/**
	 * Fetches the code manager and prints each entry of the static codes under "Boolean", one per
	 * line.
	 */
	public static void main(String[] args)
	{
		Code code=getCodeManager();
		Collection codeList=code.getStaticCodes("Boolean");
		Iterator it=codeList.iterator();
		while ( it.hasNext() )
		{
			System.out.println(it.next());
		}
	}
}
