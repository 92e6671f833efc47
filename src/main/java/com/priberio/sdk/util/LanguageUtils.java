/*
 * Reads the device locale as a string and reduces it to one of five language codes by substring
 * matching.
 */
package com.priberio.sdk.util;

import android.content.Context;

import com.priberio.sdk.util.log.Logger;

import java.util.Locale;

public class LanguageUtils {

    public static String getSystemLocale(Context context) {
        String mLocale = "";
        if (context != null) {
            // Adding "" to a null locale yields the text "null", so the check below replaces it
            // with the JVM default locale.
            mLocale = context.getResources().getConfiguration().locale + "";

            if (context.getResources().getConfiguration().locale == null) {
                mLocale = Locale.getDefault().toString();
            }
        } else {
            mLocale = Locale.getDefault().toString();
        }

        return mLocale;
    }

    public static String getLanguageMode(Context context) {
        String language = getSystemLocale(context);
        Logger.debug("getLanguageMode", "language = " + language);
        // Traditional Chinese is tested first, so "zh_HK_#Hant" maps to zh_TW; matching is by
        // substring, so "en_GB" gives "en", and anything unmatched falls back to "en".
        if (language.contains("Hant") || language.contains("zh_TW")
                || language.contains("zh_HK")) {
            return "zh_TW";
        } else if (language.contains("Hans") || language.contains("zh_CN")) {
            return "zh_CN";
        } else if (language.contains("en")) {
            return "en";
        } else if (language.contains("ja")) {
            return "ja";
        } else if (language.contains("ko")) {
            return "ko";
        }
        return "en";
    }

}
