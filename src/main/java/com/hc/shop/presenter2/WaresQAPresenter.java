/*
 * Connects a question-and-answer detail screen to its loader. It loads the first or a later page
 * of entries and submits a new question typed into an EditText. Results and status come back
 * through the WaresQAView callbacks and are forwarded to the WaresQADetailView from getCallback().
 */
package com.hc.shop.presenter2;

import android.text.TextUtils;
import android.widget.EditText;

import com.hc.shop.R;
import com.hc.shop.contract.QaDetailContract;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.model.WaresQADetailModel;
import com.hc.shop.presenter.QaDetailPresenter;
import com.hc.shop.ui.view.WaresQADetailView;
import com.hc.shop.view.WaresQAView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

import java.util.List;

public class WaresQAPresenter extends PresenterWrapper<WaresQADetailView> implements WaresQAView {

    private QaDetailContract model = (QaDetailContract) getPresenter();

    public WaresQAPresenter(WaresQADetailView callback) {
        super(callback);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new QaDetailPresenter(this, this);
    }

    @Override
    public void start() {
    }

    /**
     * 查询商品问答
     */
    public void loadQuestions(int offset) {
        // loadQuestions calls loadFirstQaPage with its single int, while loadQuestionsPaged calls
        // loadNextQaPage with both ints in the order received.
        model.loadFirstQaPage(offset);
    }

    /**
     * 查询更多商品问答
     */
    public void loadQuestionsPaged(int offset, int offset2) {
        model.loadNextQaPage(offset, offset2);
    }

    public void submitQuestion(int productId, int wid, EditText edit) {
        // Trimming makes input of only spaces count as empty. That shows the
        // search_content_not_null toast and sends no request; otherwise the trimmed text is sent.
        String number = edit.getText().toString().trim();
        if (TextUtils.isEmpty(number)) {
            showToastRes(R.string.search_content_not_null);
        } else {
            // Argument order is productId, the value of UserSession.getCustCode2(), wid, then the
            // text.
            model.submitQa(productId, UserSession.getCustCode2(), wid, number);
        }
    }

    /**
     * @param entities 问答数据
     * @desc 展示商品问答
     */
    @Override
    public void showWaresQAPage(List<WaresQADetailModel> entities, int wid) {
        // wid is forwarded together with the page so the view gets both.
        getCallback().showWaresQADetailsPage(entities, wid);
    }

    /**
     * @param entities 问答数据
     * @desc 展示商品问答
     */
    @Override
    public void showWaresQA(List<WaresQADetailModel> entities) {
        getCallback().showWaresQADetails(entities);
    }

    @Override
    public void hideLoading() {
        getCallback().hideLoading();
    }

    /**
     * showEmpty calls the view's hideLoading, the same as hideLoading does, and showWaresQAError
     * is what reaches the view's showEmpty.
     */
    @Override
    public void showEmpty() {
        getCallback().hideLoading();
    }

    @Override
    public void showWaresQAError() {
        getCallback().showEmpty();
    }

    @Override
    public void showLoading() {
        getCallback().showLoading();
    }
}
