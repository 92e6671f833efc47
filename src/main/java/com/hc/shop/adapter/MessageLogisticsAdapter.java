/*
 * Binds each logistics message model to an item_message_logistics_info row. BaseQuickAdapter calls
 * convert once per shown item, and the title, add time and content fill three text views.
 */
package com.hc.shop.adapter;

import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hc.shop.R;
import com.hc.shop.model.MessageLogisticsInfoModel;

/**
 * 物流信息适配器
 *
 */

public class MessageLogisticsAdapter extends BaseQuickAdapter<MessageLogisticsInfoModel, BaseViewHolder> {

    public MessageLogisticsAdapter() {
        super(R.layout.item_message_logistics_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageLogisticsInfoModel item) {
        // Logs the three fields joined by commas under an empty tag before they are shown.
        Log.d("",item.getTitle() + "," + item.getAddTime() + "," + item.getContent());
        helper.setText(R.id.tv_messsage_title,item.getTitle());
        helper.setText(R.id.tv_time,item.getAddTime());
        helper.setText(R.id.tv_order_number,item.getContent());
    }
}
