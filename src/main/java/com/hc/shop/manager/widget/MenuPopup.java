/*
 * A drop-down popup whose menu items are the direct children of the inflated layout; tapping one
 * closes the popup and reports that child's index, and toggle shows or hides it under an anchor
 * view.
 */
package com.hc.shop.manager.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.hc.shop.R;

/**
 * 标题栏右上角的更多菜单，位置0~4依次为：首页、查询、购物车、消息、足迹
 */
public class MenuPopup extends PopupWindow {

    public MenuPopup(Activity activity, OnMenuClickListener listener) {
        // The last argument makes the popup focusable, so it takes key events such as back.
        super(LayoutInflater.from(activity).inflate(R.layout.popup_menu, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background lets a touch outside the menu close it.
        setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        ViewGroup menu = (ViewGroup) getContentView();
        for (int i = 0; i < menu.getChildCount(); i++) {
            // The lambda can only capture an effectively final variable, so the index is copied
            // for each child.
            final int position = i;
            menu.getChildAt(i).setOnClickListener(v -> {
                dismiss();
                listener.onMenuClick(position);
            });
        }
    }

    public void toggle(View anchor) {
        if (isShowing()) {
            dismiss();
        } else {
            showAsDropDown(anchor);
        }
    }

    public interface OnMenuClickListener {
        void onMenuClick(int position);
    }
}
