package com.ixlator.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 18 位居民身份证号码（GB 11643）：第 7–14 位为出生日期，末位为校验码。
 */
public class IdCardUtils {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    /**
     * Valid when it is 17 digits plus a check digit (or X) that matches, and its birth date is a
     * real date not in the future. Throws if the birth date cannot be parsed.
     */
    public static boolean isValid(String idNumber) throws ParseException {
        // A lowercase x is also accepted as the check character.
        if (idNumber == null || !idNumber.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        // Strict parsing rejects a date like 19990230 instead of rolling it over into March.
        format.setLenient(false);
        Date birthday = format.parse(idNumber.substring(6, 14));
        if (birthday.after(new Date())) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idNumber.charAt(i) - '0') * WEIGHTS[i];
        }
        // The weighted sum mod 11 picks the expected character: a remainder of 0 gives '1' and 2
        // gives 'X'.
        return CHECK_CODES.charAt(sum % 11) == Character.toUpperCase(idNumber.charAt(17));
    }

    /**
     * "yyyy-MM-dd"
     */
    public static String getBirthday(String idNumber) {
        // There is no check here; the input must be an already-validated 18-character number.
        return idNumber.substring(6, 10) + "-" + idNumber.substring(10, 12) + "-" + idNumber.substring(12, 14);
    }

    /**
     * Full years from the birth date to today.
     */
    public static int getAge(String idNumber) {
        Calendar now = Calendar.getInstance();
        int year = Integer.parseInt(idNumber.substring(6, 10));
        int monthDay = Integer.parseInt(idNumber.substring(10, 14));
        int age = now.get(Calendar.YEAR) - year;
        // Month and day are compared as MMDD numbers. Born on 0615 and checked on 0601, 601 < 615,
        // so the age is one year less.
        if ((now.get(Calendar.MONTH) + 1) * 100 + now.get(Calendar.DAY_OF_MONTH) < monthDay) {
            age--;
        }
        return age;
    }
}
