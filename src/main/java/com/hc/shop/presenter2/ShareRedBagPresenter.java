/*
 * Connects a red-bag share presenter to the UI. loadMore calls loadMyShareRedBag, and loadRedBags
 * passes a page number to loadMoreMyShareRedBag. The showShareRedBags and appendShareRedBags
 * callbacks relay the model to showRedBag and appendRedBag. onCreate starts nothing, so the view
 * has to call a load method itself, and onRetry hides the loading state.
 */
package com.hc.shop.presenter2;

import com.hc.shop.contract.ShareRedBagContract;
import com.hc.shop.model.MyShareRedBagModel;
import com.hc.shop.presenter.MyShareRedBagPresenter2;
import com.hc.shop.ui.view.MyShareRedBagView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

public class ShareRedBagPresenter extends PresenterWrapper<MyShareRedBagView> implements com.hc.shop.view.MyShareRedBagView {

    private ShareRedBagContract model;

    public ShareRedBagPresenter(MyShareRedBagView callback) {
        super(callback);
        // The cast requires the object from getPresenter to implement ShareRedBagContract; if it
        // does not, construction throws ClassCastException.
        model = (ShareRedBagContract) getPresenter();
    }

    @Override
    protected BasePresenter createPresenter() {
        return new MyShareRedBagPresenter2(this, this);
    }

    public void loadMore() {
        model.loadMyShareRedBag();
    }

    public void loadRedBags(int page) {
        model.loadMoreMyShareRedBag(page);
    }
    @Override
    public void onCreate() {

    }

    @Override
    public void showShareRedBags(MyShareRedBagModel myShareRedBagModel) {
        getCallback().showRedBag(myShareRedBagModel);

    }

    @Override
    public void appendShareRedBags(MyShareRedBagModel myShareRedBagModel) {
        getCallback().appendRedBag(myShareRedBagModel);

    }
    @Override
    public void showLoading() {
        getCallback().showLoading();
    }

    @Override
    public void hideLoading() {
        getCallback().hideLoading();
    }

    @Override
    public void onRetry() {
        getCallback().hideLoading();
    }
}
