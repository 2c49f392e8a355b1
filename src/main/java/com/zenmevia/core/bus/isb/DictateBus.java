/*
 * An information bus that can also send notification objects.
 */
package com.zenmevia.core.bus.isb;

public interface DictateBus extends InfoBus {
	void sendNotification(Object notification);
}
