/*
 * Sends a pay password for a customer code through a CompletePayContract presenter, after opening
 * a loading dialog, and mirrors the model's refreshing flag onto the view's checked state.
 */
package com.hc.shop.presenter2;

import com.hc.shop.view.FlagView;
import com.hc.shop.contract.CompletePayContract;
import com.hc.shop.presenter.CompletePayPresenter;
import com.hc.shop.ui.view.SwitchView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

public class SettingPresenter extends PresenterWrapper<SwitchView> implements FlagView {
  private CompletePayContract model;

  public SettingPresenter(SwitchView callback) {
    super(callback);
    model = (CompletePayContract) getPresenter();
  }

  @Override protected BasePresenter createPresenter() {
    return new CompletePayPresenter(this, this);
  }

  @Override public void loadData() {

  }

  public void saveSetting(String custCode2, String payPassword) {
    showLoadingDialog();
    model.completePay(custCode2, payPassword);
  }

  @Override public void setRefreshing(boolean isRefreshed) {
    // true from the model shows as checked and false as unchecked.
    getCallback().showCheckedState(isRefreshed);
  }
}
