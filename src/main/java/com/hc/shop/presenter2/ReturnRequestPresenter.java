package com.hc.shop.presenter2;

import com.google.gson.Gson;
import com.hc.shop.contract.UploadProveContract;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.model.RefundProdListModel;
import com.hc.shop.presenter.UploadProvePresenter;
import com.hc.shop.ui.view.RefundListView;
import com.hc.shop.view.RefundProdStringView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapts UploadProvePresenter to RefundListView: uploads the proof images one by one, then applies
 * for the return or exchange of one product.
 */
public class ReturnRequestPresenter extends PresenterWrapper<RefundListView> implements RefundProdStringView {

    private UploadProveContract model;
    /**
     * The application waiting for its images; sent once all of them are uploaded.
     */
    private Map<String, Object> exchange;

    public ReturnRequestPresenter(RefundListView callback) {
        super(callback);
        model = (UploadProveContract) getPresenter();
    }

    @Override
    protected BasePresenter createPresenter() {
        return new UploadProvePresenter(this, this);
    }

    public void loadRefundProds(String orderItem, String prodId) {
        model.loadRefundProducts(orderItem, UserSession.getCustCode2(), prodId);
    }

    /**
     * The application goes out as exchangeJson: subItem, applyType, reason, productList with the
     * one product and its number, and exchangeImgList with the uploaded image paths.
     */
    public void submitReturnRequest(String returnType, String orderItem, Integer prodId, int number, String reason, List<String> imagePaths) {
        RefundProdListModel product = new RefundProdListModel();
        product.setProdId(prodId);
        product.setProdNum(number);
        List<RefundProdListModel> products = new ArrayList<>();
        products.add(product);
        exchange = new HashMap<>();
        exchange.put("subItem", orderItem);
        exchange.put("applyType", returnType);
        exchange.put("reason", reason);
        exchange.put("productList", products);
        if (imagePaths.isEmpty()) {
            showRefundReasons(imagePaths);
        } else {
            model.uploadProveImages(imagePaths, UserSession.getCustCode2());
        }
    }

    @Override
    public void showRefundProdList(List<RefundProdListModel> products) {
        getCallback().showRefundProds(products);
    }

    /**
     * Receives the server paths of the uploaded images.
     */
    @Override
    public void showRefundReasons(List<String> imgPaths) {
        List<Map<String, String>> images = new ArrayList<>();
        for (String path : imgPaths) {
            Map<String, String> image = new HashMap<>();
            image.put("imgPath", path);
            images.add(image);
        }
        exchange.put("exchangeImgList", images);
        model.applyRefund(new Gson().toJson(exchange), UserSession.getCustCode2());
    }

    /**
     * Called when the application is accepted; the screen then closes.
     */
    @Override
    public void showLoading() {
        getCallback().hideLoading();
    }
}
