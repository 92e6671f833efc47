/*
 * Converts second-based timestamp strings to date text and date text to epoch milliseconds, using
 * SimpleDateFormat in the device's default time zone.
 */
package com.hc.shop.manager.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {

    /**
     * The input is whole seconds as a decimal string and is scaled to milliseconds, so "90"
     * becomes 90000 ms; a non-numeric string throws NumberFormatException.
     */
    public static String formatTimestamp(String timestamp) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        long time = Long.valueOf(timestamp);
        return format.format(new Date(time * 1000));
    }

    /**
     * Returns epoch milliseconds, not seconds, and 0 when the text does not match the pattern.
     */
    public static long parseDate(String date, String pattern) {
        long timestamp = 0;
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        try {
            timestamp = format.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

}
