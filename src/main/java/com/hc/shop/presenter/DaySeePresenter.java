/*
 * Fetches day-see content for a list view: one request fills the main list, and four separate tab
 * requests each fetch their own list. All five run independently, and each is gated by checkResult
 * before reaching the view.
 */
package com.hc.shop.presenter;

import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.model.DaySeeListModel;
import com.hc.shop.contract.DaySeeContract;
import com.hc.shop.view.DaySeeListView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.view.base.MvpView;

public class DaySeePresenter extends BasePresenter<DaySeeListView> implements DaySeeContract {

    public DaySeePresenter(DaySeeListView view, MvpView mvpView) {
        super(view, mvpView);
    }

    /**
     * Empty failure hook, so a failed load changes nothing from this presenter.
     */
    @Override
    protected void onLoadFailed() {

    }

    @Override
    public void loadFirstTab() {
        addSubscription(RequestHelper.getDaySeeFirstTab()
                .onSuccess((DaySeeListModel model) -> {
                    if (checkResult(model)) {
                        // Every tab load passes the whole model to the same showMoreDaySee with no
                        // tab index, so the view cannot tell from this call which tab produced it.
                        getView().showMoreDaySee(model);
                    }
                })
                .subscribe(defaultCallback()));
    }

    @Override
    public void loadDaySeeList() {
        addSubscription(RequestHelper.getDaySeeList()
                .onSuccess((DaySeeListModel model) ->{
                    if (checkResult(model)) {
                        // Only this load calls showDaySeeList; the four tab loads use
                        // showMoreDaySee instead.
                        getView().showDaySeeList(model);
                    }
                })
                .subscribe(defaultCallback()));
    }

    @Override
    public void loadSecondTab() {
        // Follows the same flow as the first tab and differs only in the request made.
        addSubscription(RequestHelper.getDaySeeSecondTab()
                .onSuccess((DaySeeListModel model) -> {
                    if (checkResult(model)) {
                        getView().showMoreDaySee(model);
                    }
                })
                .subscribe(defaultCallback()));
    }

    @Override
    public void loadThirdTab() {
        addSubscription(RequestHelper.getDaySeeThirdTab()
                .onSuccess((DaySeeListModel model) -> {
                    if (checkResult(model)) {
                        getView().showMoreDaySee(model);
                    }
                })
                .subscribe(defaultCallback()));
    }

    @Override
    public void loadFourthTab() {
        addSubscription(RequestHelper.getDaySeeFourthTab()
                .onSuccess((DaySeeListModel model) -> {
                    if (checkResult(model)) {
                        getView().showMoreDaySee(model);
                    }
                })
                .subscribe(defaultCallback()));
    }
}
