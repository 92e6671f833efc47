/*
 * Single callback that receives the BannerJumpCommodityModel list for the implementing view to
 * display.
 */
package com.hc.shop.view;

import com.hc.shop.model.BannerJumpCommodityModel;
import com.library.base_mvp.activity.view.MvpView;

import java.util.List;

public interface BannerJumpView extends MvpView {
    void showBannerJumpCommodities(List<BannerJumpCommodityModel> bannerJumpCommodityModels);
}
