/*
 * Declares one string callback, showToast2, for a lifecycle-aware view.
 */
package com.hc.shop.ui.view;

import com.library.base_mvp.view.FragmentLifecycleView;

public interface ToastView extends FragmentLifecycleView {
    void showToast2(String message);
}
