/*
 * Shows short or long toasts through the application-wide context, so callers need no Activity
 * context.
 */
package com.hc.shop.utils;

import android.widget.Toast;

import com.hc.shop.ShopApplication;

public class ToastUtils {
    public static void showShortToast(String msg) {
        Toast.makeText(ShopApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(String msg) {
        Toast.makeText(ShopApplication.getInstance(), msg, Toast.LENGTH_LONG).show();
    }
}
