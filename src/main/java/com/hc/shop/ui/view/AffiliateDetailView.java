/*
 * Declares view callbacks for one AffiliateDetailModel and for lists of
 * AffiliateDetailUserCommentModel, with separate show and append entries for the list, plus
 * loading and error states.
 */
package com.hc.shop.ui.view;

import com.hc.shop.model.AffiliateDetailModel;
import com.hc.shop.model.AffiliateDetailUserCommentModel;
import com.library.base_mvp.view.FragmentLifecycleView;

import java.util.List;

public interface AffiliateDetailView extends FragmentLifecycleView {
    void showDetail(AffiliateDetailModel model);
    void showComments(List<AffiliateDetailUserCommentModel> userCommentModels);
    void appendComments(List<AffiliateDetailUserCommentModel> userCommentModels);
    void showLoading();
    void hideLoading();
    void showError();
}
