/*
 * An implementing screen receives a hot car model list, or an error signal carrying no details.
 */
package com.hc.shop.ui.view;

import com.hc.shop.model.HotCarModel;
import com.library.base_mvp.view.FragmentLifecycleView;

import java.util.List;

/**
 * 热门品牌
 */

public interface HotCarView extends FragmentLifecycleView {
    void showHotCars(List<HotCarModel> models);
    void showError();
}
