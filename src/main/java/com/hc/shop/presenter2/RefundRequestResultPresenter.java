/*
 * loadResult asks VerifyProdPresenter for one application by exchange id, with the customer code
 * from UserSession. The answer arrives at showVerifyProdDetails. There the raw apply type and pass
 * values become text through ReturnRequestResultPresenter's static helpers, and then go to
 * showRefundSubmit with the products, reason and reply.
 */
package com.hc.shop.presenter2;

import com.hc.shop.contract.VerifyProdContract;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.model.GetVerifyProdDetialsModel;
import com.hc.shop.presenter.VerifyProdPresenter;
import com.hc.shop.ui.view.RefundSubmitView;
import com.hc.shop.view.VerifyProdDetailsView2;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

/**
 * Adapts VerifyProdPresenter to RefundSubmitView: one refund application with its state and
 * replies.
 */
public class RefundRequestResultPresenter extends PresenterWrapper<RefundSubmitView> implements VerifyProdDetailsView2 {

    private VerifyProdContract model;

    public RefundRequestResultPresenter(RefundSubmitView callback) {
        super(callback);
        // The cast holds only while createPresenter returns an object that implements
        // VerifyProdContract.
        model = (VerifyProdContract) getPresenter();
    }

    @Override
    protected BasePresenter createPresenter() {
        return new VerifyProdPresenter(this, this);
    }

    public void loadResult(String exchangeId) {
        model.loadVerifyProd(UserSession.getCustCode2(), exchangeId);
    }

    @Override
    public void showVerifyProdDetails(GetVerifyProdDetialsModel detail) {
        // The text mapping lives in ReturnRequestResultPresenter, so changing it there changes
        // what this screen shows as well.
        getCallback().showRefundSubmit(detail.getProductList(),
                ReturnRequestResultPresenter.applyTypeText(detail.getApplyType()),
                ReturnRequestResultPresenter.passText(detail.getIsPass()), detail.getReason(), detail.getReply());
    }
}
