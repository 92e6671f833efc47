/*
 * Fills each group-buy row with the group price, product name, thumbnail and required group size,
 * then sets the join button from the group state. Only a state of "Y" gives an enabled join label;
 * any other value, including null, gives a disabled ended label.
 */
package com.hc.shop.adapter;

import android.support.v7.widget.AppCompatTextView;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hc.shop.R;
import com.hc.shop.manager.util.ShopUtils;
import com.hc.shop.model.WaresGroupPurchaseModel;
import com.xs.util.ImageLoader;

/**
 *
 * 团购
 */

public class GroupPurchaseAdapter extends BaseQuickAdapter<WaresGroupPurchaseModel.GroupProdsBean,BaseViewHolder>{


    public GroupPurchaseAdapter(){
        super(R.layout.item_wares_group_purchase);
    }
    @Override
    protected void convert(BaseViewHolder helper, WaresGroupPurchaseModel.GroupProdsBean item) {

        // Concatenating with an empty string turns the group price into its plain string form.
        helper.setText(R.id.tv_discount_price,item.getGroupPrice()+"");

        helper.setText(R.id.tv_title,item.getName());

        ImageView imageView = helper.getView(R.id.iv_img);
        ImageLoader.loadImage(ShopUtils.toAbsoluteUrl(item.getThumPath()), imageView, R.mipmap.product);
        TextView textView = (TextView) helper.getView(R.id.tv_number_of);
        textView.setText("成团人数："+item.getGroupPerson());
        AppCompatTextView actv_join = (AppCompatTextView) helper.getView(R.id.actv_join);
        // Comparing from the literal keeps a null group state on the disabled branch instead of
        // throwing. Both branches set the text and the enabled flag, so a recycled row never keeps
        // the previous product's button.
        if ("Y".equals(item.getGroupState())){
            actv_join.setText("我要成团");
            actv_join.setEnabled(true);
        }else {
            actv_join.setText("活动结束");
            actv_join.setEnabled(false);
        }

    }
}
