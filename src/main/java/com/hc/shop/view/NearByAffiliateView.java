/*
 * Nearby affiliate contract: show and append callbacks both take a NearByAffiliateModel list, plus
 * loading, hide and empty-state hooks.
 */
package com.hc.shop.view;

import com.hc.shop.model.NearByAffiliateModel;
import com.library.base_mvp.activity.view.MvpView;

import java.util.List;

/**
 * 附近联盟
 */

public interface NearByAffiliateView extends MvpView {
    void showLoading();
    void showNearByAffiliates(List<NearByAffiliateModel> nAModels);
    void  appendNearByAffiliates(List<NearByAffiliateModel> nAModels);
    void hideLoading();
    void showEmpty();
}
