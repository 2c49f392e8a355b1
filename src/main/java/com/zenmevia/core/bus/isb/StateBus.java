/*
 * Bus that stores and retrieves information objects by string key.
 */
package com.zenmevia.core.bus.isb;

public interface StateBus extends InfoBus{
	void put(String key, Object info);
	Object get(String key);
}
