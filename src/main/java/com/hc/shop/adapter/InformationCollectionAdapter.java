/*
 * Binds saved-article entries to item_information_collection rows, putting each model's title into
 * tv_content and its collection date into tv_time as BaseQuickAdapter calls convert for each shown
 * row.
 */
package com.hc.shop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hc.shop.R;
import com.hc.shop.model.InformationCollectionModel;

public class InformationCollectionAdapter extends BaseQuickAdapter<InformationCollectionModel, BaseViewHolder> {
    public InformationCollectionAdapter() {
        super(R.layout.item_information_collection);
    }

    @Override
    protected void convert(BaseViewHolder helper, InformationCollectionModel item) {
        helper.setText(R.id.tv_content,item.getTitle())
                .setText(R.id.tv_time,item.getCollectionDate());
    }
}
