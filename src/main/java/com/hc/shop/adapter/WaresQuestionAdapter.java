/*
 * Binds a product question row: the question, the first answer, an answer-count label and the
 * creation time. The question and answer blocks are hidden when their text is empty and shown
 * otherwise, so a recycled row never keeps the visibility of a previous row.
 */
package com.hc.shop.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hc.shop.R;
import com.hc.shop.model.WaresQAMoel;

public class WaresQuestionAdapter extends BaseQuickAdapter<WaresQAMoel,BaseViewHolder>{


    public WaresQuestionAdapter(){
        super(R.layout.item_wares_question);
    }
    @Override
    protected void convert(BaseViewHolder helper, WaresQAMoel item) {
        TextView question = (TextView) helper.getView(R.id.tv_final_question);
        TextView answer = (TextView) helper.getView(R.id.tv_final_answer);
        TextView number = (TextView) helper.getView(R.id.tv_answer_number);
        if (TextUtils.isEmpty(item.getContent())){
            question.setVisibility(View.GONE);
        }else{
            question.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_question,item.getContent());
        }
        // getFirstAnswer must not be null, since its content is read before any check. Empty or
        // null content hides the answer block.
        if (TextUtils.isEmpty(item.getFirstAnswer().getContent())){
            answer.setVisibility(View.GONE);
        }else{
            answer.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_answer,item.getFirstAnswer().getContent());
        }
        // The count label is made visible on every bind, whatever the answer total is.
        number.setVisibility(View.VISIBLE);
        number.setText("查看" + item.getAnswerTotal() + "个回答");
        helper.setText(R.id.tv_time,item.getCreateTime());
    }
}
