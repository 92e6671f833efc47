/*
 * One argument-free callback tells an implementing screen a submission succeeded.
 */
package com.hc.shop.ui.view;

import com.library.base_mvp.view.FragmentLifecycleView;

public interface ProgressView extends FragmentLifecycleView {
    void onSubmitSuccess();
}
