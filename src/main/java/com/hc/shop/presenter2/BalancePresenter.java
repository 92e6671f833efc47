/*
 * Feeds balance records from a BalanceContract presenter into the BalanceView screen. loadData and
 * loadBalance request a first page, and loadBalanceByType requests a page for one type. The
 * callbacks forward the lists, and appended pages go to showMoreBalances.
 */
package com.hc.shop.presenter2;

import com.hc.shop.model.BalanceModel;
import com.hc.shop.contract.BalanceContract;
import com.hc.shop.ui.view.BalanceView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

import java.util.List;

public class BalancePresenter extends PresenterWrapper<BalanceView> implements com.hc.shop.view.BalanceView {
  /**
   * Field initializers run after super(callback) returns, so this cast sees whatever the base
   * constructor set up.
   */
  private BalanceContract model = (BalanceContract) getPresenter();

  public BalancePresenter(BalanceView callback) {
    super(callback);
  }

  @Override public void loadData() {
    model.loadBalanceFirstPage(0);
  }

  @Override protected BasePresenter createPresenter() {
    return new com.hc.shop.presenter.BalancePresenter(this, this);
  }

  @Override public void showBalances(List<BalanceModel> balances) {
    getCallback().showBalances(balances);
  }

  @Override public void appendBalances(List<BalanceModel> balances) {
    getCallback().showMoreBalances(balances);
  }

  @Override public void showLoading() {
    getCallback().showLoading();
  }

  @Override public void hideLoading() {
    getCallback().hideLoading();
  }

  @Override public void showEmpty() {
    // An empty result only ends the loading state; the view gets no list.
    getCallback().hideLoading();
  }

  public void loadBalance(int pageno) {
    model.loadBalanceFirstPage(pageno);
  }

  /**
   * 按类型加载余额记录
   */
  public void loadBalanceByType(int type, int pageno) {
    model.loadMoreBalance(type, pageno);
  }
}
