/*
 * An implementing screen receives a single promotion model through one callback.
 */
package com.hc.shop.ui.view;

import com.hc.shop.model.WaresPromotionModel;
import com.library.base_mvp.view.FragmentLifecycleView;

public interface PromotionView extends FragmentLifecycleView {
    void showPromotion(WaresPromotionModel model);
}
