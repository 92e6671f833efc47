/*
 * Declares only a hideLoading callback on top of FragmentLifecycleView.
 */
package com.hc.shop.ui.view;

import com.library.base_mvp.view.FragmentLifecycleView;

public interface RefundActionView extends FragmentLifecycleView {
    void hideLoading();
}
