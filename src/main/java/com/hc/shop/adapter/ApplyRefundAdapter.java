/*
 * Binds each refund product row to one item layout with a thumbnail and failure image, name,
 * discounted price and quantity. It also forwards the screens' setup and data calls to the base
 * adapter.
 */
package com.hc.shop.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hc.shop.R;
import com.hc.shop.manager.util.ShopUtils;
import com.hc.shop.model.RefundProdListModel;
import com.xs.util.ImageLoader;

import java.util.List;

/**
 * 描述：申请售后的适配器
 */

public class ApplyRefundAdapter extends BaseQuickAdapter<RefundProdListModel, BaseViewHolder> {

    public ApplyRefundAdapter() {
        super(R.layout.item_apply_refund);
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundProdListModel item) {
        // If the thumbnail cannot be loaded, ic_load_img_fail is shown instead.
        ImageLoader.loadWithFallback(ShopUtils.toAbsoluteUrl(item.getThumPath()), (ImageView) helper.getView(R.id.iv_wares_img), R.mipmap.ic_load_img_fail);
        helper.setText(R.id.tv_wares_name, item.getProdName());
        // The price goes through floatValue after a yuan sign, so a value of 12.50 prints as
        // ￥12.5: float-to-text drops trailing zeros.
        helper.setText(R.id.tv_wares_price, "￥" + item.getDiscountPrice().floatValue());
        // The quantity gets an X prefix, so 2 reads X2.
        helper.setText(R.id.tv_wares_num, "X" + item.getProdNum());
    }

    /**
     * The screens name the same two steps differently: setup, setUp and initAdapter start the
     * load animation; setItems and setData replace the rows.
     */
    public void setup() {
        openLoadAnimation();
    }

    public void setUp() {
        openLoadAnimation();
    }

    public void initAdapter() {
        openLoadAnimation();
    }

    public void setItems(List<RefundProdListModel> items) {
        setNewData(items);
    }

    public void setData(List<RefundProdListModel> items) {
        setNewData(items);
    }
}
