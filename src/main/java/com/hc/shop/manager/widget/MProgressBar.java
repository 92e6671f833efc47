/*
 * A ProgressBar built with the platform's horizontal style attribute and a maximum of 100, so
 * progress values read as percent.
 */
package com.hc.shop.manager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 水平进度条，进度0~100
 */
public class MProgressBar extends ProgressBar {

    public MProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }
}
