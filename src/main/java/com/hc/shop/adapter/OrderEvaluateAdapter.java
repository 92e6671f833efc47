/*
 * Builds one evaluation row per ordered product, with its image, name, discounted price, a star
 * bar and a comment box. Star and text changes are written into a parallel list of Evaluation
 * objects indexed by row position, which the caller reads back through getEvaluations.
 * initEvaluations must run before rows are bound, with a size at least the number of products, or
 * binding throws.
 */
package com.hc.shop.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hc.shop.R;
import com.hc.shop.manager.util.ShopUtils;
import com.hc.shop.manager.widget.StarBar;
import com.hc.shop.model.OrderDetailModel;
import com.xs.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class OrderEvaluateAdapter extends BaseQuickAdapter<OrderDetailModel.UnionesList.ProductList, BaseViewHolder> {

    private List<Evaluation> evaluations;

    public OrderEvaluateAdapter() {
        super(R.layout.item_commit_wares_evaluate);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailModel.UnionesList.ProductList item) {
        ImageLoader.loadImage(ShopUtils.toAbsoluteUrl(item.getProdThumPath()), (ImageView) helper.getView(R.id.iv_wares_img), R.mipmap.ic_load_img_fail);
        helper.setText(R.id.tv_wares_name, item.getProdName());
        helper.setText(R.id.tv_price, item.getProdDisPrice().floatValue() + "");
        StarBar starBar = (StarBar) helper.getView(R.id.starBar);
        starBar.setStarMark(10);//默认星的个数
        starBar.setIntegerMark(true);//整型星
        // The star listener looks up the row position when the mark changes and truncates the mark
        // to an int, so 3.0 stores 3.
        starBar.setOnStarChangeListener(starMark -> evaluations.get(helper.getLayoutPosition()).setScore((int) starMark));
        EditText editText = (EditText) helper.getView(R.id.et_prod_comment);
        // a recycled row shows this product's own comment
        editText.setText(evaluations.get(helper.getLayoutPosition()).getContent());
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit stores the whole current text of the box for the row's position.
                evaluations.get(helper.getLayoutPosition()).setContent(s.toString());
            }
        });
    }

    /**
     * 集合初始化
     */
    public void initEvaluations(int size) {
        // Replaces any earlier list, which drops earlier scores and comments; each entry starts
        // with an empty comment.
        evaluations = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            Evaluation evaluation = new Evaluation();
            evaluation.setContent("");
            evaluations.add(evaluation);
        }
    }

    /**
     * 获取评论内容
     */
    public List<Evaluation> getEvaluations() {
        return evaluations;
    }

    public class Evaluation {
        private String content;
        /**
         * A row whose star bar never reports a change keeps this score of 5.
         */
        private int score = 5;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }
    }

}
