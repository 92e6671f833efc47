/*
 * Lists the session customer's stock records for a time filter, ten per page. loadMyStockList
 * starts at page 1, shows it and keeps the total. loadMoreMyStockList appends later pages until
 * the shown item count reaches that total.
 */
package com.hc.shop.presenter;

import com.hc.shop.contract.StockListContract;
import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.model.MyStockListModel;
import com.hc.shop.view.MyStockListView;
import com.library.base_mvp.net.SimpleCallback;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.view.base.MvpView;

public class MyStockListPresenter extends BasePresenter<MyStockListView> implements StockListContract {

    private static final int PAGE_SIZE = 10;
    private int pageNum;
    /**
     * Item total from the latest first-page load; 0 until then, which stops any load-more request.
     */
    private int pageTotal;

    public MyStockListPresenter(MyStockListView view, MvpView mv) {
        super(view, mv);
    }

    @Override
    public void loadMyStockList(String time) {
        pageNum = 1;
        addSubscription(RequestHelper.getMyStockList(UserSession.getCustCode2(), time, pageNum, PAGE_SIZE)
                .a(mModel -> {
                    if (checkResult(mModel)) {
                        if (null != mModel) {pageTotal = mModel.getTotal();}
                        getView().showStockList(mModel);
                    }
                }).a(createCallback()));
    }

    @Override
    public void loadMoreMyStockList(int itemCount, String time) {
        // The time filter is passed in again on each call; pageNum and pageTotal keep no record of
        // it, so paging goes on from whatever page the last loadMyStockList set. Example:
        // pageTotal 30, itemCount 20 asks for page 3.
        if (itemCount >= pageTotal) {
            getView().showLoading();
        } else {
            pageNum++;
            addSubscription(RequestHelper.getMyStockList(UserSession.getCustCode2(), time, pageNum, PAGE_SIZE)
                    .a(new SimpleCallback<MyStockListModel>() {

                        @Override
                        public void onFinish() {}

                        @Override
                        public void onError(Throwable e) {
                            // On failure the page counter goes back one step, but not below 1, so
                            // the same page is retried next.
                            pageNum = pageNum > 1 ? pageNum - 1 : pageNum;
                            getView().hideLoading();
                        }

                        @Override
                        public void onSuccess(MyStockListModel mModel) {
                            getView().appendStockList(mModel);
                        }
                    }));
        }
    }

    @Override
    protected void onLoadFailed() {

    }

}
