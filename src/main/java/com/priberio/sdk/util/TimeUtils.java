/*
 * Converts milliseconds to seconds cut to one decimal: 2570 ms gives 2.5.
 */
package com.priberio.sdk.util;

public class TimeUtils {

    private TimeUtils() {
    }

    private static class InstanceHolder {
        public static TimeUtils instance = new TimeUtils();
    }

    public static float toSeconds(long millis) {
        return (millis / 100) / 10f;
    }
}
