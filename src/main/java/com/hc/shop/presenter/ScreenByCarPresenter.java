/*
 * Requests the screen conditions for a chosen car id. The reply goes to an empty listener, so the
 * MarkerView receives nothing from it.
 */
package com.hc.shop.presenter;

import com.hc.shop.contract.DelayedLoadModel;
import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.view.MarkerView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.view.base.MvpView;

public class ScreenByCarPresenter extends BasePresenter<MarkerView> implements DelayedLoadModel {

    public ScreenByCarPresenter(MarkerView markerView, MvpView mvpView) {
        super(markerView, mvpView);
    }

    @Override
    protected void onLoadFailed() {

    }

    @Override
    public void loadScreenCondition(int carId) {
        // Same request as WaresByCarPresenter.loadScreenCondition, without the checkResult step or
        // the view call.
        addSubscription(RequestHelper.getScreenConditionByChooseCar(carId).listen(model -> {
        }).subscribe(createCallback()));
    }

}
