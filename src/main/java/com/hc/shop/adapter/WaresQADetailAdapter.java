/*
 * Binds each product Q&A detail model to its row, setting the content, the quizzer and the
 * creation time through chained setText calls on the holder BaseQuickAdapter supplies for each
 * row.
 */
package com.hc.shop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hc.shop.R;
import com.hc.shop.model.WaresQADetailModel;

/**
 * 商品问答的详细信息的adapter
 */

public class WaresQADetailAdapter extends BaseQuickAdapter<WaresQADetailModel, BaseViewHolder> {


    public WaresQADetailAdapter() {
        super(R.layout.item_wares_qa_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, WaresQADetailModel item) {
        helper.setText(R.id.tv_content, item.getContent())
               .setText(R.id.tv_phone, item.getQuizzer())
              .setText(R.id.tv_time, item.getCreateTime());
    }
}
