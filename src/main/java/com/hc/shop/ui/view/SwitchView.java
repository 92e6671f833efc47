/*
 * One callback passes a boolean checked state to an implementing screen.
 */
package com.hc.shop.ui.view;

import com.library.base_mvp.view.FragmentLifecycleView;

public interface SwitchView extends FragmentLifecycleView {
    void showCheckedState(boolean isChecked);
}
