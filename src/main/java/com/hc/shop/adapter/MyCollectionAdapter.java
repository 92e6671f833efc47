/*
 * Shows favourite items as rows with a price and a thumbnail. The price is the rmb string resource
 * followed by the model's price. The image path is made absolute by ShopUtils before loading, and
 * the "more" icon is registered as a child click for the owner to handle.
 */
package com.hc.shop.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hc.shop.R;
import com.hc.shop.manager.util.ShopUtils;
import com.hc.shop.model.MyCollectionModel;
import com.xs.util.ImageLoader;

import java.util.List;

/**
 * 我的收藏适配器
 *
 */

public class MyCollectionAdapter extends BaseQuickAdapter<MyCollectionModel, BaseViewHolder> {

    public MyCollectionAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCollectionModel item) {
        helper.setText(R.id.tv_price, mContext.getString(R.string.rmb) + item.getPrice()); // 商品价格
        ImageView imageView = (ImageView) helper.getView(R.id.iv_img); // 商品图片
        // The image is loaded with R.mipmap.ic_load_img_fail as the failure image.
        ImageLoader.loadImage(ShopUtils.toAbsoluteUrl(item.getThumPath()), imageView, R.mipmap.ic_load_img_fail);
        helper.addOnClickListener(R.id.iv_more);
    }
}
