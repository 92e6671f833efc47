/*
 * Shows hot cities, one row per city in the hot city layout, with the city's name as the only
 * text.
 */
package com.hc.shop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hc.shop.R;
import com.hc.shop.model.CityModel;

public class HotCityAdapter extends BaseQuickAdapter<CityModel, BaseViewHolder> {

    public HotCityAdapter() {
        super(R.layout.item_hot_city);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityModel item) {
        helper.setText(R.id.tv_hot_city, item.getCityName());
    }
}
