/*
 * Naming, configuration and start/stop shared by the state and command buses, with their standard
 * bus names as constants.
 */
package com.zenmevia.core.bus.isb;

public interface InfoBus {
	public static String STATE_BUS_NAME="StateBus";
	public static String DICTATE_BUS_NAME="DictateBus";
	void setBusName(String busName); //StateBus或设置指令总线均可调用
	void setBusConfig(String busConfig); //StateBus或设置指令总线均可调用
	void start() throws Exception;
	void stop();
}
