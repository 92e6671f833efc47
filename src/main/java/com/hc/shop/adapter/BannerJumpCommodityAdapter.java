/*
 * Binds each banner-linked product to one row of item_banner_jump_commodity. The row shows the
 * product's activity price, name, struck-through market price and thumbnail, and taps on the buy
 * button are reported as child clicks to whoever listens on the adapter.
 */
package com.hc.shop.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hc.shop.R;
import com.hc.shop.model.BannerJumpCommodityProduct;
import com.xs.util.ImageLoader;

public class BannerJumpCommodityAdapter extends BaseQuickAdapter<BannerJumpCommodityProduct, BaseViewHolder> {

    public BannerJumpCommodityAdapter() {
        super(R.layout.item_banner_jump_commodity);
    }

    @Override
    protected void convert(BaseViewHolder helper, BannerJumpCommodityProduct item) {
        // The activity price is shown as its plain string form with no currency prefix, unlike the
        // market price below.
        helper.setText(R.id.tv_discount_price, item.getActivityPrice() + "");
        helper.setText(R.id.tv_title, item.getName());
        TextView originalPriceView = (TextView) helper.getView(R.id.tv_original_price);
        // setFlags replaces every existing paint flag, so anti-aliasing is set again alongside the
        // strike-through.
        originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        originalPriceView.setText(mContext.getString(R.string.rmb) + item.getMarketPrice());
        helper.addOnClickListener(R.id.actv_buying);
        // Thumbnail paths are joined directly onto the shop base URL; a failed load shows
        // ic_load_fail.
        ImageLoader.loadImage(com.hc.shop.manager.util.ShopConstants.BASE_URL + item.getThumPath(), (ImageView) helper.getView(R.id.iv_img), R.mipmap.ic_load_fail);
    }
}
