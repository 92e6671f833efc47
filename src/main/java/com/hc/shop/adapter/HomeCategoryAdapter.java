/*
 * Shows each main category on the home page as a single name label; the adapter itself sets no
 * click handling.
 */
package com.hc.shop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hc.shop.R;
import com.hc.shop.model.MainTypeModel;

/**
 * 首页主分类
 */
public class HomeCategoryAdapter extends BaseQuickAdapter<MainTypeModel, BaseViewHolder> {

    public HomeCategoryAdapter() {
        super(R.layout.item_home_category);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainTypeModel item) {
        helper.setText(R.id.tv_name, item.getName());
    }
}
