package com.hc.shop.presenter2;

import com.hc.shop.contract.RefundDetailsContract;
import com.hc.shop.model.RefundAndReturnDetailsModel;
import com.hc.shop.ui.view.ReturnDetailView;
import com.hc.shop.view.RefundDetailsView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

/**
 * Adapts the refund details presenter to ReturnDetailView, for both refund and return details.
 */
public class RefundDetailsPresenter extends PresenterWrapper<ReturnDetailView> implements RefundDetailsView {

    private RefundDetailsContract model;

    public RefundDetailsPresenter(ReturnDetailView callback) {
        super(callback);
        model = (RefundDetailsContract) getPresenter();
    }

    @Override
    protected BasePresenter createPresenter() {
        // Fully qualified because this class has the same simple name.
        return new com.hc.shop.presenter.RefundDetailsPresenter(this, this);
    }

    public void loadDetails(String exchangeId) {
        model.loadRefundDetails(exchangeId);
    }

    @Override
    public void showRefundDetails(RefundAndReturnDetailsModel detailsModel) {
        getCallback().showReturnDetail(detailsModel);
    }
}
