/*
 * Binds one product row for any model type extending WaresListAfterHotCategoryModel: the chosen
 * price, the name and summary as the title, a thumbnail, and the actv_affiliate view as a child
 * click. Subclasses only fix the model type.
 */
package com.hc.shop.adapter2;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hc.shop.R;
import com.hc.shop.manager.util.ShopUtils;
import com.hc.shop.model.WaresListAfterHotCategoryModel;
import com.xs.util.ImageLoader;

/**
 * A product row of the ware lists (item_wares_list) for any row model with the product fields.
 */
public class WaresRowAdapter<T extends WaresListAfterHotCategoryModel<T>> extends BaseQuickAdapter<T,BaseViewHolder>{

    public WaresRowAdapter(){
        super(R.layout.item_wares_list);
    }
    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // Price beats activity price, which beats market price, as in WaresListAdapter.
        String price = "";
        if (item.getMarketPrice().doubleValue() != 0){
            price = item.getMarketPrice().doubleValue() + "";
        }
        if (item.getActivityPrice().doubleValue() != 0){
            price = item.getActivityPrice().doubleValue() + "";
        }
        if (item.getPrice().doubleValue() != 0){
            price = item.getPrice().doubleValue() + "";
        }
        helper.setText(R.id.tv_price,price);
        helper.setText(R.id.tv_title,item.getName() + " " + item.getSummary());
        ImageView imageView = helper.getView(R.id.iv_img);
        ImageLoader.loadImage(ShopUtils.toAbsoluteUrl(item.getThumPath()),imageView,R.mipmap.ic_load_fail);
        // The view is only registered here; the adapter's child-click listener decides what a tap
        // does.
        helper.addOnClickListener(R.id.actv_affiliate);
    }
}
