package com.hc.shop.adapter2;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hc.shop.R;
import com.hc.shop.manager.util.ShopUtils;
import com.hc.shop.model.WaresListAfterChooseCarModel;
import com.xs.util.ImageLoader;

public class WaresListAfterChooseCarAdapter extends BaseQuickAdapter<WaresListAfterChooseCarModel,BaseViewHolder>{

    public WaresListAfterChooseCarAdapter(){
        super(R.layout.item_wares_list);
    }
    @Override
    protected void convert(BaseViewHolder helper, WaresListAfterChooseCarModel item) {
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
        helper.addOnClickListener(R.id.actv_affiliate);
    }
}
