/*
 * Loads the commodity behind a banner tap through a HomeBannerContract presenter, sending the
 * signed-in customer code with the product id, and hands the view a single result.
 */
package com.hc.shop.presenter2;

import com.hc.shop.manager.util.UserSession;
import com.hc.shop.model.BannerJumpCommodityModel;
import com.hc.shop.contract.HomeBannerContract;
import com.hc.shop.presenter.HomeBannerPresenter;
import com.hc.shop.ui.view.BannerJumpView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

import java.util.List;

public class BannerJumpPresenter extends PresenterWrapper<BannerJumpView>
    implements com.hc.shop.view.BannerJumpView {
  private HomeBannerContract model;

  public BannerJumpPresenter(BannerJumpView callback) {
    super(callback);
    model = (HomeBannerContract) getPresenter();
  }

  public void loadBannerJump(String prodId) {
    // The customer code is read from UserSession at call time and is not stored.
    model.loadBannerJumpCommodities(UserSession.getCustCode(), prodId);
  }

  @Override protected BasePresenter createPresenter() {
    return new HomeBannerPresenter(this, this);
  }

  @Override public void loadData() {

  }

  @Override public void showBannerJumpCommodities(List<BannerJumpCommodityModel> jumpCommodities) {
    // Only the first commodity is passed on, so the list must hold at least one element.
    getCallback().showBannerJumpCommodity(jumpCommodities.get(0));
  }
}
