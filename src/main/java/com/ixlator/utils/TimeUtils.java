package com.ixlator.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times are epoch milliseconds; durations are milliseconds.
 */
public class TimeUtils {
    /**
     * 86,400,000 ms; the L keeps the whole product in long arithmetic.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    public static String formatTime(long time, String pattern) {
        // A fresh formatter on each call, because SimpleDateFormat is not thread-safe. It uses the
        // device's default time zone and locale.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    public static String formatDate(long time) {
        return formatTime(time, "yyyy-MM-dd");
    }

    public static String formatDateTime(long time) {
        return formatTime(time, "yyyy-MM-dd HH:mm");
    }

    /**
     * A duration as "mm:ss", or "H:mm:ss" from one hour on.
     */
    public static String formatTime(int millis) {
        // Truncates to whole seconds: 3,725,999 ms gives 3725 s, so h=1, m=2, s=5 and the text is
        // "1:02:05".
        int seconds = millis / 1000;
        int h = seconds / 3600;
        int m = seconds / 60 % 60;
        int s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s)
                : String.format(Locale.US, "%02d:%02d", m, s);
    }

    /**
     * Whole days from start to end; negative once end has passed.
     */
    public static int getDaysBetween(long end, long start) {
        // Integer division truncates toward zero: 36 hours gives 1, and minus 36 hours gives -1.
        return (int) ((end - start) / DAY);
    }

    public static String getEndTimeText(long endTime) {
        return "截止日期：" + formatDate(endTime);
    }

    /**
     * True when the text is a real date in the form yyyy-MM-dd.
     */
    public static boolean isDateValid(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setLenient(false);
        try {
            format.parse(date);
            // The non-lenient parse rejects 2019-02-30. It still accepts trailing text and
            // one-digit fields, so the regex also demands exact digits.
            return date.matches("\\d{4}-\\d{2}-\\d{2}");
        } catch (ParseException e) {
            return false;
        }
    }
}
