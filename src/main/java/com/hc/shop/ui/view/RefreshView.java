/*
 * Declares a single showEmpty callback for a lifecycle-aware view.
 */
package com.hc.shop.ui.view;

import com.library.base_mvp.view.FragmentLifecycleView;

/**
 * 刷新空视图.
 */
public interface RefreshView extends FragmentLifecycleView {

    void showEmpty();

}
