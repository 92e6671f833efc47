/*
 * A ViewPager whose swiping can be turned off by a flag; while it is set, both touch hooks return
 * false so swipes are neither intercepted from children nor able to move pages.
 */
package com.hc.shop.manager.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可禁止左右滑动的ViewPager；禁止时页面只随setCurrentItem切换
 */
public class ControlViewPaper extends ViewPager {

    private boolean disableScroll;

    public ControlViewPaper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDisableScroll(boolean disableScroll) {
        this.disableScroll = disableScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With the flag on, super is not called at all, so the pager never sees the gesture.
        return !disableScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !disableScroll && super.onTouchEvent(ev);
    }
}
