package com.zenmevia.common.plugin;

/**
 * Bean names for zenmevia-components.xml; WebResource and Log are full class names.
 */
public interface ComponentBeans
{
	public String CodeManager="CodeManager";
	public String ParameterAccess="ParameterAccess";
	public String WebResource="com.ursa.acf.plugins.workflow.interfaces.web.common.WebResource";
	public String Log="com.zenmevia.common.log.Log";
	public String ToDoMessageService="ToDoMessageService";
	public String ToDoMessageManager="ToDoMessageManager";
}
