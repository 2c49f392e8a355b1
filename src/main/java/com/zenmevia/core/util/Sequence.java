/*
 * Contract for producing one string ID from a given prefix.
 */
package com.zenmevia.core.util;

public interface Sequence {
    public String getId(String prefix);
}
