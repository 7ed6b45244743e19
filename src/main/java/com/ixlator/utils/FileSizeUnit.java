/*
 * File size units from bytes up to gigabytes, smallest first.
 */
package com.ixlator.utils;

public enum FileSizeUnit {
    BYTE,
    KB,
    MB,
    GB
}
