/*
 * Lists common problems, one row per entry in the common problem layout, showing each entry's
 * title as its only text.
 */
package com.hc.shop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hc.shop.R;
import com.hc.shop.model.CommonProblemModel;

public class CommonProblemAdapter extends BaseQuickAdapter<CommonProblemModel, BaseViewHolder> {

    public CommonProblemAdapter() {
        super(R.layout.item_common_problem);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonProblemModel item) {
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
