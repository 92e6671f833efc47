/*
 * Sends two requests to RefundPresenter, both carrying the customer code from UserSession:
 * loadProducts fetches the products of an order item, and submitApply sends the chosen products.
 * The product list returns through showRefundProdList to the screen's showRefundProds. The inner
 * presenter's showLoading is relayed to the screen's hideLoading.
 */
package com.hc.shop.presenter2;

import com.google.gson.Gson;
import com.hc.shop.contract.RefundContract;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.model.RefundProdListModel;
import com.hc.shop.presenter.RefundPresenter;
import com.hc.shop.ui.view.RefundProdListView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapts RefundPresenter to RefundProdListView: lists the order's products and applies for a
 * refund of them.
 */
public class RefundRequestPresenter extends PresenterWrapper<RefundProdListView> implements com.hc.shop.view.RefundProdListView {

    private RefundContract model;

    public RefundRequestPresenter(RefundProdListView callback) {
        super(callback);
        // The cast holds only while createPresenter returns an object that implements
        // RefundContract.
        model = (RefundContract) getPresenter();
    }

    @Override
    protected BasePresenter createPresenter() {
        return new RefundPresenter(this, this);
    }

    public void loadProducts(String item, String prodId) {
        // The customer code is read from UserSession at call time, not stored in this presenter.
        model.loadRefundProducts(item, UserSession.getCustCode2(), prodId);
    }

    /**
     * The application goes out as exchangeJson: subItem, applyType, reason and productList.
     */
    public void submitApply(List<RefundProdListModel> products, String applyType, String item, String reason) {
        // A HashMap, so the key order in the JSON is not fixed. For item S1, type 1 and reason r,
        // the JSON holds subItem S1, applyType 1, reason r and the productList array, in any
        // order.
        Map<String, Object> exchange = new HashMap<>();
        exchange.put("subItem", item);
        exchange.put("applyType", applyType);
        exchange.put("reason", reason);
        // The product models are serialized by Gson as they are, with every field they carry.
        exchange.put("productList", products);
        // The customer code travels as its own argument, outside the JSON.
        model.applyRefund(new Gson().toJson(exchange), UserSession.getCustCode2());
    }

    @Override
    public void showRefundProdList(List<RefundProdListModel> products) {
        getCallback().showRefundProds(products);
    }

    /**
     * Called when the application is accepted; the screen then closes.
     */
    @Override
    public void showLoading() {
        getCallback().hideLoading();
    }
}
