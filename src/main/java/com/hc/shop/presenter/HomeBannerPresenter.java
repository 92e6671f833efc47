/*
 * Fetches the commodities a home banner links to, using a hot promotion id and a banner promotion
 * id, and shows them in the view.
 */
package com.hc.shop.presenter;

import android.util.Log;

import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.model.BannerJumpCommodityModel;
import com.hc.shop.contract.HomeBannerContract;
import com.hc.shop.view.BannerJumpView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.view.base.MvpView;

import java.util.List;

public class HomeBannerPresenter extends BasePresenter<BannerJumpView> implements HomeBannerContract {

    public HomeBannerPresenter(BannerJumpView view, MvpView mvpView) {
        super(view, mvpView);
    }

    @Override
    protected void onLoadFailed() {
    }

    @Override
    public void loadBannerJumpCommodities(String hotPromotionId, String bannerPromotionId) {
        addSubscription(RequestHelper.getBannerJumpCommodities(hotPromotionId, bannerPromotionId)
                .onSuccess(model -> {

                    if (checkResult(model)) {

                        // The list is passed on as returned; no filtering or null check happens
                        // here.
                        List<BannerJumpCommodityModel> result = model.getData();

                        getView().showBannerJumpCommodities(result);

                        // Writes a fixed line at error level with the tag "info" after the view
                        // has been updated.
                        Log.e("info", "HomeBizImpl:-> ");
                    }

                })
                .subscribe(defaultCallback()));
    }
}
