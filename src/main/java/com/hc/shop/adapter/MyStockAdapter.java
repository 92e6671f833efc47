/*
 * Binds each stock entry to a row with the product name, its serial number, labelled actual and
 * displayed stock counts, the state text and a thumbnail; image paths go through
 * ShopUtils.toAbsoluteUrl before loading.
 */
package com.hc.shop.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hc.shop.R;
import com.hc.shop.manager.util.ShopUtils;
import com.hc.shop.model.MyStockListModel;
import com.xs.util.ImageLoader;

/**
 * 我的库存: product, its number, actual and shown stock and its state.
 */
public class MyStockAdapter extends BaseQuickAdapter<MyStockListModel, BaseViewHolder> {

    public MyStockAdapter() {
        super(R.layout.item_my_stock);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyStockListModel item) {
        helper.setText(R.id.tv_title, item.getProdName())
                .setText(R.id.tv_sn, item.getSn())
                .setText(R.id.tv_actual_num, "实际库存：" + item.getProdActualNum())
                .setText(R.id.tv_show_num, "显示库存：" + item.getProdShowNum())
                .setText(R.id.tv_state, item.getProdState());
        // A failed load leaves the fail placeholder in place of the thumbnail.
        ImageLoader.loadImage(ShopUtils.toAbsoluteUrl(item.getThumPath()), (ImageView) helper.getView(R.id.iv_img), R.mipmap.ic_load_img_fail);
    }
}
