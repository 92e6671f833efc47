/*
 * Extends LoadingView and redeclares its showLoading, hideLoading and onRetry, adding show and
 * append callbacks that take MyQAModel.
 */
package com.hc.shop.view;

import com.hc.shop.model.MyQAModel;
import com.library.base_mvp.mvp.view.LoadingView;

/**
 * 我的问答
 */

public interface MyQAView extends LoadingView {
    @Override
    void showLoading();

    void showMyQA(MyQAModel myQAModel);
    void  appendMyQA(MyQAModel myQAModel);

    @Override
    void hideLoading();

    @Override
    void onRetry();

}
