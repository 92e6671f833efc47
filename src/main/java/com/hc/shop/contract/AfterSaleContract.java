/*
 * Extends DataView with eight void show calls for after-sale handling, and every argument is a
 * String. showRefund takes one String and every other call takes two. None of them returns a
 * value, so an implementer gets its input only through these arguments.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 售后服务相关Interactor
 */
public interface AfterSaleContract extends DataView{
    void showAfterSale(String applyRefund);
    void showReturn(String applyRefund, String uploadCoverDictStrategy);
    void showRefund(String refundsType);
    void showExchange(String applyRefund, String orderProductRefundController);
    void showStatus(String applyRefunds, String orderRefund);
    void showLog(String logJson, String tip);
    void showImage(String refundId, String applyRefund);
    void showAddress(String uploadCoverDictStrategy, String applyRefund);
}
