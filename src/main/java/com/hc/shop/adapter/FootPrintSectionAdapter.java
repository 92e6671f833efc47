/*
 * Lists viewed products under day headers: BaseSectionQuickAdapter sends header entries to
 * convertHead, which shows the header text, and product entries to convert, which reads the
 * wrapped product from item.t.
 */
package com.hc.shop.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hc.shop.R;
import com.hc.shop.model.FootModel;

import java.util.List;

/**
 * 我的足迹, grouped by day; the delete icon reports a child click.
 */
public class FootPrintSectionAdapter extends BaseSectionQuickAdapter<FootModel, BaseViewHolder> {

    public FootPrintSectionAdapter(int layoutResId, int sectionHeadResId, List<FootModel> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, FootModel item) {
        helper.setText(R.id.tv_time, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, FootModel item) {
        // The delete icon is registered as a child view, so removing the entry is left to whoever
        // handles the adapter's child clicks.
        helper.setText(R.id.tv_title, item.t.getProdName())
                .setText(R.id.tv_price, mContext.getString(R.string.rmb) + item.t.getCurrPrice())
                .addOnClickListener(R.id.iv_delete);
    }
}
