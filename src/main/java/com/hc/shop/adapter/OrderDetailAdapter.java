/*
 * Builds the order detail list from section entries: headers show the franchisee name, and child
 * entries show one product with two action buttons. The buttons are chosen from the product's
 * exchange id, refund id, buyer flag and verify flag, and their clicks go to the
 * OnOrderActionListener. Set the listener before rows bind, because each bind attaches click
 * handlers only if a listener exists at that moment.
 */
package com.hc.shop.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hc.shop.R;
import com.hc.shop.manager.util.ShopUtils;
import com.hc.shop.model.OrderDetailChildModel;
import com.hc.shop.model.OrderDetailHeaderModel;
import com.xs.util.ImageLoader;

import java.util.List;

/**
 * 订单详情: a header per franchisee, then its products with their return/exchange buttons.
 */
public class OrderDetailAdapter extends BaseSectionQuickAdapter<OrderDetailHeaderModel, BaseViewHolder> {

    private OnOrderActionListener listener;

    public interface OnOrderActionListener {
        /** refundType 1 is an exchange, any other value a return. */
        void onRequestReturn(int refundType, String orderNo, String prodId);

        void onShowReturnResult(String orderNo);

        void onShowReturnDetail(String orderNo, String refundNo, String prodId);

        void onShowReturnProgress(String orderNo);

        void onSellerAuditReturn(String orderNo);

        void onShowRefundResult(String orderNo);

        void onShowRefundProgress(String orderNo);
    }

    public OrderDetailAdapter(int layoutResId, int sectionHeadResId, List<OrderDetailHeaderModel> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    public void setOnOrderActionListener(OnOrderActionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convertHead(BaseViewHolder helper, OrderDetailHeaderModel item) {
        helper.setText(R.id.tv_name, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailHeaderModel item) {
        // item.t holds the product for child entries; header entries go to convertHead instead.
        OrderDetailChildModel model = item.t;
        ImageLoader.loadImage(ShopUtils.toAbsoluteUrl(model.getProdThumPath()), (ImageView) helper.getView(R.id.iv_pic), R.mipmap.ic_load_img_fail);
        helper.setText(R.id.tv_desc, model.getProdName())
                .setText(R.id.tv_rmb, model.getProdDisPrice() + "")
                .setText(R.id.tv_number, "x" + model.getProdNum());
        String prodId = String.valueOf(model.getProdId());
        String exchangeId = model.getExchangeId(), refundId = model.getRefundId();
        // Server flags are strings, and only an exact "Y" counts as true, so null or any other
        // value means false.
        boolean isBuyer = "Y".equals(model.getIsBuyer());
        boolean verified = "Y".equals(model.getIsVerifyExchange());
        View returnView = helper.getView(R.id.tv_return), exchangeView = helper.getView(R.id.tv_exchange);
        // Checks run in this order: exchange id, then refund id, then neither, so a product with
        // both ids is treated as an exchange. Example: a seller, an exchange id and no
        // verification give a visible return button reading 审核退货 that calls onSellerAuditReturn,
        // with the exchange button hidden.
        if (!TextUtils.isEmpty(exchangeId)) {
            // A return or exchange of this product: the buyer follows it, the seller audits it.
            if (isBuyer) {
                show(returnView, true, "售后详情", v -> listener.onShowReturnDetail(exchangeId, model.getItem(), prodId));
                show(exchangeView, true, verified ? "售后结果" : "售后进度",
                        v -> { if (verified) listener.onShowReturnResult(exchangeId); else listener.onShowReturnProgress(exchangeId); });
            } else {
                show(returnView, true, verified ? "售后结果" : "审核退货",
                        v -> { if (verified) listener.onShowReturnResult(exchangeId); else listener.onSellerAuditReturn(exchangeId); });
                show(exchangeView, false, "", null);
            }
        } else if (!TextUtils.isEmpty(refundId)) {
            // A refund of the whole sub-order.
            show(returnView, true, verified ? "退款结果" : (isBuyer ? "退款进度" : "审核退款"), v -> {
                // The click follows the same order as the label: verified first, then buyer, then
                // seller audit.
                if (verified) listener.onShowRefundResult(refundId);
                else if (isBuyer) listener.onShowRefundProgress(refundId);
                else listener.onSellerAuditReturn(refundId);
            });
            show(exchangeView, false, "", null);
        } else {
            // Only the buyer may ask for a return or an exchange, and only where the server allows it.
            show(returnView, isBuyer && "Y".equals(model.getIsApplyReturn()), "申请退货",
                    v -> listener.onRequestReturn(0, model.getItem(), prodId));
            show(exchangeView, isBuyer && "Y".equals(model.getIsApplyExchange()), "申请换货",
                    v -> listener.onRequestReturn(1, model.getItem(), prodId));
        }
    }

    /**
     * Sets visibility, text and click handler together on every bind, so a recycled row keeps no
     * button state from an earlier product.
     */
    private void show(View view, boolean visible, String text, View.OnClickListener onClick) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        ((TextView) view).setText(text);
        // The listener is read when the row binds, not when it is clicked, so a listener set later
        // takes effect only after the rows bind again.
        view.setOnClickListener(listener == null ? null : onClick);
    }
}
