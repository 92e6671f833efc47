/*
 * Loads the details of a product under audit onto a ProdDetailView, and submits the audit decision
 * with a toast for the outcome.
 */
package com.hc.shop.presenter;

import com.hc.shop.contract.ProductVerifyContract;
import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.view.ProdDetailView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.view.base.MvpView;

/**
 * 产品审核
 */
public class ProductVerifyPresenter extends BasePresenter<ProdDetailView> implements ProductVerifyContract {

    public ProductVerifyPresenter(ProdDetailView prodDetailView, MvpView mvpView) {
        super(prodDetailView, mvpView);
    }

    @Override
    protected void onLoadFailed() {

    }

    @Override
    public void loadVerifyValue(String waresId, String countCode) {
        // When checkResult accepts the reply, this shows its value object, not its data list.
        addSubscription(RequestHelper.getVerifyProductDetails(waresId, countCode).listen(model -> {
            if(checkResult(model)) {
                getView().showProdDetail(model.getValue());
            }
        }).subscribe(createCallback()));
    }

    @Override
    public void verifyProduct(String orderId, String auditor, String auditExplain, String auditRemark) {
        // The audit decision is sent through submitRefundRequest with all four strings unchanged.
        addSubscription(RequestHelper.submitRefundRequest(orderId, auditor, auditExplain, auditRemark).listen(model -> {
            // Success is judged by the literal code "000000" rather than by checkResult. Every
            // other code, including null, gives the failure toast and skips showLoading.
            if("000000".equals(model.getCode())) {
                showToast("审核操作成功");
                getView().showLoading();
            } else {
                showToast("审核操作失败");
            }
        }).subscribe(createCallback()));
    }

}
