/*
 * Binds comment entries to item_information_comment rows. The custname value goes into tv_phone,
 * the evaluate date into tv_time and the comment text into tv_content, with BaseQuickAdapter
 * calling convert for each shown row.
 */
package com.hc.shop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hc.shop.R;
import com.hc.shop.model.InformationCommentModel;

public class InformationCommentAdapter extends BaseQuickAdapter<InformationCommentModel, BaseViewHolder> {
    public InformationCommentAdapter() {
        super(R.layout.item_information_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, InformationCommentModel item) {
        helper.setText(R.id.tv_phone, item.getCustname())
                .setText(R.id.tv_time, item.getEvaluateDate())
                .setText(R.id.tv_content, item.getEvaluateContent());
    }
}
