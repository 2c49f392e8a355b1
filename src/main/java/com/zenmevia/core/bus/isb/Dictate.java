/*
 * Command contract: parameters are handed over first, then execute runs it.
 */
package com.zenmevia.core.bus.isb;

import java.util.ArrayList;

//Dictate要实现的接口就是为触发以及具体实现的逻辑添加一个参数传递路径，与启动方法
public interface Dictate {
	void addParameter(ArrayList parameters); //增加参数
	void execute() throws Exception;
}
