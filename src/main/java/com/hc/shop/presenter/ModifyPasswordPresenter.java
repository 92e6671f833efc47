/*
 * Resets a password from phone, new password and SMS code, and requests SMS codes, reporting to a
 * SettingsView. On an accepted reset reply it calls showLoading and writes a log line. On an
 * accepted code request it only logs, leaving the view unchanged. Rejected replies produce no view
 * call from this class.
 */
package com.hc.shop.presenter;

import android.util.Log;

import com.hc.shop.contract.ModifyPasswordContract;
import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.view.SettingsView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.view.base.MvpView;

public class ModifyPasswordPresenter
        extends BasePresenter<SettingsView>
        implements ModifyPasswordContract {
    public ModifyPasswordPresenter(SettingsView viewState, MvpView iView) {
        super(viewState,iView);
    }

    @Override
    protected void onStateReset() {

    }

    @Override
    public void modifyPassword(String phone, String pwd, String code) {
        // The three values go to the server as given; no local check ties the code to the phone.
        execute(RequestHelper.resetPassword(phone,pwd,code)
                .doOnSuccess(model -> {
                    if(checkResult(model)){
                        getView().showLoading();
                        Log.e(TAG, "modifyUserPwd: " );
                    }
                })
                .subscribe(createCallback()));
    }

    @Override
    public void requestVerifyCode(String phone) {
        execute(RequestHelper.sendSmsCode(phone)
                .doOnSuccess(model -> {
                    if(checkResult(model)){
                        Log.e(TAG, "getVerifyCode: " );
                    }
                })
                .subscribe(createCallback()));
    }
}
