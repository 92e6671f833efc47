/*
 * Renders the order confirmation list in sections. Header rows show a group label, and item rows
 * show one product's image, name, unit price and quantity. Both kinds of row arrive as
 * ConfirmOrderHeaderModel entries, and item rows carry their product in the entry's t field. A row
 * flagged as the end of its group also shows that group's totals.
 */
package com.hc.shop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.hc.shop.R;
import com.hc.shop.manager.util.ShopUtils;
import com.hc.shop.model.ConfirmOrderDetailList;
import com.hc.shop.model.ConfirmOrderHeaderModel;
import com.xs.util.ImageLoader;

import java.util.List;

/**
 * 订单确认列表适配器(分组)
 */

public class ConfirmOrderSectionAdapter extends BaseSectionQuickAdapter {

    @Override
    protected void convertHead(BaseViewHolder helper, SectionEntity item) {
        convertHeader(helper, (ConfirmOrderHeaderModel) item);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Item rows are cast to ConfirmOrderHeaderModel too, so the data list must hold only that
        // type for both headers and items.
        convertItem(helper, (ConfirmOrderHeaderModel) item);

    }

    public ConfirmOrderSectionAdapter(int sectionHeadResId, int layoutResId, List data) {
        super(sectionHeadResId, layoutResId, data);
    }

    protected void convertHeader(BaseViewHolder helper, ConfirmOrderHeaderModel item) {
        helper.setText(R.id.tv_name, item.header);//标签/公司
    }

    protected void convertItem(BaseViewHolder helper, ConfirmOrderHeaderModel item) {
        // The wrapped object must be a ConfirmOrderDetailList, or the cast throws.
        ConfirmOrderDetailList model = (ConfirmOrderDetailList) item.t;
        ImageLoader.loadImage(ShopUtils.toAbsoluteUrl(model.getThumPath()), (ImageView) helper.getView(R.id.iv_pic), R.mipmap.ic_load_img_fail);
        helper.setText(R.id.tv_desc, model.getProdName());//商品描述
        // floatValue turns the price into its float string; for example, a price of 12.50 shows as
        // 12.5.
        helper.setText(R.id.tv_rmb, model.getPrice().floatValue() + "");//单价
        helper.setText(R.id.tv_number, model.getProdNum() + "");//数量
        LinearLayout llEnd = (LinearLayout) helper.getView(R.id.ll_end);
        TextView tvZp = (TextView) helper.getView(R.id.tv_zp);
        // A null free flag is treated as false, so unboxing cannot throw.
        if (model.getIsbugetfree() != null && model.getIsbugetfree()) {
            tvZp.setVisibility(View.VISIBLE);
            tvZp.setText("");
        }
        // Totals appear only on the row marked as its group's last item. Other rows hide the
        // footer with GONE so it takes no space.
        if (model.isEnd()) {
            llEnd.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_discount_desc, model.getTotalProdNum() + "");//配件数量
            helper.setText(R.id.tv_total_price, model.getTotalProdPrice() + "");//配件合计金额
        } else {
            llEnd.setVisibility(View.GONE);
        }

    }
}
