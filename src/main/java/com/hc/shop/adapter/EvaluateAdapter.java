/*
 * Binds each product review to a row with the product name as title, the review text, the review
 * time and the product thumbnail; the caller picks the row layout through the constructor, so that
 * layout must hold tv_title, tv_comment, tv_time and iv_img.
 */
package com.hc.shop.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hc.shop.R;
import com.hc.shop.manager.util.ShopUtils;
import com.hc.shop.model.EvaluateModel;
import com.xs.util.ImageLoader;

/**
 * 我的商品评价
 */
public class EvaluateAdapter extends BaseQuickAdapter<EvaluateModel, BaseViewHolder> {

    public EvaluateAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateModel item) {
        helper.setText(R.id.tv_title, item.getProdName())
                .setText(R.id.tv_comment, item.getContent())
                .setText(R.id.tv_time, item.getCommentTime());
        ImageLoader.loadImage(ShopUtils.toAbsoluteUrl(item.getThumPath()), (ImageView) helper.getView(R.id.iv_img), R.mipmap.ic_load_img_fail);
    }
}
