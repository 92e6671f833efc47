/*
 * Declares callbacks for NearByAffiliateModel lists, a message string, a city string, and
 * refreshing, loading and empty states.
 */
package com.hc.shop.ui.view;

import com.hc.shop.model.NearByAffiliateModel;
import com.library.base_mvp.view.FragmentLifecycleView;

import java.util.List;

public interface NearByAffiliateView extends FragmentLifecycleView {

    void showAffiliates(List<NearByAffiliateModel> affiliateModels);

    void showAffiliateMessage(String message);

    void appendAffiliates(List<NearByAffiliateModel> affiliateModels);

    void hideLoading();

    void showEmpty();

    void showRefreshing();

    void showCity(String city);

}
