/*
 * Pages through information items ten at a time for the customer id it is given and feeds them to
 * an InformationCollectionView. loadFirstPage sets the page to 1, stores the server's total and
 * shows the first batch. loadNextPage weighs the caller's item count against that total and either
 * signals the end or requests the next page and appends it. page and total are shared by the two
 * calls; while total is still 0, any non-negative item count reports no more data.
 */
package com.hc.shop.presenter;

import com.hc.shop.contract.InformationCollectionInteractor;
import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.model.InformationCollectionModel;
import com.hc.shop.view.InformationCollectionView;
import com.library.base_mvp.net.SimpleCallback;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.view.base.MvpView;

public class InformationCollectionPresenter
        extends BasePresenter<InformationCollectionView>
        implements InformationCollectionInteractor {

    private static final int PAGE_SIZE = 10;

    /**
     * Last page requested, starting at 1.
     */
    private int page;
    /**
     * Server-reported item count from the latest first-page load.
     */
    private int total;

    public InformationCollectionPresenter(InformationCollectionView viewState, MvpView iView) {
        super(viewState,iView);
    }

    @Override
    protected void onStateReset() {
        getView().resetList();
    }

    @Override
    public void loadFirstPage(String custId) {
        page = 1;
        execute(RequestHelper.getInformationCollections(page,PAGE_SIZE,custId)
                .doOnSuccess(model -> {
                    if(checkResult(model)){
                        // total is refreshed on every first-page load, so a reload also resets the
                        // end-of-list check.
                        total = model.getTotal();
                        getView().showInformationCollections(model.getData());
                    }
                })
                .subscribe(createCallback()));
    }

    @Override
    public void loadNextPage(int itemCount,String custId) {
        // Example: with total 15 and 10 items shown, page 2 is requested; once 15 are shown,
        // showNoMoreData is called and page stays put.
        if(itemCount >= total){
            getView().showNoMoreData();
        }else {
            page++;
            execute(RequestHelper.getInformationCollections(page,PAGE_SIZE,custId)
                    .subscribe(new SimpleCallback<InformationCollectionModel>() {
                        @Override
                        public void onFinish() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // step back so the failed page is requested again
                            page = page > 1 ? page - 1 : page;
                            getView().showEmpty();
                        }

                        @Override
                        public void onSuccess(InformationCollectionModel model) {
                            // An empty page appends nothing, and page keeps its advanced value.
                            if(model.getData().size() > 0){
                                getView().appendInformationCollections(model.getData());
                            }
                        }
                    }));
        }
    }
}
