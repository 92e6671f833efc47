/*
 * Fetches the question list for one ware id through RequestHelper.getWaresQA and, when checkResult
 * accepts the response, passes its data list to showWaresQAList. No fields are kept and onStart
 * does nothing, so each loadWaresQa call is a fresh, independent request.
 */
package com.hc.shop.presenter;

import com.hc.shop.contract.WaresQAListModel;
import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.view.WaresQAListView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.ui.view.MvpView;

public class WaresQaPresenter extends BasePresenter<WaresQAListView> implements WaresQAListModel {

    public WaresQaPresenter(WaresQAListView view, MvpView mvpView) {
        super(view, mvpView);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void loadWaresQa(int warID) {
        addSubscription(
                RequestHelper.getWaresQA(warID)
                        .a(it -> {
                            if (checkResult(it)) {
                                getView().showWaresQAList(it.getData());
                            }
                        }).a(createCallback())
        );
    }
}
