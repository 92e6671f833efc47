/*
 * Draws solid gray dividers between RecyclerView items for a vertical or horizontal linear list.
 * getItemOffsets reserves dividerSize pixels after every item, below it when vertical and to its
 * right when horizontal. onDraw then paints a rectangle of the same size into that gap, so both
 * rely on the same orientation and size. The three constructors differ only in whether they set
 * the size and the left/right margins; the top and bottom margins stay 0 and are never read.
 */
package com.hc.shop.manager.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.hc.shop.R;

public class ListDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * 1 equals LinearLayoutManager.VERTICAL; every constructor overwrites it.
     */
    private int orientation = 1;

    private Paint paint;

    /**
     * Divider thickness in pixels; it stays 10 unless the second or third constructor passes a
     * value.
     */
    private int dividerSize = 10;

    private int marginLeft = 0;
    private int marginRight = 0;
    private int marginTop = 0;
    private int marginBottom = 0;

    /**
     * orientation must be LinearLayoutManager.VERTICAL or HORIZONTAL; any other value throws
     * IllegalArgumentException before the paint is created.
     */
    public ListDividerDecoration(Context context, int orientation){
        this.orientation = orientation;
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL){
            throw new IllegalArgumentException("请传入正确的参数");
        }
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(context.getResources().getColor(R.color.color_gray_ebedf0));
        paint.setStyle(Paint.Style.FILL);
    }

    public ListDividerDecoration(Context context, int orientation, int dividerSize){
        this.orientation = orientation;
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL){
            throw new IllegalArgumentException("请传入正确的参数");
        }
        this.dividerSize = dividerSize;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(context.getResources().getColor(R.color.color_gray_ebedf0));
        paint.setStyle(Paint.Style.FILL);
    }

    public ListDividerDecoration(Context context, int orientation, int dividerSize, int marginLeft, int marginRight){
        this.orientation = orientation;
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL){
            throw new IllegalArgumentException("请传入正确的参数");
        }
        this.dividerSize = dividerSize;
        this.marginLeft = marginLeft;
        this.marginRight = marginRight;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(context.getResources().getColor(R.color.color_gray_ebedf0));
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.VERTICAL){
            drawVertical(c, parent);
        }else {
            drawHorizontal(c, parent);
        }
    }

    /**
     * Each divider spans from marginLeft to the parent width minus marginRight and starts just
     * under the child's bottom margin. For example, a child with bottom 200 and bottomMargin 8,
     * with size 10, gets a rect from y 208 to 218. Only attached children are visited, and the
     * last one also gets a divider.
     */
    private void drawVertical(Canvas c, RecyclerView parent) {
        final int left = marginLeft;
        final int right = parent.getMeasuredWidth() - marginRight;
        //绘制子项分割线
        int childCount = parent.getChildCount();
        for (int i=0; i< childCount; i++){
            View childView = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)childView.getLayoutParams();
            int top =childView.getBottom() + params.bottomMargin;
            int bottom = top + dividerSize;
            //在每个子项下面画divider
            c.drawRect(left, top, right, bottom, paint);
        }
    }

    /**
     * Horizontal dividers span the parent's height inside its top and bottom padding and sit just
     * right of each child's right margin.
     */
    private void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        //绘制子项分割线
        int childCount = parent.getChildCount();
        for (int i=0; i<childCount; i++){
            View childView = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)childView.getLayoutParams();
            int left = childView.getRight() + params.rightMargin;
            int right = left + dividerSize;
            //在每个子项右边画divider
            c.drawRect(left, top, right, bottom, paint);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.VERTICAL){
            outRect.set(0,0,0, dividerSize);
        }else {
            outRect.set(0, 0, dividerSize, 0);
        }
    }
}
