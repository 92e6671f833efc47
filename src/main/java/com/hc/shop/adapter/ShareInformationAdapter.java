/*
 * Binds shared information items into a layout the caller passes in, showing the share date, the
 * title and a banner image. The price view in that layout is hidden on every bind, so the layout
 * must contain tv_price.
 */
package com.hc.shop.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hc.shop.R;
import com.hc.shop.model.InformationShareModel;
import com.xs.util.ImageLoader;

public class ShareInformationAdapter extends BaseQuickAdapter<InformationShareModel, BaseViewHolder> {
    public ShareInformationAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, InformationShareModel item) {
        TextView price = helper.getView(R.id.tv_price);
        price.setVisibility(View.GONE);

        helper.setText(R.id.tv_share_time, item.getShareDate());
        helper.setText(R.id.tv_wares_name, item.getTitle());
        ImageView imageView = helper.getView(R.id.iv_img_wares);
        // The banner URL is ShopConstants.BASE_URL followed directly by the banner path, without
        // ShopUtils.toAbsoluteUrl. The path is also written to the info log.
        ImageLoader.loadImage(com.hc.shop.manager.util.ShopConstants.BASE_URL + item.getBanner(), imageView, R.mipmap.ic_load_img_fail);
        Log.i("ShareInformationAdapter","https://www.store.example/" + item.getBanner());
    }
}
