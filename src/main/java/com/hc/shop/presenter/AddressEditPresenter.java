/*
 * Sends address changes and the area list request for the current customer to the server, and
 * reports outcomes to an AreasView. Each method builds a request from RequestHelper and attaches a
 * doOnSuccess step that touches the view only when checkResult accepts the reply. It then
 * subscribes with the callback from createCallback and hands the subscription to execute. The
 * customer code is read from UserSession at call time.
 */
package com.hc.shop.presenter;

import com.hc.shop.contract.AddressEditContract;
import com.hc.shop.manager.bean.MyAddress;
import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.view.AreasView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.view.base.MvpView;

public class AddressEditPresenter
        extends BasePresenter<AreasView>
        implements AddressEditContract {

    public AddressEditPresenter(AreasView viewState, MvpView iView) {
        super(viewState,iView);
    }

    @Override
    protected void onStateReset() {

    }

    @Override
    public void addAddress(MyAddress address) {
        // The code is fetched on every call rather than cached, so a change of signed-in user
        // between calls is picked up.
        String custId = UserSession.getCustCode();
        execute(RequestHelper.addAddress(custId,address)
                .doOnSuccess(model -> {
                    if(checkResult(model)){
                        getView().showLoading();
                    }
                })
                .subscribe(createCallback()));
    }

    @Override
    public void updateAddress(MyAddress address) {
        String custId = UserSession.getCustCode();
        execute(RequestHelper.updateAddress(custId,address)
                .doOnSuccess(model -> {
                    if(checkResult(model)){
                        getView().hideLoading();
                    }
                })
                .subscribe(createCallback()));
    }

    @Override
    public void loadAreas() {
        execute(RequestHelper.getAreas()
                .doOnSuccess(model -> {
                    if(checkResult(model)){
                        // The reply's data list goes to the view unchanged; a rejected reply
                        // leaves the view as it is.
                        getView().showAreas(model.getData());
                    }
                })
                .subscribe(createCallback()));
    }
}
