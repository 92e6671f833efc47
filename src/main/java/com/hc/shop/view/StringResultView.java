/*
 * Single callback handing a result string to the implementing view.
 */
package com.hc.shop.view;

import com.library.base_mvp.activity.view.MvpView;

public interface StringResultView extends MvpView {
    void showResultText(String result);
}
