package com.xs.util;

import android.content.Context;

/**
 * Holds the application context for code that has no context of its own.
 */
public class AppUtil {

    private static Context context;

    public static void init(Context context) {
        AppUtil.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
