/*
 * Callbacks for a WeChat payment screen: the pay result, message texts, a price model through a
 * showMessage2 overload, a loading toggle and an error string.
 */
package com.hc.shop.view;

import com.hc.shop.model.PayPriceModel;
import com.hc.shop.model.WechatPayResultModel;
import com.library.base_mvp.mvp.view.MvpView;

public interface WechatPayView extends MvpView{

    void showWechatPayResult(WechatPayResultModel result);

    void showMessage(String message);

    void showMessage2(String message);

    void showMessage2(PayPriceModel payPrice);

    void setLoading(boolean isLoading);

    void showPayError(String error);
}
