/*
 * Forwards first-page and load-more requests to MyShareRedBagPresenter and routes data to
 * showRedBagDetail or appendRedBagDetail. Six status callbacks collapse onto the screen's two
 * methods: showLoading, dismissLoading and loadMoreEnd call showLoading, while hideLoading,
 * showEmpty and loadMoreFail call hideLoading.
 */
package com.hc.shop.presenter2;

import com.hc.shop.contract.MyShareRedBagDetailContract;
import com.hc.shop.model.MyShareRedBagDetailModel;
import com.hc.shop.presenter.MyShareRedBagPresenter;
import com.hc.shop.ui.view.MyShareRedBagDetailView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

/**
 * Adapts MyShareRedBagPresenter to MyShareRedBagDetailView. The screen's showLoading ends load
 * more and its hideLoading marks load more as failed.
 */
public class RedBagDetailPresenter extends PresenterWrapper<MyShareRedBagDetailView> implements com.hc.shop.view.MyShareRedBagDetailView {

    private MyShareRedBagDetailContract model;

    public RedBagDetailPresenter(MyShareRedBagDetailView callback) {
        super(callback);
        // The cast holds only while createPresenter returns an object that implements
        // MyShareRedBagDetailContract.
        model = (MyShareRedBagDetailContract) getPresenter();
    }

    @Override
    protected BasePresenter createPresenter() {
        return new MyShareRedBagPresenter(this, this);
    }

    public void loadDetail(String packId) {
        model.loadShareRedBagDetail(packId);
    }

    public void loadMoreDetail(String packId, int itemCount) {
        // itemCount is passed unchanged, so the caller must supply the count it wants the next
        // page to follow.
        model.loadMoreShareRedBagDetail(packId, itemCount);
    }

    @Override
    public void showShareRedBagDetail(MyShareRedBagDetailModel detailModel) {
        getCallback().showRedBagDetail(detailModel);
    }

    @Override
    public void appendShareRedBagDetail(MyShareRedBagDetailModel detailModel) {
        // Appends rather than replaces, so the screen keeps the rows it already shows.
        getCallback().appendRedBagDetail(detailModel);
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
    public void showEmpty() {
        // An empty result reaches the screen as hideLoading, the same call a failed load more
        // produces.
        getCallback().hideLoading();
    }

    @Override
    public void dismissLoading() {
        // dismissLoading is routed to showLoading, which the screen treats as load more ended.
        getCallback().showLoading();
    }

    @Override
    public void loadMoreEnd() {
        getCallback().showLoading();
    }

    @Override
    public void loadMoreFail() {
        getCallback().hideLoading();
    }
}
