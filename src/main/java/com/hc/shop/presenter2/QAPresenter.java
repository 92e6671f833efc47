/*
 * Connects a Q&A presenter to its UI view. loadQA sends a customer code, and submitQA sends a page
 * number and filter. The showMyQA and appendMyQA callbacks relay the model unchanged to showQA and
 * appendQA. onRetry asks the view to show itself again through onShow.
 */
package com.hc.shop.presenter2;

import com.hc.shop.model.MyQAModel;
import com.hc.shop.presenter.MyQAPresenter;
import com.hc.shop.ui.view.MyQAView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

public class QAPresenter extends PresenterWrapper<MyQAView> implements com.hc.shop.view.MyQAView {

    private MyQAPresenter model;

    public QAPresenter(MyQAView callback) {
        super(callback);
    }

    @Override
    public void onCreate() {

    }

    @Override
    protected BasePresenter createPresenter() {
        // model is assigned only here, so loadQA and submitQA throw NullPointerException if called
        // before the base class invokes createPresenter.
        model = new MyQAPresenter(this, this);
        return model;
    }

    public void loadQA(String custCode) {
        model.loadMyQa(custCode);
    }

    public void submitQA(int page, String filter) {
        model.loadMoreMyQa(page, filter);
    }

    @Override
    public void showMyQA(MyQAModel myQAModel) {
        getCallback().showQA(myQAModel);
    }

    @Override
    public void appendMyQA(MyQAModel myQAModel) {
        getCallback().appendQA(myQAModel);
    }
    @Override
    public void showLoading() {
        getCallback().hideLoading();
    }

    @Override
    public void hideLoading() {
        getCallback().showLoading();
    }

    @Override
    public void onRetry() {
        getCallback().onShow();
    }
}
