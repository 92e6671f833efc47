/*
 * Declares the same two loading callbacks as ContentActionView, under its own type.
 */
package com.hc.shop.ui.view;

import com.library.base_mvp.view.FragmentLifecycleView;

/**
 * 列表加载数据load
 */
public interface ListActionView extends FragmentLifecycleView{
    void showLoading();
    void hideLoading();
}
