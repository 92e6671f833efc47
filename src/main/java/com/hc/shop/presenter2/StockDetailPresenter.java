/*
 * Fetches stock detail through the presenter held in model, either by stock id or by stock id and
 * page index. The showStockDetail and appendStockDetail callbacks relay the model unchanged to the
 * view. onCreate starts nothing, so the first load comes from the view, and showEmpty is passed
 * straight to the view.
 */
package com.hc.shop.presenter2;

import com.hc.shop.contract.StockDetailContract;
import com.hc.shop.model.MyStockDetailModel;
import com.hc.shop.presenter.MyStockDetailPresenter;
import com.hc.shop.ui.view.MyStockDetailView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

public class StockDetailPresenter extends PresenterWrapper<MyStockDetailView> implements com.hc.shop.view.MyStockDetailView {

    private StockDetailContract model;

    public StockDetailPresenter(MyStockDetailView callback) {
        super(callback);
        // The cast requires the object from getPresenter to implement StockDetailContract; if it
        // does not, construction throws ClassCastException.
        model = (StockDetailContract) getPresenter();
    }

    @Override
    protected BasePresenter createPresenter() {
        return new MyStockDetailPresenter(this, this);
    }

    @Override
    public void onCreate() {
    }

    public void loadDetail(int stockId) {
        model.loadMyStockDetail(stockId);
    }

    public void loadDetailPage(int stockId, int pageIndex) {
        model.loadMoreMyStockDetail(stockId, pageIndex);
    }
    @Override
    public void showStockDetail(MyStockDetailModel myStockDetailModel) {
        getCallback().showStockDetail(myStockDetailModel);
    }

    @Override
    public void appendStockDetail(MyStockDetailModel myStockDetailModel) {
        getCallback().appendStockDetail(myStockDetailModel);
    }
    @Override
    public void showLoading() {
        getCallback().hideLoading();
    }

    @Override
    public void hideLoading() {
        getCallback().showEmpty();
    }

    @Override
    public void showEmpty() {
        getCallback().showEmpty();
    }
}
