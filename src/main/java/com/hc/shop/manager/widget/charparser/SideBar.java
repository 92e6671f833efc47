/*
 * A vertical quick-index view. setAlphabeticArray supplies the letters, onDraw paints one per
 * equal-height row with the selected row in red, and dispatchTouchEvent maps the touch y to a row
 * index. Each change of row during a press goes to the listener and the optional hint TextView and
 * triggers a redraw. Releasing or cancelling resets selectedIndex to -1, hides the hint and clears
 * the background.
 */
package com.hc.shop.manager.widget.charparser;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.hc.shop.R;

/**
 * 快速索引
 */
public class SideBar extends View {

    // 触摸事件
    private OnTouchingLetterChangedListener listener;
    // 索引字母
    private String[] alphabet;
    // 选中
    private int selectedIndex = -1;
    /**
     * Shared by all letters and reset after each one, so color, typeface, anti-aliasing and size
     * are set again on every pass.
     */
    private Paint paint = new Paint();

    /**
     * Optional hint label; every use checks for null.
     */
    private TextView hintView;

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setTextView(TextView textView) {
        this.hintView = textView;
    }

    /**
     * The array length sets both the drawn row count and the touch index scale, so both update
     * together.
     */
    public void setAlphabeticArray(String... alphabeticArray) {
        this.alphabet = alphabeticArray;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();// 获取对应高度
        int width = getWidth(); // 获取对应宽度
        if (alphabet != null) {
            // Rows use integer height, for example 19 px each for 26 letters on 500 px, with 6 px
            // left unused at the bottom.
            int singleHeight = height / alphabet.length;// 获取每一个字母的高度
            for (int i = 0; i < alphabet.length; i++) {
                paint.setColor(Color.rgb(119, 119, 119));
                paint.setTypeface(Typeface.DEFAULT_BOLD);
                paint.setAntiAlias(true);
                // The font scales with the bar width, for example 12 px on a 40 px bar.
                paint.setTextSize(width * 0.3f);
                // 选中的状态
                if (i == selectedIndex) {
                    paint.setColor(Color.parseColor("#F42220"));
                    paint.setFakeBoldText(true); //设置是否为粗体文字
                }
                // x坐标等于宽度的三分之二处-字符串宽度的一半.
                float xPos = width / 1.5f - paint.measureText(alphabet[i]) / 2;
                // Each letter sits on the bottom edge of its row; row 2 of 19 px draws at y = 57.
                float yPos = singleHeight * i + singleHeight;
                canvas.drawText(alphabet[i], xPos, yPos, paint);
                // The reset drops the selected letter's fake bold, which the loop never clears on
                // its own.
                paint.reset();// 重置画笔
            }

        }

    }

    /**
     * The super implementation is skipped, so onTouchEvent and OnTouchListener are bypassed for
     * this view.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();// 点击y坐标
        // The earlier index lets moves within the same row skip the callback and redraw.
        final int oldChoose = selectedIndex;
        final OnTouchingLetterChangedListener listener = this.listener;
        // Example: y = 120 on a 500 px view with 26 letters gives 6.24, so index 6. The cast
        // truncates toward zero, so a touch just above the top still maps to 0. Touches are
        // ignored until the alphabet is set.
        if (alphabet == null) {
            return true;
        }
        final int newSelect = (int) (y / getHeight() * alphabet.length);// 点击y坐标所占总高度的比例*字母数组的长度就等于点中的下标.

        switch (action) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Fully transparent, which undoes the pressed background set in the default
                // branch.
                setBackgroundDrawable(new ColorDrawable(0x00000000));
                selectedIndex = -1;
                invalidate();
                if (hintView != null) {
                    hintView.setVisibility(INVISIBLE);
                }
                break;

            default:
                // Every action other than ACTION_UP and ACTION_CANCEL, including the first
                // ACTION_DOWN, shows the pressed background.
                setBackgroundResource(R.drawable.shape_sidebar_bg);
                // Indices off either end of the array, such as -1 or 26 for 26 letters, leave the
                // current selection unchanged.
                if (oldChoose != newSelect && newSelect >= 0 && newSelect < alphabet.length) {
                    if (listener != null) {
                        listener.onTouchingLetterChanged(alphabet[newSelect]);
                    }

                    if (hintView != null) {
                        hintView.setText(alphabet[newSelect]);
                        hintView.setVisibility(VISIBLE);
                    }

                    selectedIndex = newSelect;
                    invalidate();
                }
                break;
        }
        // Every event is consumed, so later events of the gesture keep arriving here.
        return true;
    }

    /**
     * 设置字母变化监听
     *
     * @param onTouchingLetterChangedListener
     */
    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        // A single listener slot; a new call overwrites the old listener, and null silences it.
        this.listener = onTouchingLetterChangedListener;
    }

    /**
     * 回调函数
     */
    public interface OnTouchingLetterChangedListener {
        /**
         * Called with the array element for the row just entered.
         */
        void onTouchingLetterChanged(String s);
    }

}
