/*
 * Passes review lists from an EvaluatePresenter to the EvaluateView screen. Three load methods
 * pick the model call: all reviews, union reviews, and union reviews filtered by type. Callbacks
 * are forwarded, and appended pages go to showMoreUnionEvaluations. The empty, error and
 * load-more-failure cases all show the same empty state.
 */
package com.hc.shop.presenter2;

import com.hc.shop.model.EvaluateModel;
import com.hc.shop.model.EvaluateUnionesModel;
import com.hc.shop.presenter.EvaluatePresenter;
import com.hc.shop.ui.view.EvaluateView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

import java.util.List;

public class EvaluatePresenter2 extends PresenterWrapper<EvaluateView>
    implements com.hc.shop.view.EvaluateView {
  private EvaluatePresenter model;

  public EvaluatePresenter2(EvaluateView callback) {
    super(callback);
    // The cast is to the concrete EvaluatePresenter, so createPresenter must keep returning that
    // class.
    model = (EvaluatePresenter) getPresenter();
  }

  @Override protected BasePresenter createPresenter() {
    return new EvaluatePresenter(this, this);
  }

  @Override public void loadData() {

  }

  /**
   * 加载所有评论
   */
  public void loadEvaluations() {
    model.loadEvaluates();
  }

  public void loadMoreEvaluations() {
    // This loads the union reviews; filtering by type goes through loadMoreUnionEvaluates instead.
    model.loadUnionEvaluates();
  }

  /**
   * 筛选评论
   */
  public void loadEvaluationsByType(int type) {
    model.loadMoreUnionEvaluates(type);
  }

  /**
   * 服务评论
   */
  @Override public void showEvaluates(List<EvaluateModel> evaluateModels) {
    getCallback().showEvaluations(evaluateModels);
  }

  @Override public void showUnionEvaluates(List<EvaluateUnionesModel> evaluateUnioneses) {
    getCallback().showUnionEvaluations(evaluateUnioneses);
  }

  @Override public void appendUnionEvaluates(List<EvaluateUnionesModel> evaluateUnioneses) {
    getCallback().showMoreUnionEvaluations(evaluateUnioneses);
  }

  @Override public void showEmptyEvaluates() {
    getCallback().showEmptyState();
  }

  @Override public void hideLoading() {
    getCallback().hideLoading();
  }

  @Override public void onError() {
    getCallback().showEmptyState();
  }

  @Override public void dismissLoading() {
    // The end of the model's loading triggers the view's onFirstVisible rather than hiding a
    // spinner.
    getCallback().onFirstVisible();
  }

  @Override public void loadMoreEnd() {
    // Reaching the last page only hides loading; no end marker is shown.
    getCallback().hideLoading();
  }

  @Override public void loadMoreFail() {
    getCallback().showEmptyState();
  }
}
