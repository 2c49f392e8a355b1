package com.zenmevia.core.txc;

import com.zenmevia.core.exception.TxException;
import com.zenmevia.core.security.User;

import java.util.ArrayList;

/**
 * Both parents declare the same service id and sequence accessors, so one implementation of each
 * satisfies both.
 */
public interface TxEvent extends TxInputData, TxOutputData{
	/**
	 * 验证TxEvent中的属性是否符合ArrayList<TxParameter>的限定，不符合则抛出TxException。
	 * 可能抛出的异常始于IllegalAccessException。
	 * Validate the TxParameter.
	 * @param arrayParameterDefinition java.util.ArrayList: holds TxParameter
	 * @throws TxException IllegalAccessException
	 *
	 */
	public void validate(ArrayList arrayParameterDefinition) throws TxException;

	/**
	 * 将instance中的属性设置为null
	 */
	public void clearup();

	/**
	 * 从ArrayList<String> arrayParameterDefinition中，逐个取出相应的入参变量，
	 * 只保留这些参数。
	 * Remain the TxParameter.
	 * @param arrayParameterDefinition java.util.ArrayList: holds the TxParameter name.
	 *
	 */
	public void remain(ArrayList arrayParameterDefinition);

	/**
	 * 获取给属性名称（定义在ArrayList<TxParameter>中的）的变量值，若找不到，则返回null。
	 * Get one event's parameter's value.Just support one parameter.If can' find, return null.
	 * @param parameterName java.lang.String
	 * @return java.lang.Object:If can't find the parameter, return null.
	 *
	 */
	public Object getParameter(String parameterName);

	/**
	 * Parameters set here are still subject to remain, which drops any key not in the kept list.
	 */
	public void setParameter(String parameterKey, Object parameterValue);

	public User getUser();

	public void setUser(User newUser);
}
