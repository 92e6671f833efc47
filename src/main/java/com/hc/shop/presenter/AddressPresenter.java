/*
 * Loads address-screen data for a MoneyScoreAddressView. Each contract method starts one
 * RequestHelper request and registers it with addSubscription. When the reply passes its check,
 * the method forwards it to one view method. The two methods without arguments take the customer
 * code from UserSession.getCustCode2() instead of from the caller.
 */
package com.hc.shop.presenter;

import com.hc.shop.contract.AddressContract;
import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.view.MoneyScoreAddressView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.view.base.MvpView;

public class AddressPresenter extends BasePresenter<MoneyScoreAddressView> implements AddressContract {

    public AddressPresenter(MoneyScoreAddressView moneyScoreAddressView, MvpView mvpView) {
        super(moneyScoreAddressView, mvpView);
    }

    @Override
    protected void onLoadFailed() {

    }

    @Override
    public void loadMoneyScore(String waresId, String skuId) {
        // Requests the cart order to confirm for this ware and SKU, and hands the reply's value
        // object to showConfirmOrderJump.
        addSubscription(RequestHelper.getCartOrderToConfirm(waresId, skuId).listen(model -> {
            if(checkResult(model)) {
                getView().showConfirmOrderJump(model.getValue());
            }
        }).subscribe(createCallback()));
    }

    @Override
    public void loadConfirmOrderData() {
        addSubscription(RequestHelper.getMoneyScore(UserSession.getCustCode2()).listen(model -> {
            // The reply is checked by comparing its code with the literal "000000", not by
            // checkResult. Any other code, including null, leaves the view untouched.
            if ("000000".equals(model.getCode())) {
                getView().showMoneyScore(model.getValue());
            }
        }).subscribe(createCallback()));
    }

    @Override
    public void loadMyAddress() {
        addSubscription(RequestHelper.getAddresses(UserSession.getCustCode2()).listen(model -> {
           if (checkResult(model)) {
               getView().showMyAddresses(model.getData());
            }
        }).subscribe(createCallback()));
    }

}
