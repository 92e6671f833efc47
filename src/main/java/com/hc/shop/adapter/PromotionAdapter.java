/*
 * Fills each limited-time promotion row from the first product in the item's product list: limit
 * price, name, struck-through market price and thumbnail. The buy button is enabled with a buy-now
 * label only when the limit state is "Y"; any other state disables it and shows an ended label.
 */
package com.hc.shop.adapter;

import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hc.shop.R;
import com.hc.shop.manager.util.ShopUtils;
import com.hc.shop.model.WaresPromotionModel;
import com.xs.util.ImageLoader;

/**
 * 限时促销adapter
 */

public class PromotionAdapter extends BaseQuickAdapter<WaresPromotionModel.LimitProdsBean,BaseViewHolder> {

    public PromotionAdapter(){
        super(R.layout.item_wares_promotion);

    }

    @Override
    protected void convert(BaseViewHolder helper, WaresPromotionModel.LimitProdsBean item) {

        // Each getProducts().get(0) call needs a non-empty product list, and products after the
        // first are never shown.
        helper.setText(R.id.tv_discount_price,item.getProducts().get(0).getLimitPrice()+"");
        helper.setText(R.id.tv_title,item.getProducts().get(0).getName());
        TextView textView = (TextView) helper.getView(R.id.tv_original_price);
        // setFlags replaces the paint's whole flag set, so anti-aliasing is passed together with
        // strike-through to keep both.
        textView.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG|Paint.STRIKE_THRU_TEXT_FLAG);
        textView.setText(mContext.getString(R.string.rmb)+item.getProducts().get(0).getMarketPrice());

        AppCompatTextView actv_buying = (AppCompatTextView) helper.getView(R.id.actv_buying);
        if ("Y".equals(item.getLimitState())){
            actv_buying.setText("立即抢购");
            actv_buying.setEnabled(true);
        }else {
            actv_buying.setText("活动结束");
            actv_buying.setEnabled(false);
        }
        ImageView imageView = (ImageView) helper.getView(R.id.iv_img);
        ImageLoader.loadImage(ShopUtils.toAbsoluteUrl(item.getProducts().get(0).getThumPath()), imageView, R.mipmap.product);
    }
}
