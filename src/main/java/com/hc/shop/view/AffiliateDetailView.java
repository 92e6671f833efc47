package com.hc.shop.view;

import com.hc.shop.model.AffiliateDetailModel;
import com.hc.shop.model.AffiliateDetailUserCommentModel;
import com.library.base_mvp.activity.view.MvpView;

import java.util.List;

/**
 * 联盟详情
 */

public interface AffiliateDetailView extends MvpView {
    /**
     * Every method here is abstract, so an implementing class must define all nine besides whatever
     * MvpView requires.
     */
    void showLoading();
    void showAffiliateDetail(AffiliateDetailModel ADModel);
    void showUserComments(List<AffiliateDetailUserCommentModel> AFUCModel);
    void appendUserComments(List<AffiliateDetailUserCommentModel> AFUCModel);
    void hideLoading();
    void showEmpty();
    void dismissLoading();
    void loadMoreEnd();
    void loadMoreFail();


}
