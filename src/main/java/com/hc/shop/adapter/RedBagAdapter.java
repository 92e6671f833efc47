/*
 * Lists the user's shared red bags with amount and time; tapping a row opens
 * MyShareRedBagDetailActivity for that bag's id, using the context passed in.
 */
package com.hc.shop.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hc.shop.R;
import com.hc.shop.model.MyShareRedBagModel;
import com.hc.shop.ui.activity.MyShareRedBagDetailActivity;

/**
 * 我的分享红包; a row opens the red bag's detail.
 */
public class RedBagAdapter extends BaseQuickAdapter<MyShareRedBagModel, BaseViewHolder> {

    public RedBagAdapter(Context context) {
        super(R.layout.item_red_bag);
        // The listener is set once, in the constructor, and looks the item up by the tapped
        // position, so it always uses the current data.
        setOnItemClickListener((adapter, view, position) ->
                MyShareRedBagDetailActivity.start(context, getItem(position).getId()));
    }

    @Override
    protected void convert(BaseViewHolder helper, MyShareRedBagModel item) {
        helper.setText(R.id.tv_money, mContext.getString(R.string.rmb) + item.getMoney())
                .setText(R.id.tv_time, item.getAddTime());
    }
}
