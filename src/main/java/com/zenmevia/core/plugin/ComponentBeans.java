package com.zenmevia.core.plugin;

/**
 * Each value must equal a bean id in zenmevia-components.xml, since ComponentCreator looks beans up
 * by these exact strings.
 */
public interface ComponentBeans {
	public static String DBConnectionFactory = "DBConnectionFactory"; //数据库连接池
	public static String CodeManager = "CodeManager";//代码管理工具
	public static String ParameterAccess = "ParameterAccess";//参数访问工具
	public static String Authentication = "Authentication";//身份认证
	public static String IdFactory = "IdFactory";//ID生成器
	public static String StateServiceBus = "StateServiceBus";//资源服务系统通讯
	public static String DictateServiceBus = "DictateServiceBus";//资源服务系统通讯
	public static String TxClient = "TxClient";//交易客户端
	public static String DataGrant ="DataGrant";//数据权限
	
}
