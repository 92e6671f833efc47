/*
 * Loads the stock list by customer code, or by page index and flag, through the presenter held in
 * model, and relays results to the view's showStockList and appendStockList. onCreate starts
 * nothing, so loading begins only when the view calls loadStocks or loadStocksByType. showEmpty is
 * passed straight to the view.
 */
package com.hc.shop.presenter2;

import com.hc.shop.contract.StockListContract;
import com.hc.shop.model.MyStockListModel;
import com.hc.shop.presenter.MyStockListPresenter;
import com.hc.shop.ui.view.MyStockListView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

public class StockListPresenter extends PresenterWrapper<MyStockListView> implements com.hc.shop.view.MyStockListView {

    private StockListContract model;

    public StockListPresenter(MyStockListView callback) {
        super(callback);
        // The cast requires the object from getPresenter to implement StockListContract; if it
        // does not, construction throws ClassCastException.
        model = (StockListContract) getPresenter();
    }
    @Override
    public void onCreate() {

    }

    public void loadStocks(String custCode) {
        model.loadMyStockList(custCode);
    }

    public void loadStocksByType(int pageIndex, String flag) {
        model.loadMoreMyStockList(pageIndex, flag);
    }
    @Override
    public void showStockList(MyStockListModel myStockListModel) {
        getCallback().showStockList(myStockListModel);
    }

    @Override
    public void appendStockList(MyStockListModel myStockListModel) {
        getCallback().appendStockList(myStockListModel);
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

    @Override
    protected BasePresenter createPresenter() {
        return new MyStockListPresenter(this, this);
    }
}
