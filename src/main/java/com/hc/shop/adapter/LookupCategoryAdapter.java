/*
 * Shows category entries as a name and an icon, with special handling for an entry whose name
 * equals the more_text string resource.
 */
package com.hc.shop.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hc.shop.R;
import com.hc.shop.manager.util.ShopUtils;
import com.hc.shop.model.LookUpPopularCategoryModel;
import com.xs.util.AppUtil;
import com.xs.util.ImageLoader;

public class LookupCategoryAdapter extends BaseQuickAdapter<LookUpPopularCategoryModel, BaseViewHolder> {
    public LookupCategoryAdapter() {
        super(R.layout.item_lookup_category);
    }

    @Override
    protected void convert(BaseViewHolder helper, LookUpPopularCategoryModel item) {
        helper.setText(R.id.tv_desc, item.getName());
        // The name is compared with the more_text string read from AppUtil's context. An item with
        // exactly that name gets the local ic_more icon. Any other item's logo is made absolute
        // and falls back to the failure image.
        if (AppUtil.getContext().getString(R.string.more_text).equals(item.getName())) {//更多
            helper.setImageResource(R.id.iv_pic, R.mipmap.ic_more);
        } else {
            ImageLoader.loadImageWithErrorImage(ShopUtils.toAbsoluteUrl(item.getLogo()),
                    (ImageView) helper.getView(R.id.iv_pic), R.mipmap.ic_load_img_fail);
        }

    }
}
