/*
 * Builds two popup windows, each holding a label and a seek bar, and places a popup above an
 * anchor view. The focus-time bar maps AppConfig.connectTimeoutMillis to tenths of a second above
 * one. The zoom bar uses indices into AppConfig.resultCodes, starting near AppConfig.cropOffset.
 * Each bar updates its label and passes the raw progress to the IntListener only on user moves, so
 * callers receive positions, not seconds or codes.
 */
package com.priberio.sdk.util;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.priberio.sdk.R;
import com.priberio.sdk.callback.IntListener;
import com.priberio.sdk.common.AppConfig;

import java.util.List;

public class SeekBarPopups {

    private final static String tag = SeekBarPopups.class.getSimpleName();


    /**
     * Returns the index of the first element at least number, scanning from the start: for [10,
     * 20, 30], 25 gives 2, while 40 or an empty list gives 0, the same result as a match at index
     * 0.
     */
    public static int findIndexAtLeast(List<Integer> list, int number) {
        int index = 0;
        for (int i = 0; i < list.size(); i++) {
            int code = list.get(i);
            if (code >= number) {
                index = i;
                break;
            }
        }
        return index;
    }


    public static PopupWindow createFocusTimeBar(final Context context, final IntListener callback) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.focus_time_bar_view, null);
        // A zero MeasureSpec is UNSPECIFIED, so the view measures at its natural size.
        view.measure(0, 0);
        final TextView focusText = (TextView) view.findViewById(R.id.tv_focus_time);
        SeekBar seekBar = (SeekBar) view.findViewById(R.id.sb_focus_time);
        // 进度 = (秒数 - 1) * 10
        float second = TimeUtils.toSeconds(AppConfig.connectTimeoutMillis);
        // With a 2500 ms timeout, toSeconds gives 2.5 and progress is 15; at or below one second
        // the result is zero or negative, and the branch below then sets 0.
        int progress = (int) ((second - 1) * 10);
        focusText.setText(String.format(context.getString(R.string.string_how_much_second), "" + second));
        if (progress > 0) {
            seekBar.setProgress(progress);
        } else {
            seekBar.setProgress(0);
        }
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Inverts the mapping: progress 15 shows 2.5 seconds.
                    final float v = (float) ((float) progress * 0.1) + 1;
                    focusText.setText(String.format(context.getString(R.string.string_how_much_second), "" + v));
                    callback.onValue(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        // A BitmapDrawable with no bitmap gives the popup a background that draws nothing.
        BitmapDrawable bitmapDrawable = new BitmapDrawable();
        popupWindow.setBackgroundDrawable(bitmapDrawable);
        return popupWindow;
    }

    public static void showFocusTimeBar(Context context, View anchor, PopupWindow popup) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // The popup uses top gravity, and its y is the anchor's screen top minus the dimension in
        // pixels, so an anchor top at 900 and a 120 px dimension give 780.
        popup.showAtLocation(anchor, Gravity.TOP, 0, location[1] - (int) (context.getResources().getDimension(R.dimen.focus_time_background_height)));
    }

    public static PopupWindow createZoomBar(final Context context, final IntListener callback) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.zoom_bar_view, null);
        view.measure(0, 0);
        final TextView zoomText = (TextView) view.findViewById(R.id.tv_focus_time);
        SeekBar seekBar = (SeekBar) view.findViewById(R.id.sb_focus_time);
        int position = SeekBarPopups.findIndexAtLeast(AppConfig.resultCodes, AppConfig.cropOffset);
        // The maximum is the last index, so every progress is a valid index for the lookup on a
        // move: with codes [1, 2, 4, 8] and cropOffset 3, max is 3 and the start position is 2.
        seekBar.setMax(AppConfig.resultCodes.size() - 1);
        // The label starts with cropOffset itself, which can differ from the code at the start
        // position, as 3 against 4 above.
        zoomText.setText("" + AppConfig.cropOffset);
        if (position > 0) {
            seekBar.setProgress(position);
        } else {
            seekBar.setProgress(0);
        }
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    final Integer v = AppConfig.resultCodes.get(progress);
                    zoomText.setText("" + String.valueOf(v));
                    callback.onValue(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        BitmapDrawable bitmapDrawable = new BitmapDrawable();
        popupWindow.setBackgroundDrawable(bitmapDrawable);
        return popupWindow;
    }

}
