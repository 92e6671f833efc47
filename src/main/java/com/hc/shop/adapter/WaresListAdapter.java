/*
 * Binds product list rows with a price, the name and summary joined by a space, and a thumbnail,
 * and registers the affiliate button for child clicks.
 */
package com.hc.shop.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hc.shop.R;
import com.hc.shop.manager.util.ShopUtils;
import com.hc.shop.model.WaresListModel;
import com.xs.util.ImageLoader;

public class WaresListAdapter extends BaseQuickAdapter<WaresListModel,BaseViewHolder>{

    public WaresListAdapter(){
        super(R.layout.item_wares_list);
    }
    @Override
    protected void convert(BaseViewHolder helper, WaresListModel item) {
        // The three checks run in order and each non-zero price overwrites the one before, so
        // price wins over activity price, which wins over market price. Example: market 99,
        // activity 79 and price 0 give "79.0", while all three at zero leave the price text empty.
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
        helper.addOnClickListener(R.id.actv_affiliate);
    }
}
