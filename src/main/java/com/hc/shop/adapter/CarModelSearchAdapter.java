/*
 * Lists search history entries in the car model search row layout, showing each entry's key as its
 * only text.
 */
package com.hc.shop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hc.shop.R;
import com.hc.shop.model.SearchHistoryModel;

public class CarModelSearchAdapter extends BaseQuickAdapter<SearchHistoryModel, BaseViewHolder> {

    public CarModelSearchAdapter() {
        super(R.layout.item_car_model_search);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchHistoryModel item) {
        helper.setText(R.id.tv_name, item.getKey());
    }
}
