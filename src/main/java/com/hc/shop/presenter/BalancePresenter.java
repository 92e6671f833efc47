/*
 * Pages through the session user's balance details, ten rows per request, for a BalanceView.
 * loadBalanceFirstPage resets page to 1, records the server's total and shows the first rows.
 * loadMoreBalance then advances page and appends rows until the count the view has loaded reaches
 * total. Both methods share page and total, so the first-page call must come first: before it,
 * total is 0 and every load-more call only hides loading.
 */
package com.hc.shop.presenter;

import com.hc.shop.contract.BalanceContract;
import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.model.BalanceModel;
import com.hc.shop.view.BalanceView;
import com.library.base_mvp.net.SimpleCallback;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.ui.view.MvpView;

public class BalancePresenter extends BasePresenter<BalanceView> implements BalanceContract {

    /**
     * total is the row count reported by the last accepted first-page response; page is the last
     * page number requested, starting at 1.
     */
    private int total, page;

    public BalancePresenter(BalanceView view, MvpView mvpView) {
        super(view, mvpView);
    }

    @Override
    public void onStart() {
        getView().showLoading();
    }

    @Override
    public void loadBalanceFirstPage(int registChannel) {
        // Resetting here lets a refresh start over from page 1, however far earlier paging went.
        page = 1;
        addSubscription(
                RequestHelper.getBalanceDetails(UserSession.getCustCode2(), page, 10, registChannel)
                        .a(it ->{
                            if(checkResult(it)) {
                                total = it.getTotal();
                                getView().showBalances(it.getData());
                            } else {
                                getView().showLoading();
                            }
                        }).a(createCallback())
        );
    }

    @Override
    public void loadMoreBalance(int loadedCount, int registChannel) {
        // everything is already loaded
        if(loadedCount >= total) {
            getView().hideLoading();
            return;
        }
        // Example: the first page reports total 25; with 10 rows loaded page becomes 2, with 20
        // rows it becomes 3, and with 30 rows the guard above returns before any request.
        page++;
        addSubscription(
                RequestHelper.getBalanceDetails(UserSession.getCustCode2(), page, 10, registChannel)
                        .a(new SimpleCallback<BalanceModel>() {
                            @Override
                            public void onFinish() {

                            }

                            @Override
                            public void onError(Throwable throwable) {
                                // The increment is undone on failure so the next call asks for the
                                // same page again; page never drops below 1.
                                page = page > 1 ? page - 1 : page;
                                getView().showEmpty();
                            }

                            @Override
                            public void onSuccess(BalanceModel balanceModel) {
                                // An empty page ends paging by hiding loading, even if loadedCount
                                // was still below total.
                                if(balanceModel.getData().size() > 0) {
                                    getView().appendBalances(balanceModel.getData());
                                } else {
                                    getView().hideLoading();
                                }
                            }
                        })
        );

    }
}
