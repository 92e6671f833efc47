/*
 * An implementing screen receives a single banner jump commodity model through one callback.
 */
package com.hc.shop.ui.view;

import com.hc.shop.model.BannerJumpCommodityModel;
import com.library.base_mvp.view.FragmentLifecycleView;

public interface BannerJumpView extends FragmentLifecycleView {
    void showBannerJumpCommodity(BannerJumpCommodityModel model);
}
