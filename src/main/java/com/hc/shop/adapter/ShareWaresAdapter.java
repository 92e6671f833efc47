/*
 * Binds shared product items into a layout the caller chooses: share date, name, market price
 * prefixed by the currency string resource, and thumbnail.
 */
package com.hc.shop.adapter;

import android.util.Log;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hc.shop.R;
import com.hc.shop.model.ProdShareModel;
import com.xs.util.ImageLoader;

public class ShareWaresAdapter extends BaseQuickAdapter<ProdShareModel, BaseViewHolder> {
    public ShareWaresAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProdShareModel item) {
        helper.setText(R.id.tv_share_time, item.getShareDate());
        helper.setText(R.id.tv_wares_name, item.getName());
        helper.setText(R.id.tv_price, mContext.getString(R.string.rmb) + item.getMarketPrice());
        ImageView imageView = helper.getView(R.id.iv_img_wares);
        // The image URL is ShopConstants.BASE_URL followed by the raw thumbnail path, and that
        // path is also written to the info log.
        ImageLoader.loadImage(com.hc.shop.manager.util.ShopConstants.BASE_URL + item.getThumPath(), imageView, R.mipmap.ic_load_img_fail);
        Log.i("ShareWaresAdapter","https://www.store.example/" + item.getThumPath());
    }
}
