/*
 * Connects an order-detail presenter to a confirm-receipt view. loadOrderDetail fetches by order
 * number alone. confirmOrder passes order number, order id and the session's customer code. Before
 * the detail reaches the view, showOrderDetail adds header rows from ShopUtils and a computed
 * total.
 */
package com.hc.shop.presenter2;

import com.hc.shop.contract.OrderDetailContract;
import com.hc.shop.manager.util.ShopUtils;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.model.ConfirmReceiptModel;
import com.hc.shop.model.OrderDetailModel2;
import com.hc.shop.ui.view.ConfirmReceiptView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

public class OrderDetailPresenter extends PresenterWrapper<ConfirmReceiptView> implements com.hc.shop.view.ConfirmReceiptView {

    private OrderDetailContract model;

    public OrderDetailPresenter(ConfirmReceiptView callback) {
        super(callback);
        model = (OrderDetailContract) getPresenter();
    }

    @Override
    protected BasePresenter createPresenter() {
        return new com.hc.shop.presenter.OrderDetailPresenter(this, this);
    }

    @Override
    public void onCreate() {

    }

    public void confirmOrder(String orderNo, String orderId) {
        model.loadOrderDetail(orderNo, orderId, UserSession.getCustCode());
    }

    public void loadOrderDetail(String orderNo) {
        model.loadOrderDetailByNo(orderNo);
    }
    @Override
    public void showOrderDetail(OrderDetailModel2 od) {
        // sum of discounted price times quantity over all products
        float totalPrice = 0.0F;
        // Walks every franchisee and each of its products. For example, products at 2.5 × 4 and 10
        // × 1 give 20.0. An order with no franchisees gives 0.0.
        for (OrderDetailModel2.FranchiseeListBean franchiseeListBean : od.getFranchiseeList()) {
            for (int i = 0; i < franchiseeListBean.getProductList().size(); i++) {

                OrderDetailModel2.FranchiseeListBean.ProductListBean productListBean = franchiseeListBean.getProductList().get(i);

                // Quantity is held as float, so the price product and the running sum use float
                // arithmetic and can carry rounding in the cents.
                float prodNum = productListBean.getProdNum();
                totalPrice += productListBean.getProdDisPrice() * prodNum;
            }
        }
        ((ConfirmReceiptView) getCallback()).showOrderDetail(od, ShopUtils.toOrderDetailHeaders(od), totalPrice);

    }

    @Override
    public void showConfirmReceipt(ConfirmReceiptModel cr) {
        getCallback().showConfirmReceipt(cr);
    }
}
