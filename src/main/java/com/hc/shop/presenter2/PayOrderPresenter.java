/*
 * Wraps PaymentPresenter, which reports back here as CommitOrderView, and turns its callbacks into
 * PayView calls. The orderId and payType fields carry state between calls: showCommitOrder and
 * payWithType set orderId, and payByZx, payByZb and payByWx then pay that stored order. An order
 * must therefore be created, or payWithType called, before those three. The submit methods and
 * payWithType show the loading dialog first, while payByZb and payByWx do not.
 */
package com.hc.shop.presenter2;

import android.content.Context;

import com.google.gson.Gson;
import com.hc.shop.R;
import com.hc.shop.contract.PayOrderContract;
import com.hc.shop.manager.util.ShopUtils;
import com.hc.shop.model.AddGroupOrderParam;
import com.hc.shop.model.AddOrderParam;
import com.hc.shop.model.CommitOrderModel;
import com.hc.shop.model.PayPriceModel;
import com.hc.shop.model.WechatPayResultModel;
import com.hc.shop.presenter.PaymentPresenter;
import com.hc.shop.ui.view.PayView;
import com.hc.shop.view.CommitOrderView;
import com.hc.shop.wxapi.pay.WechatPayHelper;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

/**
 * Creates the order (ordinary, group or recharge) and pays it with the chosen pay way.
 */
public class PayOrderPresenter extends PresenterWrapper<PayView> implements CommitOrderView {
  /**
   * Used only to build the WechatPayHelper when a WeChat payment starts.
   */
  private Context context;
  private PayOrderContract model;
  /**
   * Kept from the created order and the last payment, so that refresh queries the same order.
   */
  private String orderId;
  /**
   * Set by payWithType, payByZb and payByWx; refresh sends it with orderId to checkPayStatus.
   */
  private String payType;

  public PayOrderPresenter(PayView callback, Context context) {
    super(callback);
    this.context = context;
    model = (PayOrderContract) getPresenter();
  }

  @Override protected BasePresenter createPresenter() {
    return new PaymentPresenter(this, this);
  }

  /**
   * 根据选中的按钮返回支付方式代码
   */
  public String getPayWay(int checkedId) {
    // With no default branch, any id other than the four listed buttons returns null.
    String payWay = null;
    switch (checkedId) {
      case R.id.rb_ali:
        payWay = "ZB";
        break;
      case R.id.rb_wecha:
        payWay = "WX";
        break;
      case R.id.rb_union:
        payWay = "YH";
        break;
      case R.id.rb_balance:
        payWay = "ZX";
        break;
    }
    return payWay;
  }

  public void submitOrder(AddOrderParam param, String hasStock) {
    showLoadingDialog();
    // The order goes out as its Gson JSON text alongside the hasStock string.
    model.commitOrder(new Gson().toJson(param), hasStock);
  }

  public void submitGroupOrder(AddGroupOrderParam param) {
    showLoadingDialog();
    // Group orders use loadPayResult instead of commitOrder, also as Gson JSON.
    model.loadPayResult(new Gson().toJson(param));
  }

  public void submitRecharge(String rechargeMoney) {
    showLoadingDialog();
    // Sends only the amount string; orderId is not touched, so refresh still refers to the
    // previous order.
    model.payByWechat(rechargeMoney);
  }

  public void payByZx() {
    // Goes through payWithType, so unlike the Ali and WeChat paths it stores the pay type, shows
    // the loading dialog and calls checkPayment.
    payWithType(orderId, "ZX");
  }

  public void payByZb() {
    payType = "ZB";
    // Uses orderId as the last created order or payWithType left it; if neither ran, null is sent.
    model.completePay(orderId, "android");
  }

  public void payByWx() {
    payType = "WX";
    // The WeChat path first asks for the pay price, which comes back through showPayPrice.
    model.loadPayPrice(orderId, "android");
  }

  public void payGroupByZb() {
    // The group variants reuse the ordinary paths, so they depend on the same stored orderId.
    payByZb();
  }

  public void payGroupByWx() {
    payByWx();
  }

  /**
   * 余额支付
   */
  public void payWithType(String orderId, String payType) {
    // Both values are stored before the check, so a later refresh asks about this order and pay
    // type.
    this.orderId = orderId;
    this.payType = payType;
    showLoadingDialog();
    model.checkPayment(orderId, payType);
  }

  /**
   * 查询支付结果
   */
  public void refresh() {
    // Shows no loading dialog and queries whatever orderId and payType the last order or payment
    // stored.
    model.checkPayStatus(orderId, payType);
  }

  public String getOrderSubId() {
    // Returns the id stored by showCommitOrder or payWithType, or null before either ran.
    return orderId;
  }

  @Override public void showCommitOrder(CommitOrderModel order) {
    orderId = order.getItem();
    // Builds the gateway page URL from the order item: for item A1 the relative path is
    // pay/gnetpgPay/to.app?orderItem=A1&type=h5, which ShopUtils then makes absolute.
    String url = ShopUtils.toAbsoluteUrl("pay/gnetpgPay/to.app?orderItem=" + orderId + "&type=h5");
    // The pay way sent to the screen is always "YH" here, together with the order's yfMoney.
    getCallback().showPayResult(url, orderId, "YH", order.getYfMoney());
  }

  @Override public void appendCommitOrder(CommitOrderModel order) {
    // Unwraps getValue and treats it as a directly created order, so orderId becomes the inner
    // order's item.
    showCommitOrder(order.getValue());
  }

  @Override public void showPayPrice(PayPriceModel payPriceModel) {
    getCallback().showPayPrice(payPriceModel);
  }

  /**
   * 支付宝支付内容
   */
  @Override public void showOrderId(String alipayInfo) {
    getCallback().showPayError(alipayInfo);
  }

  /**
   * 发起微信支付
   */
  @Override public void showWechatPayResult(WechatPayResultModel wechat) {
    WechatPayHelper.create(context).pay("YOUR_WECHAT_APP_ID", wechat.getPartnerid(),
        wechat.getPrepayid(), wechat.getNoncestr(), wechat.getTimestamp(), wechat.getPackage(),
        wechat.getSign());
  }

  @Override public void showPaySuccess(boolean result) {
    getCallback().showPayEnabled(result);
  }

  @Override public void showPayError(String message) {
    // Only a toast is shown; orderId and payType keep their values, so refresh still queries the
    // same order.
    showToast(message);
  }
}
