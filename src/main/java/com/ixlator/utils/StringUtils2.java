package com.ixlator.utils;

/**
 * 字符串判空
 */
public class StringUtils2 {

    /**
     * True for null or a zero-length sequence; whitespace counts as content.
     */
    public static boolean isEmpty(CharSequence str) {
        // Short-circuits on null, so length() is only called on a real sequence.
        return str == null || str.length() == 0;
    }
}
