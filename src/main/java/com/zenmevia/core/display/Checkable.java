/*
 * Exposes an integer check state that callers can read and replace.
 */
package com.zenmevia.core.display;

public interface Checkable {

	int getCheckState();

	void setCheckState(int checkState);
}
