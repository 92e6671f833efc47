/*
 * Shows the stock detail records for one id and the session customer code, ten per page.
 * loadMyStockDetail restarts at page 1, keeps the reported total and shows the first page.
 * loadMoreMyStockDetail uses the total and the displayed item count to fetch and append later
 * pages until the total is reached.
 */
package com.hc.shop.presenter;

import com.hc.shop.contract.StockDetailContract;
import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.model.MyStockDetailModel;
import com.hc.shop.view.MyStockDetailView;
import com.library.base_mvp.net.SimpleCallback;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.view.base.MvpView;

public class MyStockDetailPresenter extends BasePresenter<MyStockDetailView> implements StockDetailContract {

    private static final int PAGE_SIZE = 10;
    private int pageNum;
    /**
     * Item total from the last first-page load; loadMoreMyStockDetail stops requesting once
     * itemCount reaches it, and it is 0 before any load.
     */
    private int pageTotal;

    public MyStockDetailPresenter(MyStockDetailView view, MvpView mv) {
        super(view, mv);
    }

    @Override
    public void loadMyStockDetail(int id) {
        pageNum = 1;
        addSubscription(RequestHelper.getMyStockDetail(UserSession.getCustCode2(), id, pageNum, PAGE_SIZE)
                .a(mModel -> {
                    if (checkResult(mModel)) {
                        pageTotal = mModel.getTotal();
                        getView().showStockDetail(mModel);
                    } else {
                        // onLoadFailed has an empty body here, so a model that fails checkResult
                        // leaves the view as it was.
                        onLoadFailed();
                    }
                }).a(createCallback()));
    }

    @Override
    public void loadMoreMyStockDetail(int itemCount, int id) {
        // Example: pageTotal 15 with itemCount 10 fetches page 2; itemCount 15 sends no request
        // and calls showLoading.
        if (itemCount >= pageTotal) {
            getView().showLoading();
        } else {
            pageNum++;
            addSubscription(RequestHelper.getMyStockDetail(UserSession.getCustCode2(), id, pageNum, PAGE_SIZE)
                    .a(new SimpleCallback<MyStockDetailModel>() {

                        @Override
                        public void onFinish() {}

                        @Override
                        public void onError(Throwable e) {
                            // Returns pageNum to the last page that loaded, so the failed page is
                            // asked for again next time; it stays at least 1.
                            pageNum = pageNum > 1 ? pageNum - 1 : pageNum;
                            getView().hideLoading();
                        }

                        @Override
                        public void onSuccess(MyStockDetailModel mModel) {
                            getView().appendStockDetail(mModel);
                        }
                    }));
        }
    }

    @Override
    protected void onLoadFailed() {

    }

}
