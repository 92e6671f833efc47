/*
 * Single callback delivering one WaresPromotionModel to the implementing view.
 */
package com.hc.shop.view;

import com.hc.shop.model.WaresPromotionModel;
import com.library.base_mvp.activity.view.MvpView;

public interface WaresPromotionView extends MvpView {
    void showWaresPromotion(WaresPromotionModel waresPromotionModel);
}
