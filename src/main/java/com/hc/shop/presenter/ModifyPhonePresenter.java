/*
 * Changes the signed-in user's phone number, sends SMS codes and binds a third-party account to a
 * phone, reporting to an AccountBindView. A successful phone change shows the reply, then updates
 * the phone on the cached User and saves it back through UserSession, so later reads see the new
 * number. Both the phone change and the third-party bind route a rejected reply to onStateReset,
 * which calls showError.
 */
package com.hc.shop.presenter;

import com.hc.shop.contract.AccountBindInteractor;
import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.model.User;
import com.hc.shop.view.AccountBindView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.view.base.MvpView;

public class ModifyPhonePresenter
        extends BasePresenter<AccountBindView>
        implements AccountBindInteractor {

    public ModifyPhonePresenter(AccountBindView viewState, MvpView iView) {
        super(viewState,iView);
    }

    @Override
    protected void onStateReset() {
        getView().showError();
    }

    @Override
    public void modifyPhone(String phone, String code) {
        execute(RequestHelper.modifyPhone(UserSession.getCustCode(),phone,code)
                .doOnSuccess(model -> {
                    if(checkResult(model)){
                        getView().showModifyPhone(model);
                        // The cached user is changed in place and then saved; a null user from
                        // getUser would throw here, so a signed-in session is assumed.
                        User user = UserSession.getUser();
                        user.setPhone(phone);
                        UserSession.saveUser(user);
                    }else {
                        onStateReset();
                    }
                })
                .subscribe(createCallback()));
    }

    @Override
    public void requestVerifyCode(String phone) {
        execute(RequestHelper.sendSmsCode(phone)
                .doOnSuccess(model -> {
                    if(checkResult(model)){

                    }
                })
                .subscribe(createCallback()));
    }

    @Override
    public void verifyModifyPhone(String openid, String phone,String code,String name) {
        // Success passes the reply's value to showThirdLogin; nothing is written to UserSession in
        // this flow.
        execute(RequestHelper.bindThirdPartyLogin(openid,phone,code,name)
                .doOnSuccess(model -> {
                    if(checkResult(model)){
                        getView().showThirdLogin(model.getValue());
                    }else {
                        onStateReset();
                    }
                })
                .subscribe(createCallback()));
    }
}
