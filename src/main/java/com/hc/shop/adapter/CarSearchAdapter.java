/*
 * Lists car search results in the same row layout used for search history, showing each result's
 * name as its only text.
 */
package com.hc.shop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hc.shop.R;
import com.hc.shop.model.CarSearchModel;

public class CarSearchAdapter extends BaseQuickAdapter<CarSearchModel, BaseViewHolder> {

    public CarSearchAdapter() {
        super(R.layout.item_car_model_search);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarSearchModel item) {
        helper.setText(R.id.tv_name, item.getName());
    }
}
