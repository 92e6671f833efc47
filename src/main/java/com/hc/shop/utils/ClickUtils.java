package com.hc.shop.utils;

import android.content.res.Resources;
import android.os.SystemClock;

import java.text.DecimalFormat;

public class ClickUtils {

    private static long lastClickTime = -DebouncedClickListener.MIN_CLICK_INTERVAL;

    /**
     * True for a click within 1000 ms of the last accepted one; such clicks do not restart the
     * window.
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < DebouncedClickListener.MIN_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public static boolean isFastDoubleClick() {
        return isFastClick();
    }

    /**
     * Digits with an optional decimal part, e.g. "12" or "1.05"; null, signs and blanks give false.
     */
    public static boolean isNumeric(String str) {
        return str != null && str.matches("\\d+(\\.\\d+)?");
    }

    public static boolean isValidAmount(String amount) {
        return isNumeric(amount);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * Counts from 10000 on are shown in 万 with one decimal, e.g. 12600 gives "1.3万".
     */
    public static String formatNumber(int number) {
        return number < 10000 ? String.valueOf(number) : new DecimalFormat("0.#").format(number / 10000.0) + "万";
    }
}
