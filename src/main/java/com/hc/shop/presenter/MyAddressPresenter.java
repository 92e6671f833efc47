/*
 * Lists the current customer's addresses, deletes one, and sets the default among them for a
 * MyAddressView. loadAddressList shows the fetched list, and deleteAddress calls showLoading once
 * checkResult accepts the reply. setDefaultAddress chains a fresh loadAddressList after an
 * accepted reply, so one action triggers two requests in sequence. Every view update is skipped on
 * a rejected reply.
 */
package com.hc.shop.presenter;

import com.hc.shop.contract.MyAddressContract;
import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.view.MyAddressView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.view.base.MvpView;

public class MyAddressPresenter
        extends BasePresenter<MyAddressView>
        implements MyAddressContract {
    public MyAddressPresenter(MyAddressView viewState, MvpView iView) {
        super(viewState,iView);
    }

    @Override
    protected void onStateReset() {

    }

    @Override
    public void loadAddressList() {
        execute(RequestHelper.getAddresses(UserSession.getCustCode())
                .doOnSuccess(model -> {
                    if(checkResult(model)){
                        getView().showMyAddresses(model.getData());
                    }
                })
                .subscribe(createCallback()));
    }

    @Override
    public void deleteAddress(String invId) {
        execute(RequestHelper.deleteAddress(invId)
                .doOnSuccess(model -> {
                    if(checkResult(model)){
                        getView().showLoading();
                    }
                })
                .subscribe(createCallback()));
    }

    @Override
    public void setDefaultAddress(int invId, String mobile, String recieve) {
        // The id here is an int, while deleteAddress takes a String; both are forwarded unchanged.
        execute(RequestHelper.updateAddressDefault(invId, mobile, recieve)
                .doOnSuccess(model -> {
                    if(checkResult(model)){
                        // reload so the list reflects the new default
                        loadAddressList();
                    }
                })
                .subscribe(createCallback()));
    }

}
