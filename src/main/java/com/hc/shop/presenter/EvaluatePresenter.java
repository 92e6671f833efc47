/*
 * Loads the current user's evaluations and a paged list of union evaluations, both keyed by the
 * customer code held in UserSession. loadUnionEvaluates resets to page 1 and stores the server
 * total. loadMoreUnionEvaluates compares the caller's start with that total and either fetches the
 * next page or tells the view the list has ended.
 */
package com.hc.shop.presenter;

import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.model.EvaluateModel;
import com.hc.shop.model.EvaluateUnionesModel;
import com.hc.shop.contract.EvaluateListContract;
import com.hc.shop.view.EvaluateView;
import com.library.base_mvp.net.SimpleCallback;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.view.base.MvpView;

public class EvaluatePresenter extends BasePresenter<EvaluateView> implements EvaluateListContract {

    /**
     * Holds the server total from the first union page; it stays 0 until that load succeeds.
     */
    private int pageTotal;
    private int currentPage;

    public EvaluatePresenter(EvaluateView view, MvpView mvpView) {
        super(view, mvpView);
    }

    @Override
    public void loadEvaluates() {
        addSubscription(RequestHelper.getEvaluates(UserSession.getCustCode2())
                .onSuccess((EvaluateModel model) -> {
                    if (checkResult(model)){
                        getView().showEvaluates(model.getData());
                    }
                })
                .subscribe(defaultCallback()));
    }

    @Override
    public void loadUnionEvaluates() {
        String custCode = UserSession.getCustCode2();
        currentPage = 1;
        // Page size is fixed at 10 here and in the load-more request.
        addSubscription(RequestHelper.getUnionEvaluates(custCode, 10, currentPage)
                .onSuccess((EvaluateUnionesModel model) -> {
                    if (checkResult(model)){
                        pageTotal = model.getTotal();
                        getView().showUnionEvaluates(model.getData());
                    } else {
                        // A rejected first page dismisses the loading indicator instead of showing
                        // data.
                        getView().dismissLoading();
                    }
                })
                .subscribe(defaultCallback()));
    }

    @Override
    public void loadMoreUnionEvaluates(final int start) {
        final String custCode = UserSession.getCustCode2();
        // Example: with a total of 25, start 10 raises the page from 1 to 2 and requests it, while
        // start 25 or more calls loadMoreEnd without making a request.
        if (start >= pageTotal){
            getView().loadMoreEnd();
        }else {
            currentPage++;
            addSubscription(RequestHelper.getUnionEvaluates(custCode, 10, currentPage)
                    .subscribe(new SimpleCallback<EvaluateUnionesModel>() {

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Undoes the increment so a retry asks for the same page; the guard
                            // keeps the page at 1 or above.
                            currentPage = (currentPage > 1) ? currentPage - 1 : currentPage;
                            getView().loadMoreFail();
                        }

                        @Override
                        public void onNext(EvaluateUnionesModel model) {
                            if (model.getData().size() > 0){
                                getView().appendUnionEvaluates(model.getData());
                            } else {
                                getView().loadMoreEnd();
                            }
                        }
                    }));
        }
    }

    @Override
    protected void onLoadFailed() {
        getView().dismissLoading();
    }
}
