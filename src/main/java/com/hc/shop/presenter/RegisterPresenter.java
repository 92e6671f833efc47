/*
 * Sends a registration with phone, key, verification code, password and name, and requests an SMS
 * code for a phone number. Only a checked registration reaches ProgressView.
 */
package com.hc.shop.presenter;

import android.util.Log;

import com.hc.shop.contract.RegisterContract;
import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.view.ProgressView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.view.base.MvpView;

public class RegisterPresenter extends BasePresenter<ProgressView>
        implements RegisterContract {

    public RegisterPresenter(ProgressView view, MvpView mv) {
        super(view, mv);
    }

    @Override
    public void register(String phone, String key, String verifyCode, String password, String name) {
        addSubscription(RequestHelper.register(phone, key, verifyCode, password, name)
                .a(mModel -> {
                    if (checkResult(mModel)) {
                        // After checkResult passes, the view shows progress and the call is logged
                        // under TAG.
                        getView().showProgress();
                        Log.e(TAG, "register: " );
                    }
                }).a(createCallback()));

    }

    @Override
    public void sendVerifyCode(String phone) {
        addSubscription(RequestHelper.sendSmsCode(phone)
                .a(mModel -> {
                    // The lambda calls checkResult and takes no further step on either outcome.
                    if (checkResult(mModel)) {}
                }).a(createCallback()));
    }

    @Override
    protected void onLoadFailed() {

    }

}
