package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 物流消息Interactor
 */
public interface MessageLogisticsInteractor extends DataView {
    /**
     * code is a primitive int, while message and data are Strings that may be null.
     */
    void showMessage(int code, String message, String data);
    void showLogistics(String shippingName, String shippingCode);
    void showDetail(String success, String info);
}
