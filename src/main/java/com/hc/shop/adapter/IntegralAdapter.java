/*
 * Lists point records, showing each record's type, time and score, with the score's sign and color
 * chosen by its value.
 */
package com.hc.shop.adapter;

import android.app.Activity;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hc.shop.R;
import com.hc.shop.model.IntegralModel;

public class IntegralAdapter extends BaseQuickAdapter<IntegralModel, BaseViewHolder> {
    /**
     * Needed to resolve the two color resources used for the score.
     */
    private Activity activity;

    public IntegralAdapter(Activity activity, int layoutResId) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralModel item) {
        helper.setText(R.id.tv_describe, item.getType())
                .setText(R.id.tv_time, item.getAddTime());
        TextView tv = helper.getView(R.id.tv_data);
        // Only scores above zero get a plus sign and color_green_06C11C; zero and negatives use
        // color_orange_F94604. For example, 5 shows "+5", -3 shows "-3" and 0 shows "0".
        if (item.getScore() > 0) {
            tv.setText("+" + item.getScore());
            tv.setTextColor(activity.getResources().getColor(R.color.color_green_06C11C));
        } else {
            tv.setText("" + item.getScore());
            tv.setTextColor(activity.getResources().getColor(R.color.color_orange_F94604));
        }
    }
}
