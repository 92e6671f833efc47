/*
 * Pages through the session customer's red bag list, ten entries at a time. loadMyShareRedBag
 * resets to page 1, shows the first page and stores the reported total. loadMoreMyShareRedBag uses
 * that total and the shown item count to either request the following page and append it, or stop.
 */
package com.hc.shop.presenter;

import com.hc.shop.contract.ShareRedBagContract;
import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.model.MyShareRedBagModel;
import com.hc.shop.view.MyShareRedBagView;
import com.library.base_mvp.net.SimpleCallback;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.view.base.MvpView;

public class MyShareRedBagPresenter2 extends BasePresenter<MyShareRedBagView> implements ShareRedBagContract {

    private static final int PAGE_SIZE = 10;
    private int pageNum;
    /**
     * Total from the first successful page, compared against item counts; it starts at 0, so a
     * load-more before the first load requests nothing.
     */
    private int pageTotal;

    public MyShareRedBagPresenter2(MyShareRedBagView view, MvpView mv) { super(view, mv); }

    @Override
    public void loadMyShareRedBag() {
        pageNum = 1;
        // Unlike some other list requests, this one takes the page number before the page size.
        addSubscription(RequestHelper.getRedBagList(UserSession.getCustCode2(), pageNum, PAGE_SIZE)
                .a(mModel -> {
                    if(checkResult(mModel)) {
                        if (null != mModel) {pageTotal = mModel.getTotal();}
                        getView().showShareRedBags(mModel);
                    }
                }).a(createCallback()));
    }

    @Override
    public void loadMoreMyShareRedBag(int itemCount) {
        // Example: pageTotal 23 and itemCount 20 request page 3; with itemCount 23 no request is
        // sent and the view only gets showLoading.
        if(itemCount >= pageTotal) {
            getView().showLoading();
        } else {
            pageNum++;
            addSubscription(RequestHelper.getRedBagList(UserSession.getCustCode2(), pageNum, PAGE_SIZE)
                    .a(new SimpleCallback<MyShareRedBagModel>() {

                        @Override
                        public void onFinish() {}

                        @Override
                        public void onError(Throwable e) {
                            // A failed page is undone so a later call repeats the same page
                            // number; page 1 is never decremented.
                            pageNum = pageNum > 1 ? pageNum-1 : pageNum;
                            getView().hideLoading();
                        }

                        @Override
                        public void onSuccess(MyShareRedBagModel mModel) {
                            getView().appendShareRedBags(mModel);
                        }
                    }));
        }
    }

    @Override
    protected void onLoadFailed() {
        getView().onRetry();
    }

}
