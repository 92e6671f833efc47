/*
 * Binds each CouponBean to one coupon row: the amount after the currency sign, the use condition,
 * the scope and a validity period joined as start-end; setData replaces the whole list.
 */
package com.hc.shop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hc.shop.R;
import com.hc.shop.bean.CouponBean;

import java.util.List;

/**
 * 优惠券列表
 */
public class CouponAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {

    public CouponAdapter() {
        super(R.layout.item_coupon);
    }

    public void setData(List<CouponBean> data) {
        setNewData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {
        // The currency sign comes from a string resource, so it can change without touching code.
        helper.setText(R.id.tv_amount, mContext.getString(R.string.rmb) + item.getAmount())
                .setText(R.id.tv_condition, item.getCondition())
                .setText(R.id.tv_scope, item.getScope())
                .setText(R.id.tv_time, item.getStartDate() + "-" + item.getEndDate());
    }
}
