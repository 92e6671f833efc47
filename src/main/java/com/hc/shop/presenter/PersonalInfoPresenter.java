/*
 * Loads a customer's personal info and uploads a portrait file for the session customer, passing
 * the uploaded image URL to StringResultView as text.
 */
package com.hc.shop.presenter;

import android.util.Log;

import com.hc.shop.contract.PersonalInfoContract;
import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.view.StringResultView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.view.base.MvpView;

import java.io.File;

public class PersonalInfoPresenter extends BasePresenter<StringResultView>
        implements PersonalInfoContract {

    public PersonalInfoPresenter(StringResultView view, MvpView mv) { super(view, mv); }

    @Override
    public void loadPersonalInfo(String cusId) {
        addSubscription(RequestHelper.getPersonalCustomer(cusId)
                .a(mModel -> {
                    if (checkResult(mModel)) {
                        // A result that passes checkResult is only logged; nothing reaches the
                        // view.
                        Log.e("info", "PersionalInforBizImpl:-> " );
                    }
                }).a(createCallback()));
    }

    @Override
    public void uploadPortrait(File file) {
        addSubscription(RequestHelper.uploadPortrait(UserSession.getCustCode2(), file)
                .a(mModel -> {
                    if (checkResult(mModel)) {
                        // Takes the URL of the first entry in getData(), so it assumes the reply
                        // holds at least one entry.
                        getView().showResultText(mModel.getData().get(0).getUrl());
                    }
                }).a(createCallback()));
    }

    @Override
    protected void onLoadFailed() {

    }

}
