/*
 * An implementing screen receives a web model list, plus argument-free show and hide loading
 * signals.
 */
package com.hc.shop.ui.view;

import com.hc.shop.model.WebModel;
import com.library.base_mvp.view.FragmentLifecycleView;

import java.util.List;

public interface WebView2 extends FragmentLifecycleView {
    void showWebList(List<WebModel> list);

    void showLoading();

    void hideLoading();
}
