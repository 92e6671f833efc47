/*
 * Binds each user comment model to a row of the item_affiliate_detail layout, filling only its
 * content text and comment time. BaseQuickAdapter supplies the holder and calls convert once for
 * each row it shows.
 */
package com.hc.shop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hc.shop.R;
import com.hc.shop.model.AffiliateDetailUserCommentModel;

/**
 *分享明细Adapter
 */

public class AffiliateDetailAdapter extends BaseQuickAdapter<AffiliateDetailUserCommentModel,BaseViewHolder>{

    public AffiliateDetailAdapter(){
        super(R.layout.item_affiliate_detail);
    }
    @Override
    protected void convert(BaseViewHolder helper, AffiliateDetailUserCommentModel item) {
        helper.setText(R.id.tv_content, item.getContent());
        helper.setText(R.id.tv_time, item.getCommentTime());
    }
}
