/*
 * Builds on LoadingView, overriding its showLoading, hideLoading and onRetry, and adds show and
 * append callbacks taking MyShareRedBagModel.
 */
package com.hc.shop.view;

import com.hc.shop.model.MyShareRedBagModel;
import com.library.base_mvp.mvp.view.LoadingView;

public interface MyShareRedBagView extends LoadingView {
    @Override
    void showLoading();

    void showShareRedBags(MyShareRedBagModel myShareRedBagModel);
    void  appendShareRedBags(MyShareRedBagModel myShareRedBagModel);

    @Override
    void hideLoading();

    @Override
    void onRetry();

}
