/*
 * Checks a mainland mobile number; matches needs the whole string, so a "+86" prefix or spaces
 * fail.
 */
package com.ixlator.utils;

public class PhoneUtils {

    /**
     * 11 位大陆手机号：1 开头，第二位 3–9。
     */
    public static boolean isValidPhone(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }
}
