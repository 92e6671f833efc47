/*
 * Binds a RefundProdStringView to the review contract. submitReview accepts a ware id and content
 * but sends no request and changes no view state.
 */
package com.hc.shop.presenter;

import com.hc.shop.contract.ReviewContract;
import com.hc.shop.view.RefundProdStringView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.view.base.MvpView;

public class ReviewPresenter extends BasePresenter<RefundProdStringView> implements ReviewContract {

    public ReviewPresenter(RefundProdStringView refundProdStringView, MvpView mvpView) {
        super(refundProdStringView, mvpView);
    }

    @Override
    protected void onLoadFailed() {

    }


    @Override
    public void submitReview(String waresId, String content) {
    }
}
