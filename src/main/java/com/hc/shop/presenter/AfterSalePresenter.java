/*
 * Pages through the current customer's after-sale records ten at a time and feeds them to an
 * AfterSaleView. loadFirstPage resets the page counter to 1 and records the server's total.
 * loadNextPage compares the caller's item count against that total to decide whether another page
 * exists. The page and total fields are shared by the two methods, so loadFirstPage has to run
 * first: until it stores a total, that value is 0, and any non-negative item count takes the
 * branch that makes no request.
 */
package com.hc.shop.presenter;

import com.hc.shop.contract.AfterSaleInteractor;
import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.model.AfterSaleModel;
import com.hc.shop.view.AfterSaleView;
import com.library.base_mvp.net.SimpleCallback;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.view.base.MvpView;

public class AfterSalePresenter
        extends BasePresenter<AfterSaleView>
        implements AfterSaleInteractor {

    /**
     * Number of records asked for in each request.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * One-based index of the last page requested; advanced before each next-page request and
     * stepped back on failure.
     */
    private int page;
    /**
     * Record count reported by the server on the last successful first-page load; 0 until then.
     */
    private int total;

    public AfterSalePresenter(AfterSaleView viewState,MvpView iView) {
        super(viewState,iView);
    }

    @Override
    protected void onStateReset() {
        getView().showEmpty();
    }

    @Override
    public void loadFirstPage(String type,String keyword) {
        page = 1;
        execute(RequestHelper.getAfterSales(UserSession.getCustCode(),type,keyword,page,PAGE_SIZE)
                .doOnSuccess(model -> {
                    if(checkResult(model)){
                        // total is only updated for a non-null model, but the view receives the
                        // model either way.
                        if(model != null){
                            total = model.getTotal();
                        }
                        getView().showAfterSale(model);

                    }
                })
                .subscribe(createCallback()));
    }

    @Override
    public void loadNextPage(int itemCount, String Type, String status) {
        // Example: with total 23 and 20 items shown, page goes from 2 to 3 and that page is
        // requested; with 23 items shown no request is made.
        if(itemCount >= total){
            getView().showLoading();
        }else {
            page++;
            execute(RequestHelper.getAfterSales(UserSession.getCustCode(),Type,status,page,PAGE_SIZE)
                    .subscribe(new SimpleCallback<AfterSaleModel>() {
                        @Override
                        public void onFinish() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // step back so the failed page is requested again
                            page = page > 1 ? page - 1 : page;
                            getView().hideLoading();
                        }

                        @Override
                        public void onSuccess(AfterSaleModel model) {
                                // Next pages are handed to the view without passing through
                                // checkResult.
                                getView().appendAfterSale(model);
                        }
                    }));
        }
    }


}
