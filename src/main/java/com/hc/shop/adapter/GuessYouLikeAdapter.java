/*
 * Binds each recommended home-page product to a tile with its name, its price after the currency
 * sign, a sales-count line and a thumbnail loaded from the absolute form of its path, with a
 * placeholder if loading fails.
 */
package com.hc.shop.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hc.shop.R;
import com.hc.shop.manager.util.ShopUtils;
import com.hc.shop.model.GuessYouLikeModel;
import com.xs.util.ImageLoader;

/**
 * 首页猜你喜欢
 */
public class GuessYouLikeAdapter extends BaseQuickAdapter<GuessYouLikeModel, BaseViewHolder> {

    public GuessYouLikeAdapter() {
        super(R.layout.item_guess_you_like);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuessYouLikeModel item) {
        helper.setText(R.id.tv_title, item.getProdName())
                .setText(R.id.tv_price, mContext.getString(R.string.rmb) + item.getCurrPrice())
                .setText(R.id.tv_sales_volume_tg, "销量：" + item.getshowSalesVolume());
        ImageLoader.loadImage(ShopUtils.toAbsoluteUrl(item.getThumPath()), (ImageView) helper.getView(R.id.iv_img), R.mipmap.ic_load_img_fail);
    }
}
