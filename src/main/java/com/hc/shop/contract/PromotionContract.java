/*
 * Adds to DataView a single call that loads the promotion list.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 促销Contract
 */
public interface PromotionContract extends DataView {
    void loadPromotions();
}
