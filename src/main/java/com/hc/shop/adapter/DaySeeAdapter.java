/*
 * Fills each daily tile with one image: the model's image path is made absolute by ShopUtils
 * before loading, and a failed load shows the fail placeholder instead.
 */
package com.hc.shop.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hc.shop.R;
import com.hc.shop.manager.util.ShopUtils;
import com.hc.shop.model.DaySeeModel;
import com.xs.util.ImageLoader;

/**
 * 首页每日一看: one picture per tile.
 */
public class DaySeeAdapter extends BaseQuickAdapter<DaySeeModel, BaseViewHolder> {

    public DaySeeAdapter() {
        super(R.layout.item_day_see);
    }

    @Override
    protected void convert(BaseViewHolder helper, DaySeeModel item) {
        ImageLoader.loadImage(ShopUtils.toAbsoluteUrl(item.getImg()), (ImageView) helper.getView(R.id.iv_pic), R.mipmap.ic_load_img_fail);
    }
}
