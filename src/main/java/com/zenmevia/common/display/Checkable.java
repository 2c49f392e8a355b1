/*
 * Reads and writes an integer check state on an implementing object.
 */
package com.zenmevia.common.display;

public interface Checkable {

	public abstract int getCheckState();

	public abstract void setCheckState(int state);

}
