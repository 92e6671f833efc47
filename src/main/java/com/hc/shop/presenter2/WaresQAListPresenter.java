/*
 * Loads a product question-and-answer list by offset and passes the result unchanged to the
 * WaresQAView from getCallback().
 */
package com.hc.shop.presenter2;

import com.hc.shop.contract.WaresQAListModel;
import com.hc.shop.model.WaresQAMoel;
import com.hc.shop.presenter.WaresQaPresenter;
import com.hc.shop.ui.view.WaresQAView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

import java.util.List;

public class WaresQAListPresenter extends PresenterWrapper<WaresQAView> implements com.hc.shop.view.WaresQAListView {

    private WaresQAListModel model = (WaresQAListModel) getPresenter();

    public WaresQAListPresenter(WaresQAView callback) {
        super(callback);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new WaresQaPresenter(this, this);
    }

    @Override
    public void start() {
    }

    /**
     * 加载商品问答列表
     */
    public void loadQAList(int offset) {
        // Every page, including the first, goes through loadWaresQa with offset passed unchanged;
        // results arrive through showWaresQAList.
        model.loadWaresQa(offset);
    }

    /**
     * @param entities 数据
     * @desc 展示商品问答列表
     */
    @Override
    public void showWaresQAList(List<WaresQAMoel> entities) {
        getCallback().showWaresQAList(entities);
    }
}
