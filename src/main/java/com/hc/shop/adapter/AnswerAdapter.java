/*
 * Shows the user's questions or answers, one row per MyQAModel, with the constructor's label text
 * on every row; the hosting screen calls setUp to turn on the load animation and setData to
 * replace the whole list.
 */
package com.hc.shop.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hc.shop.R;
import com.hc.shop.manager.util.ShopUtils;
import com.hc.shop.model.MyQAModel;
import com.xs.util.ImageLoader;

import java.util.List;

/**
 * 我的提问/回答列表; the label ("问" or "答") marks every row.
 */
public class AnswerAdapter extends BaseQuickAdapter<MyQAModel, BaseViewHolder> {
    private String label;

    public AnswerAdapter(String label) {
        super(R.layout.item_my_qa);
        this.label = label;
    }

    public void setUp() {
        openLoadAnimation();
    }

    public void setData(List<MyQAModel> data) {
        setNewData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyQAModel item) {
        helper.setText(R.id.tv_type, label)
                .setText(R.id.tv_question_content, item.getContent())
                .setText(R.id.tv_desc, item.getProdName());
        ImageLoader.loadImage(ShopUtils.toAbsoluteUrl(item.getThumPath()), (ImageView) helper.getView(R.id.iv_pic), R.mipmap.ic_load_img_fail);
        // Taps on the product block and the check button reach the adapter's child-click listener,
        // which tells them apart by view id.
        helper.addOnClickListener(R.id.ll_ware).addOnClickListener(R.id.tv_check);
    }
}
