/*
 * Holds the platform line separator, read once from system properties.
 */
package com.ixlator.utils;

public final class ConstUtils {

    static final String LINE_SEPARATOR = System.getProperty("line.separator");

    public ConstUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }
}
