/*
 * Sends one request for an ActionView: submitRequest passes the name, phone and authentication
 * value to RequestHelper.addWaresQuestion and registers it with addSubscription. When checkResult
 * accepts the response, the view is switched to showLoading.
 */
package com.hc.shop.presenter;

import com.hc.shop.contract.AccountContract;
import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.view.ActionView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.ui.view.MvpView;

public class AccountPresenter extends BasePresenter<ActionView> implements AccountContract {

    public AccountPresenter(ActionView view, MvpView mvpView) {
        super(view, mvpView);
    }

    /**
     * onStart does no work here, so nothing is requested until submitRequest is called.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void submitRequest(String name, String phone, int authentication) {
        addSubscription(
                RequestHelper.addWaresQuestion(name, phone, authentication)
                        .a(it -> {
                            if (checkResult(it)) {
                                getView().showLoading();
                            }
                        }).a(createCallback())
        );
    }
}
