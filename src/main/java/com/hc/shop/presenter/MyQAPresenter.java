/*
 * Loads a user's Q&A list page by page, ten items per request, for the UserSession customer code
 * and a given user id. loadMyQa restarts at page 1 and records the reported total. loadMoreMyQa
 * compares that total with the number of items already shown to decide whether to fetch the next
 * page or stop.
 */
package com.hc.shop.presenter;

import com.hc.shop.contract.MyQAContract;
import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.model.MyQAModel;
import com.hc.shop.view.MyQAView;
import com.library.base_mvp.net.SimpleCallback;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.view.base.MvpView;

public class MyQAPresenter extends BasePresenter<MyQAView> implements MyQAContract {

    private static final int PAGE_SIZE = 10;
    private int pageNum;
    /**
     * Set from the first page's getTotal and compared with itemCount, so it counts items rather
     * than pages; it stays 0 until loadMyQa succeeds, so loadMoreMyQa sends nothing before that.
     */
    private int pageTotal;

    public MyQAPresenter(MyQAView view, MvpView mv) { super(view, mv); }

    @Override
    public void loadMyQa(String uId) {
        pageNum = 1;
        addSubscription(RequestHelper.getMyQA(UserSession.getCustCode2(), uId, PAGE_SIZE, pageNum)
                .a(mModel -> {
                    if(checkResult(mModel)) {
                        if (null != mModel) {pageTotal = mModel.getTotal();}
                        getView().showMyQA(mModel);
                    } else {
                        // A model that fails checkResult goes through onLoadFailed, which asks the
                        // view to retry.
                        onLoadFailed();
                    }
                }).a(createCallback()));
    }

    @Override
    public void loadMoreMyQa(int itemCount, String uId) {
        // Example: with pageTotal 25, itemCount 10 fetches page 2 and itemCount 20 fetches page 3;
        // itemCount 25 sends no request and only calls showLoading.
        if(itemCount >= pageTotal) {
            getView().showLoading();
        } else {
            pageNum++;
            addSubscription(RequestHelper.getMyQA(UserSession.getCustCode2(), uId, PAGE_SIZE, pageNum)
                    .a(new SimpleCallback<MyQAModel>() {

                        @Override
                        public void onFinish() {}

                        @Override
                        public void onError(Throwable e) {
                            // Moves back to the page that failed so the next call asks for it
                            // again, and keeps the counter at 1 or above.
                            pageNum = pageNum > 1 ? pageNum-1 : pageNum;
                            getView().hideLoading();
                        }

                        @Override
                        public void onSuccess(MyQAModel mModel) {
                            getView().appendMyQA(mModel);
                        }
                    }));
        }
    }

    @Override
    protected void onLoadFailed() {
        getView().onRetry();
    }

}
