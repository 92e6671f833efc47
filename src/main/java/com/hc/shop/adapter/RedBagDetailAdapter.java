/*
 * Lists who received parts of a red bag: each row reuses the red-bag row layout, putting the
 * amount in the money field and the receiver's nickname followed by the time in the time field.
 */
package com.hc.shop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hc.shop.R;
import com.hc.shop.model.MyShareRedBagDetailModel;

/**
 * 红包明细: who received how much and when.
 */
public class RedBagDetailAdapter extends BaseQuickAdapter<MyShareRedBagDetailModel, BaseViewHolder> {

    public RedBagDetailAdapter() {
        super(R.layout.item_red_bag);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyShareRedBagDetailModel item) {
        helper.setText(R.id.tv_money, mContext.getString(R.string.rmb) + item.getMoney())
                .setText(R.id.tv_time, item.getNickName() + " " + item.getAddTime());
    }
}
