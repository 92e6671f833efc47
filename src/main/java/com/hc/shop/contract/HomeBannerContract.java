/*
 * Adds to DataView one call that loads the commodities a home banner links to, identified by two
 * promotion ids.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 首页广告跳转Contract
 */
public interface HomeBannerContract extends DataView {
    void loadBannerJumpCommodities(String hotPromotionId, String bannerPromotionId);
}
