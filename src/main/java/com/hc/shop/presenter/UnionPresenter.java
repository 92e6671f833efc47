/*
 * Handles alliance applications for an ApplyView. Two methods send the session's custCode2 with
 * the bank account name, card number, phone and QQ contact, and a third reads back the application
 * state. Each request is independent and reports to the view only once checkResult accepts the
 * response.
 */
package com.hc.shop.presenter;

import com.hc.shop.contract.UnionContract;
import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.view.ApplyView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.ui.view.MvpView;

public class UnionPresenter extends BasePresenter<ApplyView> implements UnionContract {

    public UnionPresenter(ApplyView view, MvpView mvpView) {
        super(view, mvpView);
    }

    /**
     * applyUnion calls RequestHelper.applyAlliance and reports through showApplyAlliance, while
     * applyAlliance below calls RequestHelper.applyUnion and reports through showApplyUnion.
     * Callers must choose by the request each method sends, not by the method's name.
     */
    @Override
    public void applyUnion(String bankAccountName, String bankCardNumber, String contactPhone, String contactQQ) {
        addSubscription(
                RequestHelper
                        .applyAlliance(UserSession.getCustCode2(), bankAccountName, bankCardNumber, contactPhone, contactQQ)
                        .a(it -> {
                            if (checkResult(it)) {
                                getView().showApplyAlliance(it);
                            }
                        }).a(createCallback())
        );
    }

    @Override
    public void applyAlliance(String bankAccountName, String bankCardNumber, String contactPhone, String contactQQ) {
        addSubscription(
                RequestHelper.applyUnion(UserSession.getCustCode2(), bankAccountName, bankCardNumber, contactPhone, contactQQ)
                        .a(it -> {
                            if (checkResult(it)) {
                                getView().showApplyUnion(it);
                            }
                        }).a(createCallback())

        );
    }

    @Override
    public void loadUnionState() {
        addSubscription(
                RequestHelper
                        .getApplyUnionState(UserSession.getCustCode2())
                        .a(it -> {
                            if (checkResult(it)) {
                                // Only the response's value is passed to the view, not the whole
                                // response.
                                getView().showApplyUnionState(it.getValue());
                            }
                        }).a(createCallback())
        );
    }

    @Override
    public void onStart() {

    }
}
