/*
 * Loads every car for an AllCarView through RequestHelper.getAllCars, and shows the data list once
 * checkResult accepts it.
 */
package com.hc.shop.presenter;

import com.hc.shop.contract.CarBrandModel;
import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.view.AllCarView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.view.base.MvpView;

public class HomePresenter2 extends BasePresenter<AllCarView> implements CarBrandModel {

    public HomePresenter2(AllCarView allCarView, MvpView mvpView) {
        super(allCarView, mvpView);
    }

    @Override
    protected void onLoadFailed() {
        // This failure hook puts the view into its loading state instead of showing an error.
        getView().showLoading();
    }

    @Override
    public void loadHomeData() {
        addSubscription(RequestHelper.getAllCars().listen(model -> {
            if(checkResult(model)) {
                getView().showAllCars(model.getData());
            }
        }).subscribe(createCallback()));
    }
}
