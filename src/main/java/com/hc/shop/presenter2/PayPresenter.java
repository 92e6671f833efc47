/*
 * Starts an order payment with the method chosen in a radio group and follows up on its result
 * through a PayContract presenter. pay stores the order id and pay code, which queryPayResult,
 * showMessage2 and showPayError reuse, so pay must run before them. Balance, Alipay and WeChat go
 * to the model, while the bank card option builds a page URL for the view. WeChat prepay data from
 * the model is handed to WechatPayHelper.
 */
package com.hc.shop.presenter2;

import android.content.Context;

import com.hc.shop.R;
import com.hc.shop.model.PayPriceModel;
import com.hc.shop.model.WechatPayResultModel;
import com.hc.shop.view.WechatPayView;
import com.hc.shop.contract.PayContract;
import com.hc.shop.presenter.PayResultPresenter;
import com.hc.shop.ui.view.BindAccountView2;
import com.hc.shop.wxapi.pay.WechatPayHelper;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

public class PayPresenter extends PresenterWrapper<BindAccountView2> implements WechatPayView {
  private Context context;
  private PayContract model;
  /**
   * Set by pay; null until then.
   */
  private String orderId;
  private String payType;

  public PayPresenter(BindAccountView2 callback, Context context) {
    super(callback);
    this.context = context;
    model = (PayContract) getPresenter();
  }

  @Override protected BasePresenter createPresenter() {
    return new PayResultPresenter(this, this);
  }

  @Override public void loadData() {

  }

  public void queryPayResult() {
    showLoadingDialog();
    model.queryPayResult(orderId, payType);
  }

  /**
   * 根据选中的按钮返回支付方式代码
   */
  private String payTypeCode(int checkedId) {
    // An unmatched checkedId leaves the code null, so pay then takes none of its branches.
    String payType = null;
    switch (checkedId) {
      case R.id.rb_ali:
        payType = "ZB";
        break;
      case R.id.rb_wecha:
        payType = "WX";
        break;
      case R.id.rb_union:
        payType = "YH";
        break;
      case R.id.rb_balance:
        payType = "ZX";
        break;
    }
    return payType;
  }

  /**
   * 开始支付
   */
  public void pay(String orderId, String orderMoney, int checkedId) {
    String payType = payTypeCode(checkedId);
    this.orderId = orderId;
    this.payType = payType;
    if ("ZX".equals(payType)) {
      // 余额支付
      model.payByBalance(orderId, "android");
      return;
    }

    if ("ZB".equals(payType)) {
      // 支付宝支付
      model.payByAlipay(orderId, "android");
      return;
    }

    if ("WX".equals(payType)) {
      // 微信支付
      model.payByWechat(orderId, "android");
      return;
    }

    if ("YH".equals(payType)) {
      // 银行卡支付
      String url = com.hc.shop.manager.util.ShopConstants.BASE_URL + "pay/gnetpgPay/to.app?orderItem=" + orderId + "&type=h5";
      getCallback().showBindResult(url, orderId, payType, orderMoney);
    }
  }

  /**
   * 支付错误状态
   */
  @Override public void showMessage(String message) {
    getCallback().showErrorMessage(message);
  }

  /**
   * 发起微信支付
   */
  @Override public void showWechatPayResult(WechatPayResultModel wechat) {
    WechatPayHelper.create(context).pay("YOUR_WECHAT_APP_ID", wechat.getPartnerid(),
        wechat.getPrepayid(), wechat.getNoncestr(), wechat.getTimestamp(), wechat.getPackage(),
        wechat.getSign());
  }

  @Override public void showMessage2(String message) {
    showMessage(message);
  }

  /**
   * 余额支付后查询支付结果
   */
  @Override public void showMessage2(PayPriceModel payPrice) {
    // The amount is not used; this callback only triggers a result query with the stored order and
    // code.
    model.queryPayResult(orderId, payType);
  }

  @Override public void setLoading(boolean isOpen) {
    getCallback().showSwitchState(isOpen);
  }

  /**
   * 支付错误状态
   */
  @Override public void showPayError(String errorMsg) {
    // A pay error still queries the result and turns the view's switch state back on.
    model.queryPayResult(orderId, payType);
    getCallback().showSwitchState(true);
  }
}
