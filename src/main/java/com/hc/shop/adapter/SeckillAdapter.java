/*
 * Binds each flash-sale product to one row: a progress bar of the share already sold, the sale
 * price and struck-through market price, the title, the sold count and a thumbnail.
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
import com.hc.shop.manager.widget.MProgressBar;
import com.hc.shop.model.WaresSeckillModel;
import com.xs.util.ImageLoader;

import java.math.BigDecimal;

/**
 * 描述：限时抢购
 */

public class SeckillAdapter extends BaseQuickAdapter<WaresSeckillModel.Product.ProdList, BaseViewHolder>{

    public SeckillAdapter() {
        super(R.layout.item_wares_seckill);
    }

    @Override
    protected void convert(BaseViewHolder helper, WaresSeckillModel.Product.ProdList m) {

        AppCompatTextView actvStatus = helper.getView(R.id.actv_status);

        MProgressBar progressBar = helper.getView(R.id.progress_bar);
        BigDecimal totalProdNumber = new BigDecimal(m.getTotalNum());
        BigDecimal buyNumber = new BigDecimal(m.getBuyNum());
        BigDecimal hundred = new BigDecimal("100");
        // Progress is buy count times 100 divided by the total, rounded down to a whole percent.
        // For example, 37 sold of 120 gives 3700/120 = 30.83, shown as 30. A total of zero makes
        // divide throw ArithmeticException.
        BigDecimal decimal = buyNumber.multiply(hundred).divide(totalProdNumber, 0, BigDecimal.ROUND_DOWN);
        progressBar.setProgress(decimal.intValue());

        TextView originalPrice = helper.getView(R.id.tv_original_price);
        TextView tvSellTotal = helper.getView(R.id.tv_sell_total);
        // setFlags replaces all of the paint's flags with just these two, so the market price is
        // drawn struck through and anti-aliased.
        originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        helper.setText(R.id.tv_discount_price, m.getSeckillPrice() + "");
        originalPrice.setText(mContext.getString(R.string.rmb) + m.getMarketPrice());
        helper.setText(R.id.tv_title, m.getName());
        // The int cast drops any fraction, so a buy count of 37 reads 已抢37件.
        helper.setText(R.id.tv_sell_total, "已抢" + (int)m.getBuyNum() + "件");
        // Shows ic_load_img_fail when the thumbnail cannot be loaded.
        ImageLoader.loadWithFallback(ShopUtils.toAbsoluteUrl(m.getThumPath()), (ImageView) helper.getView(R.id.iv_img), R.mipmap.ic_load_img_fail);

    }

}
