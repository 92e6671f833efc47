/*
 * Binds each coded piece of a stock item to a row with its code, state, current address and the
 * time it was added; all four values are shown as the model returns them.
 */
package com.hc.shop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hc.shop.R;
import com.hc.shop.model.MyStockDetailModel;

/**
 * 库存明细: one row per coded piece.
 */
public class MyStockDetailAdapter extends BaseQuickAdapter<MyStockDetailModel, BaseViewHolder> {

    public MyStockDetailAdapter() {
        super(R.layout.item_my_stock_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyStockDetailModel item) {
        helper.setText(R.id.tv_code, item.getQuantumCode())
                .setText(R.id.tv_state, item.getState())
                .setText(R.id.tv_address, item.getCurrAddress())
                .setText(R.id.tv_time, item.getAddTime());
    }
}
