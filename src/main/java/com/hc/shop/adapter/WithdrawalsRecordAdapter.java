/*
 * Shows each withdrawal request as four labeled lines: account with holder name, amount in yuan,
 * apply time and review state. setItems swaps in a new row list.
 */
package com.hc.shop.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hc.shop.R;
import com.hc.shop.bean.WithdrawalsRecordBean;

import java.util.List;

public class WithdrawalsRecordAdapter extends BaseQuickAdapter<WithdrawalsRecordBean.RowsBean, BaseViewHolder> {
    /**
     * Hands the item layout and the initial rows to the base adapter.
     */
    public WithdrawalsRecordAdapter(@Nullable List<WithdrawalsRecordBean.RowsBean> data) {
        super(R.layout.item_withdrawals_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawalsRecordBean.RowsBean item) {
        // setText returns the holder, which is what lets the three labels be chained.
        helper.setText(R.id.item_withdrawals_record_account, "提现账户：" + item.getBankCardNumber()+" ("+item.getWithdrawalName()+")")
                .setText(R.id.item_withdrawals_record_amount, "提现金额：" + item.getBalance()+"元")
                .setText(R.id.item_withdrawals_record_time, "申请时间：" + item.getApplyTime());

        //审核状态 A未审核 Y审核通过 N拒绝
        switch (item.getState()){
            // A null state throws NullPointerException when the switch evaluates it. Any code
            // other than these three matches no case and leaves the state line showing whatever
            // the reused row held.
            case "A":
                helper.setText(R.id.item_withdrawals_record_state, "审核状态：待审核");
                break;
            case "Y":
                helper.setText(R.id.item_withdrawals_record_state, "审核状态：申请通过");
                break;
            case "N":
                helper.setText(R.id.item_withdrawals_record_state, "审核状态：拒绝申请");
                break;

        }

    }

    /**
     * Replaces the whole row list rather than appending to it.
     */
    public void setItems(List<WithdrawalsRecordBean.RowsBean> items) {
        setNewData(items);
    }
}
