/*
 * Wraps click handling so onSafeClick runs only when more than MIN_CLICK_INTERVAL milliseconds
 * have passed since the last accepted click on this listener instance.
 */
package com.hc.shop.utils;

import android.view.View;

import java.util.Calendar;

public abstract class DebouncedClickListener implements View.OnClickListener{
    public static final int MIN_CLICK_INTERVAL=1000;
    private long lastClickTime = 0;
    @Override
    public void onClick(View v) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // lastClickTime starts at 0, so the first click always passes. A click 1000 ms after the
        // last accepted one is dropped, because the test is strictly greater.
        if(currentTime - lastClickTime > MIN_CLICK_INTERVAL) {
            lastClickTime = currentTime;
            onSafeClick(v);
        }
    }

    protected abstract void onSafeClick(View v);
}
