/*
 * Shows each balance record with its type, time and signed amount, coloring positive amounts green
 * and all others orange. It also lets the screen drive the base adapter's load-more footer.
 */
package com.hc.shop.adapter;

import android.app.Activity;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hc.shop.R;
import com.hc.shop.model.BalanceModel;

/**
 * 描述：账户余额的适配器
 */

public class BalanceAdapter extends BaseQuickAdapter<BalanceModel, BaseViewHolder> {
    /**
     * Needed only to reach the resources for the two amount colors.
     */
    private Activity activity;

    public BalanceAdapter(Activity activity, int layoutResId) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, BalanceModel item) {
        helper.setText(R.id.tv_describe, item.getType());
        helper.setText(R.id.tv_time, item.getAddTime());

        TextView textView = helper.getView(R.id.tv_data);

        // Only amounts above zero get a '+' and green. Zero falls into the orange branch without a
        // sign, and a negative amount keeps the minus of its own string form.
        if (item.getMoney() > 0){
            textView.setText("+" + item.getMoney());
            textView.setTextColor(activity.getResources().getColor(R.color.color_green_06C11C));
        }else{
            textView.setText("" + item.getMoney());
            textView.setTextColor(activity.getResources().getColor(R.color.color_orange_F94604));
        }
    }

    /**
     * A failed page shows the retry row of the load-more footer.
     */
    public void showLoadingMore() {
        loadMoreFail();
    }

    /**
     * Everything is loaded: the footer shows its end state.
     */
    public void hideLoadingMore() {
        loadMoreEnd();
    }
}
