/*
 * Renders the order list from section entries: headers show the sub-order number and the status
 * name from ShopUtils, and child entries each show one product. Only the entry whose isEnd is true
 * also shows the totals line and the action buttons. Those buttons are picked by the buyer flag,
 * the sub-order state and the refund flags, and they call the OrderActionListener when tapped.
 */
package com.hc.shop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hc.shop.R;
import com.hc.shop.manager.util.ShopUtils;
import com.hc.shop.model.UserOrderHeaderModel;
import com.hc.shop.model.UserOrderModel;
import com.xs.util.ImageLoader;

import java.util.List;

/**
 * 我的订单: a header per sub-order, then its products; the last product carries the totals and
 * the action that fits the sub-order's state and the user's side (buyer "Y" or seller).
 */
public class OrderListAdapter extends BaseSectionQuickAdapter<UserOrderHeaderModel, BaseViewHolder> {

    /**
     * Read at click time by action, so setting it after binding still works; while it is null,
     * taps do nothing.
     */
    private OrderActionListener orderActionListener;

    public interface OrderActionListener {
        void onCancelOrder(String orderId);

        void onContinuePay(String orderId, String price);

        void onApplyRefund(String orderId);

        void onContactBuyer(String orderId);

        void onViewLogistics(String orderId);

        void onDeleteOrder(String orderId);

        /** Confirms receipt; nextStatus is the state the order moves to. */
        void onRemindOrder(String orderId, String nextStatus);

        void onEvaluate(String orderId, String isPay);

        void onDeliverGoods(String orderId);

        void onRemindPay(String orderId);

        void onAuditRefund(String refundId);

        void onViewRefundResult(String refundId);

        void onViewExchangeResult(String refundId);
    }

    public OrderListAdapter(int layoutResId, int sectionHeadResId, List<UserOrderHeaderModel> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    public void setOrderActionListener(OrderActionListener orderActionListener) {
        this.orderActionListener = orderActionListener;
    }

    @Override
    protected void convertHead(BaseViewHolder helper, UserOrderHeaderModel item) {
        helper.setText(R.id.tv_order_no, item.header)
                .setText(R.id.tv_state, ShopUtils.getOrderStatusName(item.getSubOState()));
    }

    @Override
    protected void convert(BaseViewHolder helper, UserOrderHeaderModel item) {
        UserOrderModel.ProdDetailList model = item.t;
        ImageLoader.loadImage(ShopUtils.toAbsoluteUrl(model.getProdThumPath()), (ImageView) helper.getView(R.id.iv_pic), R.mipmap.ic_load_img_fail);
        helper.setText(R.id.tv_desc, model.getProdName())
                .setText(R.id.tv_rmb, mContext.getString(R.string.rmb) + model.getProdDisPrice())
                .setText(R.id.tv_number, "x" + model.getProdNum());
        // The footer is shown or hidden on every bind because row views are reused; without this
        // reset a recycled middle row could show another order's totals.
        helper.getView(R.id.ll_end).setVisibility(model.isEnd() ? View.VISIBLE : View.GONE);
        if (!model.isEnd()) {
            return;
        }
        // With 3 pieces, a total of 120.00 and freight of 10, the line reads 共3件 合计：, then the rmb
        // string, then 120.00（含运费10）.
        helper.setText(R.id.tv_total, "共" + model.getTotalBuyNumber() + "件 合计：" + mContext.getString(R.string.rmb)
                + model.getTotalPrice() + "（含运费" + model.getYunfei() + "）");
        String orderId = model.getSubOItem();
        String state = model.getSubOState();
        boolean refundApplied = "Y".equals(model.getIsApplyRefund());
        TextView left = helper.getView(R.id.tv_left);
        TextView right = helper.getView(R.id.tv_right);
        // Defaults for every footer: the left button hidden and the right one shown; the branches
        // below only turn on or relabel what they need.
        left.setVisibility(View.GONE);
        right.setVisibility(View.VISIBLE);
        // Buyer side, tried in order: FK shows both buttons; FH without a refund request offers a
        // refund; FH with one, or TU, shows the refund detail; SH confirms receipt and moves the
        // order to PJ; PJ opens the review; any other state hides the right button. Example: a
        // buyer, state FH and isApplyRefund Y fail the second test and show 退款详情.
        if ("Y".equals(model.getIsBuyer())) {
            if ("FK".equals(state)) {
                action(left, "取消订单", () -> orderActionListener.onCancelOrder(orderId));
                action(right, "去付款", () -> orderActionListener.onContinuePay(orderId, model.getTotalPrice()));
            } else if ("FH".equals(state) && !refundApplied) {
                action(right, "申请退款", () -> orderActionListener.onApplyRefund(orderId));
            } else if ("FH".equals(state) || "TU".equals(state)) {
                action(right, "退款详情", () -> orderActionListener.onViewRefundResult(model.getRefundId()));
            } else if ("SH".equals(state)) {
                action(right, "确认收货", () -> orderActionListener.onRemindOrder(orderId, "PJ"));
            } else if ("PJ".equals(state)) {
                action(right, "去评价", () -> orderActionListener.onEvaluate(orderId, ShopUtils.getPayLaterFlag(state)));
            } else {
                right.setVisibility(View.GONE);
            }
        } else if ("FH".equals(state) && refundApplied && !"Y".equals(model.getIsVerifyRefund())) {
            // Seller side: FH with an unverified refund request offers the audit, FH without a
            // request offers shipping, and TU shows the refund detail; FH with a verified refund
            // falls through and hides the button.
            action(right, "审核退款", () -> orderActionListener.onAuditRefund(model.getRefundId()));
        } else if ("FH".equals(state) && !refundApplied) {
            action(right, "发货", () -> orderActionListener.onDeliverGoods(orderId));
        } else if ("TU".equals(state)) {
            action(right, "退款详情", () -> orderActionListener.onViewRefundResult(model.getRefundId()));
        } else {
            right.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the button with its label and wraps the action in a click handler that checks the
     * listener first, so no action runs without one.
     */
    private void action(TextView button, String text, Runnable onClick) {
        button.setVisibility(View.VISIBLE);
        button.setText(text);
        button.setOnClickListener(v -> {
            if (orderActionListener != null) {
                onClick.run();
            }
        });
    }
}
