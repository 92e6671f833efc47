/*
 * Fetches the sub-car list for a branch id and model name and shows it once checkResult accepts
 * the result.
 */
package com.hc.shop.presenter;

import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.model.SubCarModel2;
import com.hc.shop.contract.SubCarContract;
import com.hc.shop.view.SubCarView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.view.base.MvpView;

public class SubCarPresenter extends BasePresenter<SubCarView> implements SubCarContract {

    public SubCarPresenter(SubCarView view, MvpView mvpView) {
        super(view, mvpView);
    }

    @Override
    protected void onLoadFailed() {

    }

    @Override
    public void loadSubCars(int branchId, String modelName) {
        // Both arguments go to the request unchanged; this presenter keeps no state between calls.
        addSubscription(RequestHelper.getSubCars(branchId, modelName)
                .onSuccess((SubCarModel2 model) -> {
                    if (checkResult(model)) {
                        getView().showSubCars(model.getData());
                    }
                })
                .subscribe(defaultCallback()));
    }
}
