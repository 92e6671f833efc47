/*
 * Binds each franchise-store review to a row with the store name, review text and time; the caller
 * picks the layout, which must contain tv_title, tv_comment and tv_time.
 */
package com.hc.shop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hc.shop.R;
import com.hc.shop.model.EvaluateUnionesModel;

/**
 * 我的加盟店评价
 */
public class UnionEvaluateAdapter extends BaseQuickAdapter<EvaluateUnionesModel, BaseViewHolder> {

    public UnionEvaluateAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateUnionesModel item) {
        helper.setText(R.id.tv_title, item.getUnionesName())
                .setText(R.id.tv_comment, item.getContent())
                .setText(R.id.tv_time, item.getCommentTime());
    }
}
