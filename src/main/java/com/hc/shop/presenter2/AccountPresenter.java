/*
 * Adapts a BankContract presenter to a RefreshView2 screen: submitAccount and submitAccountDetail
 * forward form values to the model, and the model's loading callbacks are relayed to the view.
 */
package com.hc.shop.presenter2;

import com.hc.shop.view.ToggleView;
import com.hc.shop.contract.BankContract;
import com.hc.shop.presenter.BankPresenter;
import com.hc.shop.ui.view.RefreshView2;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

public class AccountPresenter extends PresenterWrapper<RefreshView2> implements ToggleView {
  private BankContract model;

  public AccountPresenter(RefreshView2 callback) {
    super(callback);
    // The cast needs the object built in createPresenter to implement BankContract.
    model = (BankContract) getPresenter();
  }

  @Override protected BasePresenter createPresenter() {
    return new BankPresenter(this, this);
  }

  /**
   * Nothing loads on start; data moves only through the two submit methods.
   */
  @Override public void loadData() {

  }

  @Override public void showLoading() {
    getCallback().showLoading();
  }

  @Override public void hideLoading() {
    getCallback().hideLoading();
  }

  /**
   * 账号提交
   */
  public void submitAccount(String aliAccount) {
    model.verifyCode(aliAccount);
  }

  /**
   * 账号详细提交
   */
  public void submitAccountDetail(String code, String aliAccount, String aliName, String bankCode,
      String phone) {
    model.submitBankInfo(code, aliAccount, aliName, bankCode, phone);
  }
}
