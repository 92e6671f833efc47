/*
 * Red-bag detail contract: show and append both take one MyShareRedBagDetailModel, with hooks for
 * loading, hiding, dismissing, empty state, and load-more end or failure.
 */
package com.hc.shop.view;

import com.hc.shop.model.MyShareRedBagDetailModel;
import com.library.base_mvp.activity.view.MvpView;

public interface MyShareRedBagDetailView extends MvpView {
    void showLoading();

    void showShareRedBagDetail(MyShareRedBagDetailModel myShareRedBagDetailModels);

    void  appendShareRedBagDetail(MyShareRedBagDetailModel myShareRedBagDetailModel);

    void hideLoading();
    void showEmpty();
    void dismissLoading();
    void loadMoreEnd();
    void loadMoreFail();
}
