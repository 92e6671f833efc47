/*
 * Shows short toasts, either centered horizontally or at the bottom, through one shared instance
 * from getInstance.
 */
package com.priberio.sdk.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.priberio.sdk.common.annotation.NotProguard;

import java.util.ArrayList;

/**
 * Tracks the toast it shows last, so each new toast first cancels the earlier one.
 */
public class ToastManager {

    private static ToastManager instance = null;

    private Toast toast = null;

    /**
     * Static, yet each constructor call replaces it with a new empty list, losing track of toasts
     * already shown.
     */
    private static ArrayList<Toast> toasts;

    public ToastManager() {
        toasts = new ArrayList<Toast>();

        instance = this;
    }

    public static ToastManager getInstance() {
        if (instance == null) {
            // The constructor stores itself in instance, so its result need not be kept.
            new ToastManager();
        }

        return instance;
    }

    /**
     * Cancels every tracked toast and empties the list, so after a show it holds only the new
     * toast.
     */
    private void cancelToasts() {
        if (toasts != null && toasts.size() > 0) {
            for (int i = 0; i < toasts.size(); i++) {
                Toast t = toasts.get(i);
                if (t != null) {
                    t.cancel();
                }
            }
            toasts.clear();
        }
    }

    @NotProguard
    public void showCenterToast(Context context, String text) {
        // 水平居中显示.
        cancelToasts();
        toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, 0);
        toast.setText(text);
        toast.show();

        toasts.add(toast);
    }

    public void showBottomToast(Context context, String text) {
        // 显示在底部.
        cancelToasts();
        toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.BOTTOM, 0, 0);
        toast.setText(text);
        toast.show();

        toasts.add(toast);
    }

}
