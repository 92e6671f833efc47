/*
 * Shows article rows with a title, an insert time and a banner image; the banner path is made
 * absolute and falls back to a failure image when loading fails.
 */
package com.hc.shop.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hc.shop.R;
import com.hc.shop.manager.util.ShopUtils;
import com.hc.shop.model.InformatioinModel;
import com.xs.util.ImageLoader;

public class InformationListAdapter extends BaseQuickAdapter<InformatioinModel, BaseViewHolder> {
    public InformationListAdapter() {
        super(R.layout.item_info_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, InformatioinModel item) {
        // Registering the comment, share and collection views as child click targets routes their
        // taps to the adapter's item-child click listener rather than the row click.
        helper.setText(R.id.tv_title,item.getTitle())
                .setText(R.id.tv_time, item.getInsertTime())
                .addOnClickListener(R.id.tv_comment)
                .addOnClickListener(R.id.tv_share)
                .addOnClickListener(R.id.ctv_collection);
        ImageLoader.loadImageWithErrorImage(ShopUtils.toAbsoluteUrl(item.getBanner()),(ImageView)helper.getView(R.id.iv_pic),R.mipmap.ic_load_img_fail);
    }
}
