/*
 * The seller's side of an after-sale application. loadRefundDetail and submitAudit both pass the
 * session's customer code to ProductVerifyContract. The loaded application arrives at
 * showProdDetail and is formatted with ReturnRequestResultPresenter's static helpers, so the buyer
 * and the seller see identical labels, image URLs and piece counts. The wrapped presenter's
 * showLoading serves as the success signal of the audit and reaches the screen as hideLoading.
 */
package com.hc.shop.presenter2;

import com.hc.shop.contract.ProductVerifyContract;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.model.GetVerifyProdDetialsModel;
import com.hc.shop.presenter.ProductVerifyPresenter;
import com.hc.shop.ui.view.RefundDetailActionView;
import com.hc.shop.view.ProdDetailView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

/**
 * Adapts ProductVerifyPresenter to RefundDetailActionView: the seller loads an after-sale
 * application and passes or refuses it.
 */
public class SellerAuditPresenter extends PresenterWrapper<RefundDetailActionView> implements ProdDetailView {

    private ProductVerifyContract model;

    public SellerAuditPresenter(RefundDetailActionView callback) {
        super(callback);
        model = (ProductVerifyContract) getPresenter();
    }

    @Override
    protected BasePresenter createPresenter() {
        return new ProductVerifyPresenter(this, this);
    }

    public void loadRefundDetail(String exchangeId) {
        model.loadVerifyValue(UserSession.getCustCode2(), exchangeId);
    }

    /**
     * auditResult is "Y" to pass and "N" to refuse.
     */
    public void submitAudit(String exchangeId, String content, String auditResult) {
        model.verifyProduct(UserSession.getCustCode2(), exchangeId, content, auditResult);
    }

    @Override
    public void showProdDetail(GetVerifyProdDetialsModel detail) {
        // The arguments follow the order of ReturnRequestResultPresenter.showVerifyProdDetails, so
        // one RefundDetailView layout can serve both screens.
        getCallback().showRefundDetail(detail, detail.getProductList(), ReturnRequestResultPresenter.imagePaths(detail),
                ReturnRequestResultPresenter.applyTypeText(detail.getApplyType()),
                ReturnRequestResultPresenter.passText(detail.getIsPass()),
                ReturnRequestResultPresenter.number(detail.getProductList()), detail.getReason(), detail.getReply());
    }

    /**
     * Called when the audit is saved; the screen then closes.
     */
    @Override
    public void showLoading() {
        getCallback().hideLoading();
    }
}
