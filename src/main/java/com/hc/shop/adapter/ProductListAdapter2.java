/*
 * Binds day-view product models to the product list layout: title, market price, struck-through
 * original price, sales volume, a promotion label chosen by price type, and a thumbnail. The
 * affiliate button is registered as a child click, so the adapter's child-click listener receives
 * its taps.
 */
package com.hc.shop.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hc.shop.R;
import com.hc.shop.manager.util.ShopUtils;
import com.hc.shop.model.DaySeeListModel;
import com.hc.shop.utils.ClickUtils;
import com.xs.util.ImageLoader;

public class ProductListAdapter2 extends BaseQuickAdapter<DaySeeListModel.Product, BaseViewHolder> {


    public ProductListAdapter2() {
        super(R.layout.item_wares_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, DaySeeListModel.Product item) {
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_price, item.getMarketPrice() + "");

        TextView original_price = helper.getView(R.id.tv_original_price);
        original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        original_price.setText("¥" + item.getPrice());
        // A zero or negative volume shows a plain 0 instead of going through
        // ClickUtils.formatNumber.
        if (item.getshowSalesVolume() > 0) {
            helper.setText(R.id.tv_sales_volume_tg, "销量：" + ClickUtils.formatNumber( item.getshowSalesVolume()));
        } else {
            helper.setText(R.id.tv_sales_volume_tg, "销量：" + 0);

        }

        // Made visible first because rows are recycled; the branches for type 10 and for other
        // types hide it again.
        helper.getView(R.id.tv_byac).setVisibility(View.VISIBLE);
        // getPriceType, and for type 8 getDownType, are compared by calling equals on the value
        // itself, so they must not be null. Type 9 shows a buy-X-get-Y label. Type 8 shows an
        // amount-off label whose wording depends on down type G or Y.
        if (item.getPriceType().equals("9")) {
            helper.setText(R.id.tv_byac, "买" + item.getProdAmount() + "送" + item.getDownAmount());
        } else if (item.getPriceType().equals("8")) {
            if (item.getDownType().equals("G")) {
                helper.setText(R.id.tv_byac, "份" + item.getProdAmount() + "减" + item.getDownAmount() + "元");
            } else if (item.getDownType().equals("Y")) {


                helper.setText(R.id.tv_byac, "元满" + item.getProdAmount() + "减" + item.getDownAmount() + "元");
            }
        } else if (item.getPriceType().equals("10")) {
            original_price.setVisibility(View.VISIBLE);

            TextView tv_byac = (TextView) helper.getView(R.id.tv_byac);
            tv_byac.setVisibility(View.GONE);

        } else {
            TextView tv_byac = (TextView) helper.getView(R.id.tv_byac);
            tv_byac.setVisibility(View.GONE);

        }

        ImageView imageView = helper.getView(R.id.iv_img);
        ImageLoader.loadImage(ShopUtils.toAbsoluteUrl(item.getThumPath()), imageView, R.mipmap.product);

        helper.addOnClickListener(R.id.actv_affiliate);
    }


}
