/*
 * Renders one brand logo per item_lookup_brand row, with no text bound.
 */
package com.hc.shop.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hc.shop.R;
import com.hc.shop.manager.util.ShopUtils;
import com.hc.shop.model.LookupPopularBrandModel;
import com.xs.util.ImageLoader;

public class LookupBrandAdapter extends BaseQuickAdapter<LookupPopularBrandModel, BaseViewHolder> {
    public LookupBrandAdapter() {
        super(R.layout.item_lookup_brand);
    }

    @Override
    protected void convert(BaseViewHolder helper, LookupPopularBrandModel item) {
        ImageView imageView = helper.getView(R.id.iv_brand);
        // The logo path is made absolute first, and the failure image is shown when it cannot be
        // loaded.
        ImageLoader.loadImageWithErrorImage(ShopUtils.toAbsoluteUrl(item.getLogo()),imageView,R.mipmap.ic_load_img_fail);
    }
}
