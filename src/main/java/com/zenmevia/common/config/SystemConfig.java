/*
 * Supplies runtime locations and a run-mode flag from JVM system properties, caching results in
 * static fields.
 */
package com.zenmevia.common.config;

import java.io.File;

public class SystemConfig {
	protected static boolean isRunModel=false;
	protected static String webHome=null;

    //设置资源配置文件根路径：即WEB-INF/classes路径
	public static String getConfigRoot(){
		return "/";
	}

    //设置日志文件根路径：即WEB-INF/logs 路径   
	public static String getLogRoot(){
		return getRoot()+"logs"+File.separator;
	}

	public static String getRoot(){
		if(webHome==null){
			webHome=System.getProperty("WEB_HOME");
			if(webHome!=null&&webHome.length()>0){
				webHome=webHome+File.separator;
			}else{
				// An empty root means relative paths, so getLogRoot then returns just logs plus
				// the separator.
				webHome="";
			}
		}
		return webHome;
	}
	
	
	public static boolean isRunModel(){
		// Re-read only while false, so once RunModel is seen true it stays cached.
		if(!isRunModel){
			isRunModel=Boolean.getBoolean("RunModel");
		}
		return isRunModel;
	}
}
