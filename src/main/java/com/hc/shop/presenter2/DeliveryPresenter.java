/*
 * Connects the DeliveryView screen to a DeliveryContract presenter for order detail, the carrier
 * list and shipping an order. loadDeliveries fetches the order detail and loadDeliveryDetail
 * fetches the carriers. submitDelivery opens a loading dialog and sends the shipment form. Results
 * come back through the OrderDetailView2 callbacks and are passed on to the view.
 */
package com.hc.shop.presenter2;

import com.hc.shop.manager.util.UserSession;
import com.hc.shop.model.DeliveryModel;
import com.hc.shop.model.OrderDetailModel2;
import com.hc.shop.view.OrderDetailView2;
import com.hc.shop.contract.DeliveryContract;
import com.hc.shop.ui.view.DeliveryView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

import java.util.List;

public class DeliveryPresenter extends PresenterWrapper<DeliveryView>
    implements OrderDetailView2 {
  private DeliveryContract model;

  public DeliveryPresenter(DeliveryView callback) {
    super(callback);
    model = (DeliveryContract) getPresenter();
  }

  @Override protected BasePresenter createPresenter() {
    return new com.hc.shop.presenter.DeliveryPresenter(this, this);
  }

  @Override public void loadData() {

  }

  /**
   * 加载物流信息
   */
  public void loadDeliveries(String orderId, String custCode2) {
    // custCode2 is passed alongside the signed-in customer code from UserSession.
    model.loadOrderDetail(orderId, custCode2, UserSession.getCustCode());
  }

  /**
   * 加载订单详情
   */
  public void loadDeliveryDetail() {
    model.loadDeliveries();
  }

  /**
   * 填写物流信息
   */
  public void submitDelivery(String userPhone, String custCode2, String productKind,
      String orderItem, String invoiceNo, String deliveryId) {
    showLoadingDialog();
    model.submitDelivery(userPhone, custCode2, productKind, orderItem, invoiceNo, deliveryId);
  }

  /**
   * 订单详情也回调
   */
  @Override public void showOrderDetail(OrderDetailModel2 orderDetails) {
    getCallback().showOrderDetail(orderDetails);
  }

  @Override public void showDeliveries(List<DeliveryModel> deliveries) {
    getCallback().showDeliveries(deliveries);
  }

  /**
   * 填写发货回调
   */
  @Override public void showLoadingState() {
    // A successful shipment is reported through showLoadingState, so this shows the toast and
    // updates the view; dismissLoading routes here as well.
    showToast("发货成功");
    getCallback().showLoading();
  }

  @Override public void onRefreshComplete() {
    getCallback().hideLoading();
  }

  @Override public void dismissLoading() {
    showLoadingState();
  }
}
