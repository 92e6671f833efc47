/*
 * Display and device helpers: screen size and dp conversion read the context's DisplayMetrics, and
 * the device id methods read ANDROID_ID from secure settings.
 */
package com.hc.shop.manager.util;

import android.content.Context;
import android.provider.Settings;

import java.util.UUID;

public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel instead of truncating: 3dp at
        // density 1.5 gives 4.5, which becomes 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    /**
     * The device's ANDROID_ID.
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * A UUID derived from the ANDROID_ID, so it stays the same for this device and app signer.
     */
    public static String getDeviceUuid(Context context) {
        // nameUUIDFromBytes builds a name-based (type 3) UUID, so equal ids always give equal
        // UUIDs; String.valueOf turns a null id into the text "null" rather than throwing.
        return UUID.nameUUIDFromBytes(String.valueOf(getDeviceId(context)).getBytes()).toString();
    }
}
