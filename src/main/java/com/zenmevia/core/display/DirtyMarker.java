/*
 * Tracks whether an item is new, deleted or dirty, with a test, a set and a reset for each state.
 */
package com.zenmevia.core.display;

public interface DirtyMarker {
    /**
     * The values 1, 2 and 4 are distinct bits, so one int can hold any mix of them.
     */
    int FLAG_NEW = 1;
    int FLAG_DELETED = 2;
    int FLAG_DIRTY = 4;

	boolean isDirty();

	void setDirty();

	void resetDirty();

	boolean isNew();

	void setNew();

	void resetNew();

	boolean isDeleted();

	void setDeleted();

	void resetDeleted();
}
