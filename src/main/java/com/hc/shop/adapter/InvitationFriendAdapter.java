/*
 * Binds each invited friend to a row with the invitation date, the account level, a phone number
 * passed through PhoneUtils.formatPhone, and an avatar.
 */
package com.hc.shop.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hc.shop.R;
import com.hc.shop.manager.util.PhoneUtils;
import com.hc.shop.manager.util.ShopUtils;
import com.hc.shop.model.InvitationFriendModel;
import com.xs.util.ImageLoader;

public class InvitationFriendAdapter extends BaseQuickAdapter<InvitationFriendModel, BaseViewHolder> {
    public InvitationFriendAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvitationFriendModel item) {
        helper.setText(R.id.tv_time, item.getInvitationDate())
                .setText(R.id.tv_mobile, PhoneUtils.formatPhone(item.getPhone()))
                .setText(R.id.tv_leve, item.getAccountLevel());
        ImageView imageView=helper.getView(R.id.iv_head);
        // The picture path is made absolute and loaded with the default head image as its
        // placeholder.
        ImageLoader.loadImageWithPlaceholder(ShopUtils.toAbsoluteUrl(item.getPicture()),imageView, R.mipmap.ic_me_default_head);
    }
}
