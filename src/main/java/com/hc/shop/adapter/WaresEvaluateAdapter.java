/*
 * Binds product review rows: a star bar set to the review's star score, the score with a points
 * suffix, the reviewer nickname, the content and the bracketed comment time. A null item leaves
 * the row untouched.
 */
package com.hc.shop.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hc.shop.R;
import com.hc.shop.databinding.ItemWaresEvaluateBinding;
import com.hc.shop.model.WaresEvaluateModel;

/**
 * 商品评价的adapter
 */

public class WaresEvaluateAdapter extends BaseQuickAdapter<WaresEvaluateModel, BaseViewHolder> {


    public WaresEvaluateAdapter() {
        super(R.layout.item_wares_evaluate);

    }


    @Override
    protected void convert(BaseViewHolder helper, WaresEvaluateModel item) {

        if (item != null) {
            // The data binding is attached to the existing item view on each bind. Any exception
            // from binding or from the star bar is caught and dropped, so the text fields below
            // still fill.
            try {
                ItemWaresEvaluateBinding itemWaresEvaluateBinding = ItemWaresEvaluateBinding.bind(helper.itemView);
                itemWaresEvaluateBinding.starBar.setClisk(false);

                itemWaresEvaluateBinding.starBar.setStarMark(item.getProdStars());
            } catch (Exception e) {

            }

            if (TextUtils.isEmpty(item.getProdStars() + "")) {
                helper.setText(R.id.tv_fraction, "0分");
            } else {
                helper.setText(R.id.tv_fraction, item.getProdStars() + "分");
            }


            helper.setText(R.id.tv_mobile, item.getNickName())
                    .setText(R.id.tv_comment, item.getContent())
                    .setText(R.id.tv_time, "[" + item.getCommentTime() + "]");
        }

    }
}
