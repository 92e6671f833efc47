/*
 * Drives a BankView with three requests, each registered through addSubscription and finished by
 * createCallback. loadBankCards fetches the session user's list and shows its data. bindBank sends
 * RequestHelper.setDefaultAddress with the given codes and, on success, calls loadBankCards so the
 * view gets a fresh list. loadBankDetail sends RequestHelper.deleteBankCard for the session user
 * and hands the whole result to showBaseResult.
 */
package com.hc.shop.presenter;

import com.hc.shop.contract.BankCardContract;
import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.view.BankView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.ui.view.MvpView;

public class BankCardPresenter extends BasePresenter<BankView> implements BankCardContract {

    public BankCardPresenter(BankView view, MvpView mvpView) {
        super(view, mvpView);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void loadBankCards() {
        addSubscription(
                RequestHelper.getBanks(UserSession.getCustCode2())
                        .a(it -> {
                            if(checkResult(it)) {
                                getView().showBanks(it.getData());
                            }
                        }).a(createCallback())
        );

    }

    @Override
    public void bindBank(String custCode2, String shippingAddressCode) {
        addSubscription(
                RequestHelper.setDefaultAddress(custCode2, shippingAddressCode)
                        .a(it -> {
                            if(checkResult(it)) {
                                // This starts a second, separate request, so each accepted bind is
                                // followed by a new getBanks call.
                                loadBankCards();
                            }
                        }).a(createCallback())
        );

    }

    @Override
    public void loadBankDetail(String bankCode) {
        addSubscription(
                RequestHelper.deleteBankCard(UserSession.getCustCode2(), bankCode)
                        .a(it -> {
                            if(checkResult(it)) {
                                getView().showBaseResult(it);
                            }
                        }).a(createCallback())
        );
    }
}
