package com.xs.util;

/**
 * Storage locations of the app.
 */
public class StorageUtil {

    /**
     * The app's cache directory (the HTTP cache lives there).
     */
    public static String getCachePath() {
        return AppUtil.getContext().getCacheDir().getPath();
    }
}
