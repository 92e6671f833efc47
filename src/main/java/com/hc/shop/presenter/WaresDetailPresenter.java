/*
 * Serves the ware-detail screen: each method sends one RequestHelper request and maps its reply
 * onto one WaresDetailView call. Most methods report a reply rejected by checkResult through
 * onLoadFailed, which shows the ware error view; loadWaresBean and submitWaresRating do not. The
 * methods share no fields, so none depends on another having run first.
 */
package com.hc.shop.presenter;

import com.hc.shop.contract.WaresDetailContract;
import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.utils.ListUtils;
import com.hc.shop.view.WaresDetailView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.view.base.MvpView;

/**
 * 商品详情
 */
public class WaresDetailPresenter extends BasePresenter<WaresDetailView> implements WaresDetailContract {

    public WaresDetailPresenter(WaresDetailView waresDetailView, MvpView mvpView) {
        super(waresDetailView, mvpView);
    }

    @Override
    protected void onLoadFailed() {
        getView().showWaresError();
    }

    @Override
    public void loadWaresByCategory(int goodsId, int minClassId, String custCode) {
        addSubscription(RequestHelper.getWaresDetail(goodsId, minClassId, custCode).listen(model -> {
            // Shows the reply's value object, but only when checkResult passes and the data list
            // has at least one entry. An accepted reply with an empty list shows nothing and
            // raises no error.
            if(checkResult(model) && ListUtils.getSize(model.getData()) > 0) {
                getView().showWaresDetail(model.getValue());
            }
            // Kept separate from the test above so that only a rejected reply, not an empty
            // accepted one, reaches onLoadFailed.
            if (!checkResult(model)) {
                onLoadFailed();
            }
        }).subscribe(createCallback()));
    }

    @Override
    public void updateWares(String custCode, String goodsId, int goodsCount) {
        // The third argument is the session customer code from UserSession.getCustCode2(), sent
        // along with the caller's custCode; success only triggers showLoading.
        addSubscription(RequestHelper.addToCart(custCode, goodsId, UserSession.getCustCode2(), goodsCount).listen(model -> {
            if(checkResult(model)) {
                getView().showLoading();
            } else {
                onLoadFailed();
            }
        }).subscribe(createCallback()));
    }

    @Override
    public void loadWaresList(int skuId, int discountType) {
        addSubscription(RequestHelper.getGroupProduct(skuId, discountType).listen(model -> {
            // Same split as loadWaresByCategory: an accepted non-empty list goes to
            // showGroupProds, an empty one does nothing, and only a rejection calls onLoadFailed.
            if(checkResult(model) && ListUtils.getSize(model.getData()) > 0) {
                getView().showGroupProds(model.getData());
            }
            if (!checkResult(model)) {
                onLoadFailed();
            }
        }).subscribe(createCallback()));
    }

    @Override
    public void loadWaresDetail() {
        addSubscription(RequestHelper.getFullDownList().listen(model -> {
            if(checkResult(model)) {
                getView().showFullDowns(model.getData());
            } else {
                onLoadFailed();
            }
        }).subscribe(createCallback()));
    }

    @Override
    public void collectWares(int goodsId, String userId) {
        // Sends cancelOrder with the goods id and user id; success hides the loading state.
        addSubscription(RequestHelper.cancelOrder(goodsId, userId).listen(model -> {
            if(checkResult(model)) {
                getView().hideLoading();
            } else {
                onLoadFailed();
            }
        }).subscribe(createCallback()));
    }

    @Override
    public void loadWaresRecommend(String goodsId, String userId) {
        // Sends addCollection with both ids; success shows the empty state.
        addSubscription(RequestHelper.addCollection(goodsId, userId).listen(model -> {
            if(checkResult(model)) {
                getView().showEmpty();
            } else {
                onLoadFailed();
            }
        }).subscribe(createCallback()));
    }

    @Override
    public void submitWaresRating(int goodsId, String content, int toPage) {
        // The reply goes to an empty listener, so neither the view nor onLoadFailed learns its
        // outcome.
        addSubscription(RequestHelper.submitShare(goodsId, content, toPage).listen(model -> {

        }).subscribe(createCallback()));
    }

    @Override
    public void loadWaresBean(String coder) {
        // Same stock check as CartPresenter.loadShoppingCart; a rejected reply is ignored here
        // instead of calling onLoadFailed.
        addSubscription(RequestHelper.checkStock(coder).listen(reason -> {
            if(checkResult(reason)) {
                getView().showStockStatus(reason.getData());
            }
        }).subscribe(createCallback()));
    }

}
