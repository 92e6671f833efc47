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
    /**
     * Binds nothing, so rows show only what the layout itself defines.
     */
    @Override
    protected void convert(BaseViewHolder helper, AffiliateDetailUserCommentModel item) {
    }
}
