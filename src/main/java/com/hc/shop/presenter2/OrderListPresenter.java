/*
 * Turns order-tab requests into calls on the order presenter and relays its results to the UI.
 * Each load reads the customer code from UserSession.getUser() and converts an index into a status
 * string: statusCode uses the seven-entry table, and shortStatusCode uses the five-entry table
 * used with the validity flag. Order lists pass through ShopUtils.toUserOrderHeaders before
 * reaching the view, with type forwarded unchanged. Cancel and confirm show a loading dialog
 * before sending the request.
 */
package com.hc.shop.presenter2;

import com.hc.shop.contract.UserOrderContract;
import com.hc.shop.manager.util.ShopUtils;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.model.UserOrderModel;
import com.hc.shop.presenter.UserOrderPresenter;
import com.hc.shop.ui.view.UserOrderView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

import java.util.List;

public class OrderListPresenter extends PresenterWrapper<UserOrderView> implements com.hc.shop.view.UserOrderView {

    private UserOrderContract model;

    public OrderListPresenter(UserOrderView callback) {
        super(callback);
        model = (UserOrderContract) getPresenter();
    }

    @Override
    protected BasePresenter createPresenter() {
        return new UserOrderPresenter(this, this);
    }

    @Override
    public void onCreate() {
    }

    public void cancelOrder(String orderId, String type) {
        showLoadingDialog();
        model.checkUpdate(orderId, type);
    }

    public void confirmOrder(String orderId, String type) {
        showLoadingDialog();
        model.queryOrderStatus(orderId, type);
    }

    /**
     * isvalid picks "Y" or an empty string as the last argument; e.g. tab 2 with isvalid true
     * sends status "FH" and "Y". A tab outside 0–4 sends a null status.
     */
    public void loadOrdersByStatus(int tabIndex, String paystatus, boolean isvalid) {
        if (isvalid) {
            model.loadPagedOrders(UserSession.getUser().getCustCode(), paystatus, shortStatusCode(tabIndex), "Y");
        } else {
            model.loadPagedOrders(UserSession.getUser().getCustCode(), paystatus, shortStatusCode(tabIndex), "");
        }
    }

    /**
     * Uses the seven-entry table, so tab 5 sends "PJ" here, while shortStatusCode maps "PJ" to tab
     * 4.
     */
    public void loadOrders(int tabIndex) {
        model.loadOrders(UserSession.getUser().getCustCode(), statusCode(tabIndex));
    }

    public void loadOrdersByType(int tabIndex, int type) {
        // The status comes from type, and tabIndex is forwarded as the first argument; e.g.
        // tabIndex 3 with type 1 sends 3 and "FK".
        model.loadMoreOrders(tabIndex, UserSession.getUser().getCustCode(), statusCode(type));
    }

    public void loadOrdersFiltered(int tabIndex, int type, String productName, boolean isvalid) {
        if (isvalid) {
            // Works like loadOrdersByStatus, except that the status index is type and productName
            // sits between the customer code and the status.
            model.loadMoreFilteredOrders(tabIndex, UserSession.getUser().getCustCode(), productName, shortStatusCode(type), "Y");
        } else {
            model.loadMoreFilteredOrders(tabIndex, UserSession.getUser().getCustCode(), productName, shortStatusCode(type), "");
        }
    }

    // maps a tab index to the order status filter code; null for unknown tabs
    private String statusCode(int tabIndex) {
        // Tab 0 yields an empty string rather than null; an index such as 7 or -1 falls to
        // default.
        String orderType = null;
        switch (tabIndex) {
            case 0:
                orderType = "";
                break;
            case 1:
                orderType = "FK";
                break;
            case 2:
                orderType = "FH";
                break;
            case 3:
                orderType = "SH";
                break;
            case 4:
                orderType = "WC";
                break;
            case 5:
                orderType = "PJ";
                break;
            case 6:
                orderType = "TU";
                break;
            default:
                break;
        }
        return orderType;
    }

    // same as statusCode, for the shorter tab set
    private String shortStatusCode(int tabIndex) {
        // Matches statusCode for tabs 0–3 but maps tab 4 to "PJ" and has no entry for "WC" or
        // "TU"; index 5 or above returns null.
        String orderType = null;
        switch (tabIndex) {
            case 0:
                orderType = "";
                break;
            case 1:
                orderType = "FK";
                break;
            case 2:
                orderType = "FH";
                break;
            case 3:
                orderType = "SH";
                break;
            case 4:
                orderType = "PJ";
                break;
            default:
                break;
        }
        return orderType;
    }
    @Override
    public void showLoading() {
        model.reload2();
    }

    @Override
    public void showUserOrders(List<UserOrderModel> userOrderModels, int type) {
        ((UserOrderView) getCallback()).showOrders(ShopUtils.toUserOrderHeaders(userOrderModels), type);
    }

    @Override
    public void appendUserOrders(List<UserOrderModel> userOrderModels, int type) {
        ((UserOrderView) getCallback()).appendOrders(ShopUtils.toUserOrderHeaders(userOrderModels), type);
    }

    @Override
    public void showOrderAction(String result, String msg) {
        getCallback().showResult(result, msg);
    }

    @Override
    public void hideLoading() {
        showToast("取消订单成功");
        getCallback().showLoading();
    }

    @Override
    public void showEmpty() {
        getCallback().showEmpty();
    }

    @Override
    public void showOrderError() {
        getCallback().hideLoading();
    }

    @Override
    public void onRefreshComplete() {
        getCallback().showEmpty();
    }
}
