/*
 * Lists product bundles on the product page: each row shows the bundle name, the discount and
 * original prices, a grid of its products and a count picker. Tapping buy passes the bundle and
 * the picked count to the OnBuyListener given to the constructor; prepare turns on the load
 * animation and setData replaces the list.
 */
package com.hc.shop.adapter2;

import android.content.Context;
import android.widget.GridView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hc.shop.R;
import com.hc.shop.adapter.GroupProdGridAdapter;
import com.hc.shop.manager.widget.NumberButton;
import com.hc.shop.model.GroupProdModel;

import java.util.List;

/**
 * 商品详情的组合购: each group shows its products, prices and a count to buy.
 */
public class GroupProdAdapter extends BaseQuickAdapter<GroupProdModel, BaseViewHolder> {
    private Context context;
    private OnBuyListener onBuyListener;

    public interface OnBuyListener {
        void onBuy(GroupProdModel model, int num);
    }

    public GroupProdAdapter(Context context, OnBuyListener onBuyListener) {
        super(R.layout.item_group_prod);
        this.context = context;
        this.onBuyListener = onBuyListener;
    }

    public void prepare() {
        openLoadAnimation();
    }

    public void setData(List<GroupProdModel> data) {
        setNewData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupProdModel item) {
        helper.setText(R.id.tv_title, item.getGroupName())
                .setText(R.id.tv_price, "¥" + item.getDiscountPrice())
                .setText(R.id.tv_original_price, "¥" + item.getOriginalPrice());
        ((GridView) helper.getView(R.id.gv_prod)).setAdapter(new GroupProdGridAdapter(context, item.getProdList()));
        NumberButton numberButton = helper.getView(R.id.nb_num);
        // The count is read when buy is tapped, not at bind time, so the listener gets the number
        // the user has picked for the bundle currently bound to this row.
        helper.getView(R.id.tv_buy).setOnClickListener(v -> onBuyListener.onBuy(item, numberButton.getNumber()));
    }
}
