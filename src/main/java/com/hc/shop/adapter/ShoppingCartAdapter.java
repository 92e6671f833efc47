/*
 * Shows the shopping cart as sections: header rows carry a name and a checkbox, while item rows
 * carry a product, its quantity and a discount hint. BaseSectionQuickAdapter sends headers to
 * convertHead and items to convert, and both cast to ShoppingCart, whose t field holds the item's
 * ShoppingCartList. Checkbox and edit taps go out through the adapter's child-click mechanism,
 * while quantity changes and deletes go to the OnCartListener given at construction.
 */
package com.hc.shop.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.hc.shop.R;
import com.hc.shop.manager.util.ShopUtils;
import com.hc.shop.manager.widget.NumberButton;
import com.hc.shop.model.ShoppingCart;
import com.hc.shop.model.ShoppingCartList;
import com.xs.util.ImageLoader;

import java.util.List;

public class ShoppingCartAdapter extends BaseSectionQuickAdapter {

    /**
     * Callback for item-level actions; when the listener is null, both kinds of event are dropped.
     */
    public interface OnCartListener {
        void onDelete(int carId);

        void onNumberChanged(int num, int position, ShoppingCartList item);
    }

    private OnCartListener listener;


    public ShoppingCartAdapter(int layoutResId, int sectionHeadResId, List<ShoppingCart> data,
                               OnCartListener listener) {
        super(layoutResId, sectionHeadResId, data);
        this.listener = listener;
    }

    @Override
    protected void convertHead(BaseViewHolder helper, SectionEntity item) {
        bindHeader(helper, (ShoppingCart) item);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (ShoppingCart) item);
    }

    protected void bindHeader(BaseViewHolder helper, final ShoppingCart item) {
        helper.addOnClickListener(R.id.cb_check);
        // Registered as child clicks, so the host's child-click listener decides what checking a
        // section or editing does. The adapter itself only shows the header's check state.
        helper.addOnClickListener(R.id.tv_edit);
        helper.setText(R.id.tv_name, item.header);
        CheckBox checkBox = helper.getView(R.id.cb_check);
        checkBox.setChecked(item.isCheck());
    }

    protected void bindItem(BaseViewHolder helper, final ShoppingCart item) {
        final ShoppingCartList t = item.t;
        ImageView imageView = helper.getView(R.id.iv_img);
        ImageLoader.loadImage(ShopUtils.toAbsoluteUrl(t.getThumPath()), imageView, R.mipmap.ic_load_img_fail);
        helper.setText(R.id.tv_title, t.getProdName());
        NumberButton nb = helper.getView(R.id.nb_num);
        nb.setNumber(t.getProdNum() + "");

        CheckBox checkBox = helper.getView(R.id.cb_check1);
        TextView delete = helper.getView(R.id.tv_delete);
        helper.setText(R.id.tv_price, t.getPrice().floatValue() + "");
        helper.addOnClickListener(R.id.cb_check1);
        // Captured at bind time and passed with each quantity change, so it holds the row's layout
        // position as of its last bind.
        final int position = helper.getLayoutPosition();
        nb.setOnChangeNumberListener(num -> {
            if (listener != null)
                listener.onNumberChanged(num, position, t);
        });
        checkBox.setChecked(t.isCheck());
        delete.setOnClickListener(v -> {
            if (listener != null)
                listener.onDelete(Integer.valueOf(t.getCarId()));
        });

        RelativeLayout rlTop = helper.getView(R.id.rl_top);
        TextView tvActivityHint = helper.getView(R.id.tv_activity_hint);

        // The banner row appears only when the item has discounts and shows the first discount's
        // info. Otherwise it is hidden, so a recycled row loses an old banner.
        if (t.getDiscountList() != null && t.getDiscountList().size() > 0){
            rlTop.setVisibility(View.VISIBLE);

            tvActivityHint.setText(t.getDiscountList().get(0).getShowInfo());

        }else {
            rlTop.setVisibility(View.GONE);
        }

    }
}
