/*
 * Backs a WithdrawalsView through three independent requests. withdraw sends an SMS code to the
 * given mobile number. applyWithdrawal submits the payee, card number and amount for the session's
 * custCode2. loadWithdrawalLimit fetches a value that the view shows through showWithdrawals. The
 * view's loading state is turned on after an accepted code request and off after an accepted
 * application.
 */
package com.hc.shop.presenter;

import com.hc.shop.contract.WithdrawalContract;
import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.view.WithdrawalsView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.ui.view.MvpView;

public class WithdrawalPresenter extends BasePresenter<WithdrawalsView> implements WithdrawalContract {

    public WithdrawalPresenter(WithdrawalsView view, MvpView mvpView) {
        super(view, mvpView);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void withdraw(String mobile) {
        addSubscription(
                RequestHelper.sendSmsCode(mobile)
                        .a(it -> {
                            if (checkResult(it)) {
                                getView().showLoading();
                            }
                        }).a(createCallback())
        );
    }

    @Override
    public void applyWithdrawal(String payee, String cardNumber, String amount) {
        addSubscription(
                RequestHelper.withdraw(UserSession.getCustCode2(), payee, cardNumber, amount)
                        .a(it -> {
                            if (checkResult(it)) {
                                getView().hideLoading();
                            }
                        }).a(createCallback())
        );
    }

    @Override
    public void loadWithdrawalLimit() {
        addSubscription(
                RequestHelper.getWithdrawals()
                        .a(it -> {
                            if (checkResult(it)) {
                                getView().showWithdrawals(it.getValue());
                            }
                        }).a(createCallback())
        );
    }
}
