/*
 * Reads and writes values in the app's default shared preferences, one key per call, and every
 * write uses commit, which stores the change before returning. The time pair works on a fixed key
 * built from brand and model. The *2 methods take the key from the caller and are synchronized on
 * the class, so their reads and writes never overlap one another.
 */
package com.priberio.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.priberio.sdk.common.AppConfig;

public class PrefsUtils {

    /**
     * The key depends on brand and model, with no separator before the suffix: brand "x" and
     * model "y" give "x_yBOOL_TIME_KEY".
     */
    private static final String timeKey = AppConfig.brand + "_" + AppConfig.model + "BOOL_TIME_KEY";

    /**
     * Returns 0 when the context is null or no value was ever stored.
     */
    public static long getBoolTime(Context context) {
        long boolTime = 0;
        if (context != null) {
            SharedPreferences mSharedPreferences = PreferenceManager
                    .getDefaultSharedPreferences(context);
            boolTime = mSharedPreferences.getLong(timeKey, 0);
        }
        return boolTime;
    }

    /**
     * A null context makes this a no-op, so nothing is stored.
     */
    public static void setBoolTime(Context context, long time) {
        if (context != null) {
            SharedPreferences mSharedPreferences = PreferenceManager
                    .getDefaultSharedPreferences(context);
            SharedPreferences.Editor speditor = mSharedPreferences.edit();
            speditor.putLong(timeKey, time);
            speditor.commit();
        }
    }

    public static synchronized void putInt2(Context context, String key, int value) {
        if (context != null)
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .putInt(key, value).commit();
    }

    public static synchronized void putLong2(Context context, String key, long value) {
        if (context != null)
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .putLong(key, value).commit();
    }

    public static synchronized void putString2(Context context, String key, String value) {
        if (context != null)
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .putString(key, value).commit();
    }

    /**
     * The context is used without a null check, so callers must pass one.
     */
    public static synchronized void putBoolean2(Context context, String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean(key, value).commit();
    }

    /**
     * A missing key reads as true, not false.
     */
    public static synchronized boolean getBoolean2(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(key, true);
    }

    /**
     * A missing key reads as 0, and the context is used without a null check.
     */
    public static synchronized int getInt2(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(
                key, 0);
    }

    /**
     * Returns null for a null context but an empty string for a missing key, so callers can tell
     * the two apart.
     */
    public static synchronized String getString2(Context context, String key) {
        String result = null;
        if (context != null)
            result = PreferenceManager.getDefaultSharedPreferences(context)
                    .getString(key, "");
        return result;
    }

    /**
     * Returns 0 both for a null context and for a missing key.
     */
    public static synchronized long getLong2(Context context, String key) {
        long result = 0;
        if (context != null)
            result = PreferenceManager.getDefaultSharedPreferences(context)
                    .getLong(key, 0L);

        return result;
    }

}
