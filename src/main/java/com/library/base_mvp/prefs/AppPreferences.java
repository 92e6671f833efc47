/*
 * Stores app settings in the default SharedPreferences through static methods: night mode,
 * location, city id and name, city, login phone and a guide flag. init must run before any other
 * method, since prefs stays null until init sets it. Values other than the two flags are saved as
 * text, and every string getter returns an empty string when its key is unset.
 */
package com.library.base_mvp.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.library.base_mvp.ui.activity.BaseActivity;

public class AppPreferences {

    private static final String latitudeKey = "latitude";
    private static final String longitudeKey = "longitude";
    private static final String loginUserPhoneKey = "login_user_phone";
    private static final String cityIdKey = "cityId";
    private static final String cityNameKey = "cityName";
    private static final String cityKey = "city";
    private static SharedPreferences prefs;
    private static final String guideFlagKey = "isyisi";

    public static void init(final Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static boolean isNightMode() {
        return prefs.getBoolean("isNight", false);
    }

    public static void setNightMode(final Context context, final boolean isNight) {
        // The flag is saved first; a BaseActivity context is then asked to recreate through
        // recreateActivity.
        prefs.edit().putBoolean("isNight", isNight).apply();
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).recreateActivity();
        }
    }

    public static SharedPreferences getPrefs() {
        return prefs;
    }

    public static void saveLocation(Double latitude, Double longitude) {
        // Concatenating with an empty string turns 31.2 into "31.2" and a null Double into "null";
        // each value is applied in its own edit.
        prefs.edit().putString(latitudeKey, latitude + "").apply();
        prefs.edit().putString(longitudeKey, longitude + "").apply();
    }

    public static String getLatitude() {
        return prefs.getString(latitudeKey, "");
    }

    public static String getLongitude() {
        return prefs.getString(longitudeKey, "");
    }

    public static void saveCityIdAndName(final String cityId, String cityName) {
        prefs.edit().putString(cityIdKey, cityId + "").apply();
        prefs.edit().putString(cityNameKey, cityName + "").apply();
    }

    public static String getCityId() {
        return prefs.getString(cityIdKey, "");
    }

    public static String getCityName() {
        return prefs.getString(cityNameKey, "");
    }

    public static void saveCity(final String city) {
        prefs.edit().putString(cityKey, city + "").apply();
    }

    public static String getCity() {
        return prefs.getString(cityKey, "");
    }

    public static void setLoginUserPhone(String userPhone) {
        prefs.edit().putString(loginUserPhoneKey, userPhone).apply();
    }

    public static String getLoginUserPhone() {
        return prefs.getString(loginUserPhoneKey, "");
    }

    public static boolean isGuideShown() {
        // Reads through getPrefs, which returns the same prefs object.
        return AppPreferences.getPrefs().getBoolean(guideFlagKey, false);
    }

    public static void markGuideShown() {
        // Only ever sets the flag to true; nothing in this class clears it.
        prefs.edit().putBoolean(guideFlagKey, true).apply();
    }

}
