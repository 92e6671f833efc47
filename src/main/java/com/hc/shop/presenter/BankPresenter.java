/*
 * Runs two steps for a ToggleView. verifyCode asks RequestHelper.sendSmsCode for a code for the
 * given id. submitBankInfo sends the bank name, card number, invoice title and number, and the SMS
 * code, along with the session's custCode2. The view goes to showLoading after an accepted code
 * request and to hideLoading after an accepted submit. No fields are kept, and the presenter
 * enforces no order between the two calls.
 */
package com.hc.shop.presenter;

import com.hc.shop.contract.BankContract;
import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.view.ToggleView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.ui.view.MvpView;

public class BankPresenter extends BasePresenter<ToggleView> implements BankContract {

    public BankPresenter(ToggleView view, MvpView mvpView) {
        super(view, mvpView);
    }

    @Override
    public void verifyCode(String activityId) {
        addSubscription(
                RequestHelper.sendSmsCode(activityId)
                        .a(it -> {
                            if(checkResult(it)) {
                                getView().showLoading();
                            }
                        }).a(createCallback())
        );
    }

    @Override
    public void submitBankInfo(String bankName, String bankNumber, String invoiceTitle, String invoiceNumber, String verifyCode) {
        addSubscription(
                RequestHelper.addBankCard(UserSession.getCustCode2(), bankName, bankNumber, invoiceTitle, invoiceNumber, verifyCode)
                        .a(it -> {
                            if(checkResult(it)) {
                                getView().hideLoading();
                            }
                        }).a(createCallback())
        );
    }

    @Override
    public void onStart() {

    }
}
