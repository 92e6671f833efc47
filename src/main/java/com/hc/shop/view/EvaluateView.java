/*
 * Callbacks for an evaluation screen: plain and union evaluation lists, appended union pages, an
 * empty state, an error, and separate hooks for the end of loading and of load-more.
 */
package com.hc.shop.view;

import com.hc.shop.model.EvaluateModel;
import com.hc.shop.model.EvaluateUnionesModel;
import com.library.base_mvp.mvp.view.MvpView;

import java.util.List;

public interface EvaluateView extends MvpView{

    void showEvaluates(List<EvaluateModel> evaluates);

    void showUnionEvaluates(List<EvaluateUnionesModel> unionEvaluates);

    void showEmptyEvaluates();

    void hideLoading();

    void appendUnionEvaluates(List<EvaluateUnionesModel> evaluates);

    void onError();
    void dismissLoading();
    void loadMoreEnd();
    void loadMoreFail();
}
