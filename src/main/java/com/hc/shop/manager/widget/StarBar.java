/*
 * A five-star rating view: onMeasure makes each star a square as tall as the view, onDraw paints
 * all stars grey and then repaints them gold clipped to the mark's width, and touches turn an x
 * position into a new mark.
 */
package com.hc.shop.manager.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 星级评分控件：5颗星，按分值填充（可为小数），可设置为只显示整星、是否可点击评分
 */
public class StarBar extends View {

    private static final int STAR_COUNT = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The mark in star units, 0 to 5; at 0, the default, every star is grey.
     */
    private float starMark;
    private boolean integerMark;
    private boolean touchable = true;
    private OnStarChangeListener listener;

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Marks above 5 show 5 stars; with integer marks a fraction fills the whole next star.
     */
    public void setStarMark(float mark) {
        starMark = Math.min(integerMark ? (float) Math.ceil(mark) : mark, STAR_COUNT);
        invalidate();
    }

    public void setIntegerMark(boolean integerMark) {
        // Only affects later setStarMark calls; the current mark is not rounded again.
        this.integerMark = integerMark;
    }

    public void setClisk(boolean touchable) {
        this.touchable = touchable;
    }

    public void setOnStarChangeListener(OnStarChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Each star is a square as high as the view; wrap_content gives 20dp stars.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = resolveSize((int) (20 * getResources().getDisplayMetrics().density), heightMeasureSpec);
        setMeasuredDimension(resolveSize(size * STAR_COUNT, widthMeasureSpec), size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = getHeight();
        Path path = new Path();
        for (int i = 0; i < STAR_COUNT; i++) {
            addStar(path, size * i + size / 2, size / 2, size / 2);
        }
        paint.setColor(0xFFDDDDDD);
        canvas.drawPath(path, paint);
        canvas.save();
        // The clip width is mark times star size: with 60px stars and mark 3.5, 210px are gold,
        // which is three stars and half of the fourth.
        canvas.clipRect(0, 0, size * starMark, size);
        paint.setColor(0xFFF6CC09);
        canvas.drawPath(path, paint);
        canvas.restore();
    }

    private static void addStar(Path path, float cx, float cy, float radius) {
        for (int i = 0; i < 10; i++) {
            // Ten points 36 degrees apart, starting straight up and alternating between the full
            // radius and 0.4 of it, trace the five tips and five inner corners.
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? radius : radius * 0.4f;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
    }

    /**
     * Touching or dragging sets the mark from the x position and reports it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchable) {
            return false;
        }
        // The x position divided by a star's width gives the mark: x of 150 with 60px stars gives
        // 2.5, or 3 with integer marks; touches left of the view are clamped to 0.
        setStarMark(Math.max(0, event.getX() / getHeight()));
        if (listener != null) {
            listener.onStarChange(starMark);
        }
        return true;
    }

    public interface OnStarChangeListener {
        void onStarChange(float mark);
    }
}
