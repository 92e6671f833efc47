/*
 * Declares show and append callbacks for InformationCommentModel lists, loading toggles, and an
 * empty state that takes no argument.
 */
package com.hc.shop.ui.view;

import com.hc.shop.model.InformationCommentModel;
import com.library.base_mvp.view.FragmentLifecycleView;

import java.util.List;

public interface InformationCommentView extends FragmentLifecycleView {
    void showComments(List<InformationCommentModel> commentModels);
    void appendComments(List<InformationCommentModel> commentModels);
    void showLoading();
    void hideLoading();
    void showEmpty();
}
