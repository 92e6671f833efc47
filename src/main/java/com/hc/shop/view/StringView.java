/*
 * Single callback that passes one text string to the implementing view.
 */
package com.hc.shop.view;

import com.library.base_mvp.activity.view.MvpView;

public interface StringView extends MvpView {
    void showText(String text);
}
