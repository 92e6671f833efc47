/*
 * Offers debug, info and warn methods with empty bodies, so calls record nothing; also holds an
 * enabled flag and a constant.
 */
package com.priberio.sdk.util.log;

public class Logger {

    public static boolean enabled = true;
    public static final int code = 3990;

    public static void debug(final String tag, final String message) {
    }

    public static void info(final String tag, final String message) {
    }

    public static void warn(final String tag, final String message) {
    }

}
