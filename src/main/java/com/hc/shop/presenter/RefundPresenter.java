/*
 * Loads the products of an order that can be refunded and sends a refund or exchange request with
 * a reason and order ids; each result goes to RefundProdListView.
 */
package com.hc.shop.presenter;

import com.hc.shop.contract.RefundContract;
import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.view.RefundProdListView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.view.base.MvpView;

public class RefundPresenter extends BasePresenter<RefundProdListView> implements RefundContract {

    public RefundPresenter(RefundProdListView view, MvpView mv) {
        super(view, mv);
    }

    @Override
    public void loadRefundProducts(String oid, String uid, String invitedBy) {
        addSubscription(RequestHelper.getRefundProductList(oid, uid, invitedBy)
                .a(mModel -> {
                    if (checkResult(mModel)) {
                        getView().showRefundProdList(mModel.getData());
                    }
                }).a(createCallback()));
    }

    @Override
    public void applyRefund(String reason, String oids) {
        addSubscription(RequestHelper.applyForExchange(reason, oids)
                .a(mModel -> {
                    // The message is toasted for every reply, before the code is checked.
                    showToast(mModel.getMsg());
                    // Only a code of "000000" moves the view to showLoading.
                    if ("000000".equals(mModel.getCode())) {
                        getView().showLoading();
                    }
                }).a(createCallback()));
    }

    @Override
    protected void onLoadFailed() {

    }

}
