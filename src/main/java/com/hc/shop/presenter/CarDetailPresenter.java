/*
 * Runs a car search for a VinBrandCarSearchView: loadCarDetail sends the keyword to
 * RequestHelper.searchCars and hands the reply's data list to showCarSearchResults.
 */
package com.hc.shop.presenter;

import com.hc.shop.contract.CarCalcContract;
import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.view.VinBrandCarSearchView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.view.base.MvpView;

public class CarDetailPresenter extends BasePresenter<VinBrandCarSearchView> implements CarCalcContract {

    public CarDetailPresenter(VinBrandCarSearchView vinBrandCarSearchView, MvpView mvpView) {
        super(vinBrandCarSearchView, mvpView);
    }

    @Override
    protected void onLoadFailed() {

    }

    @Override
    public void loadCarDetail(String keyword) {
        addSubscription(RequestHelper.searchCars(keyword).listen(model -> {
            // Only a reply accepted by checkResult reaches the view. A rejected one leaves the
            // shown results unchanged, and onLoadFailed here does nothing.
            if(checkResult(model)) {
                getView().showCarSearchResults(model.getData());
            }

        }).subscribe(createCallback()));
    }

}
