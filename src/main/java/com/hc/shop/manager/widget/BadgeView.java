/*
 * A small rounded red label with white text that hangs on another view: the constructor sets its
 * look in dp-scaled sizes, and setTargetView wraps the target in a FrameLayout so the badge can
 * overlap its top right corner.
 */
package com.hc.shop.manager.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 角标：红底白字的数字，显示在目标控件的右上角
 */
public class BadgeView extends TextView {

    public BadgeView(Context context) {
        super(context);
        // Sizes are given in dp and multiplied by density: on a density 2 screen the corner radius
        // is 16px, the minimum width 32px and the side padding 8px.
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.RED);
        background.setCornerRadius(8 * density);
        setBackgroundDrawable(background);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
        setMinWidth((int) (16 * density));
        setPadding((int) (4 * density), 0, (int) (4 * density), 0);
    }

    /**
     * Puts the target into a FrameLayout (unless its parent already is one) and the badge at that
     * frame's top right. A badge set on the same target earlier is replaced.
     */
    public void setTargetView(View target) {
        ViewGroup parent = (ViewGroup) target.getParent();
        FrameLayout frame;
        // An existing FrameLayout parent is reused, and every BadgeView already in that frame is
        // removed before this one is added.
        if (parent instanceof FrameLayout) {
            frame = (FrameLayout) parent;
            for (int i = frame.getChildCount() - 1; i >= 0; i--) {
                if (frame.getChildAt(i) instanceof BadgeView) {
                    frame.removeViewAt(i);
                }
            }
        } else {
            // The new frame takes the target's index and layout params, so it sits in the same
            // slot with the same size rules the target had, and the target then fills the frame.
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeView(target);
            frame = new FrameLayout(getContext());
            parent.addView(frame, index, params);
            frame.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        frame.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }
}
