/*
 * Drives the shopping-cart screen. Each method sends one cart request through RequestHelper and
 * routes a reply that checkResult accepts to a single ShoppingCartView call. The methods share no
 * fields, so each one stands alone and they may be called in any order.
 */
package com.hc.shop.presenter;

import com.hc.shop.contract.CartContract;
import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.view.ShoppingCartView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.view.base.MvpView;

/**
 * 购物车
 */
public class CartPresenter extends BasePresenter<ShoppingCartView> implements CartContract {

    public CartPresenter(ShoppingCartView shoppingCartView, MvpView mvpView) {
        super(shoppingCartView, mvpView);
    }

    @Override
    protected void onLoadFailed() {

    }

    @Override
    public void loadHasStock(String custCode) {
        // Fetches the cart contents for custCode and shows their data list.
        addSubscription(RequestHelper.getShoppingCart(custCode).listen(model -> {
            if(checkResult(model)) {
                getView().showShoppingCart(model.getData());
            }
        }).subscribe(createCallback()));
    }

    @Override
    public void addToCart(int cartCount, int prodStatus, int goodsId, String goodsName) {
        // Sends count, status, id and name to updateCartItem. Success only triggers showLoading
        // and passes no data to the view.
        addSubscription(RequestHelper.updateCartItem(cartCount, prodStatus, goodsId, goodsName).listen(model -> {
            if(checkResult(model)) {
                getView().showLoading();
            }
        }).subscribe(createCallback()));
    }

    @Override
    public void removeFromCart(int id, String userId) {
        // Deletes the item by id for userId; success calls hideLoading and nothing else.
        addSubscription(RequestHelper.deleteCartItem(id, userId).listen(model -> {
            if(checkResult(model)) {
                getView().hideLoading();
            }
        }).subscribe(createCallback()));
    }

    @Override
    public void loadCalcAmount(String custCode) {
        addSubscription(RequestHelper.calcCartAmount(custCode).listen(model -> {
            if(checkResult(model)) {
                getView().showCalcAmount(model.getData());
            }
        }).subscribe(createCallback()));
    }

    /**
     * 库存状态
     */
    @Override
    public void loadShoppingCart(String cids) {
        // Checks stock for the ids packed into the single cids string, and passes the stock data
        // to showStockStatus.
        addSubscription(RequestHelper.checkStock(cids).listen(reason -> {
            if(checkResult(reason)) {
                getView().showStockStatus(reason.getData());
            }
        }).subscribe(createCallback()));
    }
}
