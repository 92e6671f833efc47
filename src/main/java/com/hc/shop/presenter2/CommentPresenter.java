/*
 * Builds and submits order reviews through an OrderContract presenter. The order detail must
 * arrive through showOrderDetail before submitComments runs, because that method reads the stored
 * orderDetail for the item, the product ids and the franchisee id. It packs the per-product scores
 * and the shop comment into an AddProdCommentParam, serializes it with Gson and sends the JSON
 * through loadOrderDetail to the model's operateOrder.
 */
package com.hc.shop.presenter2;

import com.google.gson.Gson;
import com.hc.shop.adapter.OrderEvaluateAdapter;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.model.AddProdCommentParam;
import com.hc.shop.model.AddProdCommentParam.ProdComment;
import com.hc.shop.model.AddProdCommentParam.UnionesComment;
import com.hc.shop.model.OrderDetailModel;
import com.hc.shop.model.OrderDetailModel.UnionesList.ProductList;
import com.hc.shop.contract.OrderContract;
import com.hc.shop.presenter.OrderPresenter;
import com.hc.shop.ui.view.OrderDetailView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

import java.util.ArrayList;
import java.util.List;

public class CommentPresenter extends PresenterWrapper<OrderDetailView>
    implements com.hc.shop.view.OrderDetailView {
  private OrderContract model;
  /**
   * Set only by showOrderDetail; null until the first detail arrives.
   */
  private OrderDetailModel orderDetail;

  public CommentPresenter(OrderDetailView callback) {
    super(callback);
    model = (OrderContract) getPresenter();
  }

  @Override public void loadData() {

  }

  @Override protected BasePresenter createPresenter() {
    return new OrderPresenter(this, this);
  }

  public void loadOrderDetail(String orderId) {
    model.operateOrder(orderId);
  }

  public void updateOrderStatus(String orderId, String status) {
    // This is the call that requests the order detail, sending the status and the current customer
    // code.
    model.loadOrderDetail(orderId, status, UserSession.getCustCode());
  }

  @Override public void showOrderDetail(OrderDetailModel orderDetails) {
    orderDetail = orderDetails;
    getCallback().showUnionList(orderDetail.getUnionesList());
  }

  /**
   * 提交评论成功
   */
  @Override public void showLoading() {
    // The model reports a finished submission through showLoading, so the toast and the view
    // update happen here; dismissLoading leads here too.
    showToast("评论成功");
    getCallback().showLoading();
  }

  @Override public void dismissLoading() {
    showLoading();
  }

  public void submitComments(List<OrderEvaluateAdapter.Evaluation> evaluations, String evaluate) {
    AddProdCommentParam param = new AddProdCommentParam();
    param.setItem(orderDetail.getItem());
    param.setCustCode(UserSession.getCustCode());
    List<ProdComment> prodComments = new ArrayList<>();
    for (int i = 0; i < evaluations.size(); i++) {
      OrderEvaluateAdapter.Evaluation evaluation = evaluations.get(i);
      // Evaluation i is paired with product i of the first union entry, so the evaluations must
      // follow that product order and be no more numerous; for example, two evaluations use
      // products 0 and 1.
      ProductList productList = orderDetail.getUnionesList().get(0).getProductList().get(i);
      ProdComment prodComment = new ProdComment();
      prodComment.setId(productList.getProdId());
      prodComment.setProdStars(evaluation.getScore());
      prodComment.setContent(evaluation.getContent());
      prodComments.add(prodComment);
    }
    UnionesComment comment = new UnionesComment();
    comment.setId(orderDetail.getUnionesList().get(0).getFranchiseeId());
    comment.setContent(evaluate);
    param.setProdComment(prodComments);
    param.setUnionesComment(comment);
    loadOrderDetail(new Gson().toJson(param, AddProdCommentParam.class));
  }
}
