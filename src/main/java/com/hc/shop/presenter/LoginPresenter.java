/*
 * Signs a user in by password, by SMS code or through a third-party account, and requests SMS
 * codes, reporting to a PairResultView. The password and code flows share one success path: store
 * the returned user in UserSession, remember the phone in AppPreferences, then call
 * onLoginSuccess. The third-party flow branches on the reply's return code. For "noBindingPhone"
 * it hands openid and unionID back through showResult instead of logging in. Otherwise it stores
 * the returned customer and reports success without saving a phone.
 */
package com.hc.shop.presenter;

import android.util.Log;

import com.hc.shop.contract.LoginInteractor;
import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.view.PairResultView;
import com.library.base_mvp.prefs.AppPreferences;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.view.base.MvpView;

public class LoginPresenter
        extends BasePresenter<PairResultView>
        implements LoginInteractor {

    public LoginPresenter(PairResultView viewState, MvpView iView) {
        super(viewState,iView);
    }

    @Override
    protected void onStateReset() {
        
    }

    @Override
    public void loginByPassword(String phone, String pwd) {
        execute(RequestHelper.login(phone,pwd)
                .doOnSuccess(user -> {
                    if(checkResult(user)){
                        // The session is written before onLoginSuccess, so the view's success
                        // handler runs after the user has been handed to UserSession.
                        UserSession.saveUser(user.getValue());
                        AppPreferences.setLoginUserPhone(phone);
                        getView().onLoginSuccess();
                    }
                })
                .subscribe(createCallback()));
    }

    @Override
    public void requestVerifyCode(String phone) {
        execute(RequestHelper.sendSmsCode(phone)
                .doOnSuccess(model -> {
                    if(checkResult(model)){
                        // Only a log line marks success; the view is not told the code was sent.
                        Log.e(TAG, "getVerifyCode: " );
                    }
                })
                .subscribe(createCallback()));
    }

    @Override
    public void loginByVerifyCode(String phone, String verifyCode) {
        execute(RequestHelper.loginByValidateCode(phone,verifyCode)
                .doOnSuccess(user -> {
                    if(checkResult(user)){
                        UserSession.saveUser(user.getValue());
                        AppPreferences.setLoginUserPhone(phone);
                        getView().onLoginSuccess();
                    }
                })
                .subscribe(createCallback()));
    }

    @Override
    public void loginByThirdParty(String headImgUrl, String openid, String type, String unionID) {
        execute(RequestHelper.thirdPartyLogin(headImgUrl,openid,type,unionID)
                .doOnSuccess(model -> {
                    if(checkResult(model)){
                        // The comparison starts from the constant, so a null return code falls to
                        // the else branch instead of throwing.
                        if("noBindingPhone".equals(model.getValue().getReturnCode())){
                            getView().showResult(openid,unionID);
                        }else {
                            UserSession.saveUser(model.getValue().getCustomer());
                            getView().onLoginSuccess();
                        }
                    }
                })
                .subscribe(createCallback()));
    }
}
