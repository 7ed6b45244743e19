/*
 * Time units from milliseconds up to days, smallest first.
 */
package com.ixlator.utils;

public enum DurationUnit {
    MSEC,
    SEC,
    MIN,
    HOUR,
    DAY
}
