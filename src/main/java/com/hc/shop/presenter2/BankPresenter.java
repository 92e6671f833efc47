/*
 * Links the BankView screen to a BankCardContract presenter for three requests: listing banks,
 * loading one card's bank detail and binding a bank to a card. Requests go straight to the model.
 * Bank lists come back through showBanks and the bind result through showBaseResult.
 */
package com.hc.shop.presenter2;

import com.hc.shop.model.BankModel;
import com.hc.shop.contract.BankCardContract;
import com.hc.shop.presenter.BankCardPresenter;
import com.hc.shop.ui.view.BankView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.model.BaseModel;

import java.util.List;

public class BankPresenter extends PresenterWrapper<BankView> implements com.hc.shop.view.BankView {
  private BankCardContract model;

  public BankPresenter(BankView callback) {
    super(callback);
    model = (BankCardContract) getPresenter();
  }

  @Override protected BasePresenter createPresenter() {
    return new BankCardPresenter(this, this);
  }

  @Override public void loadData() {
    model.loadBankCards();
  }

  /**
   * 加载选择银行卡
   */
  public void loadBankList() {
    loadData();
  }

  public void loadBanks(String cardCode) {
    model.loadBankDetail(cardCode);
  }

  /**
   * 选择银行卡回调
   */
  @Override public void showBanks(List<BankModel> banks) {
    getCallback().showBankList(banks);
  }

  /**
   * 提交银行信息回调
   */
  @Override public void showBaseResult(BaseModel model) {
    // The parameter shadows the model field, so here model is the result object and not the
    // contract.
    getCallback().showResult(model);
  }

  /**
   * 保存银行信息
   */
  public void saveBank(String bankCode, String cardCode) {
    model.bindBank(bankCode, cardCode);
  }
}
