/*
 * A single configured property exposing only its value.
 */
package com.zenmevia.core.config;

public interface PropertyConfig {
   

    String getValue();
}
