/*
 * Adds to single-ID generation a batch call taking a prefix and a count.
 */
package com.zenmevia.core.util;

import java.util.ArrayList;

public interface IdFactory extends Sequence {
    public ArrayList getId(String prefix, int count);
}
