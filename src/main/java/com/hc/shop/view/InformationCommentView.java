/*
 * Comment list contract: InformationCommentModel lists come through show and append callbacks,
 * plus hooks for loading, empty state, list reset, and comment success or error.
 */
package com.hc.shop.view;

import com.hc.shop.model.InformationCommentModel;
import com.library.base_mvp.activity.view.MvpView;

import java.util.List;

public interface InformationCommentView extends MvpView {
    void showLoading();
    void showInformationComments(List<InformationCommentModel> informationComments);
    void appendInformationComments(List<InformationCommentModel> informationComments);
    void hideLoading();
    void showEmpty();
    void showCommentError();
    void onCommentSuccess();
    void resetList();

}
