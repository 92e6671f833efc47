/*
 * An implementing screen receives a footprint model list and an argument-free loading signal.
 */
package com.hc.shop.ui.view;

import com.hc.shop.model.FootModel;
import com.library.base_mvp.view.FragmentLifecycleView;

import java.util.List;

public interface FootView extends FragmentLifecycleView {
    void showFootprints(List<FootModel>models);

    void showLoading();
}
