/*
 * Backs a CarSearchHistoryView: searchCar passes the keyword to RequestHelper.searchCars and, when
 * checkResult accepts the reply, shows its data list.
 */
package com.hc.shop.presenter;

import com.hc.shop.contract.CarSearchContract;
import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.view.CarSearchHistoryView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.view.base.MvpView;

/**
 * 根据车搜索
 */
public class CarSearchPresenter extends BasePresenter<CarSearchHistoryView> implements CarSearchContract {

    public CarSearchPresenter(CarSearchHistoryView carSearchHistoryView, MvpView mvpView) {
        super(carSearchHistoryView, mvpView);
    }

    @Override
    protected void onLoadFailed() {

    }

    @Override
    public void searchCar(String keyword) {
        addSubscription(RequestHelper.searchCars(keyword).listen(model -> {
            // Same request and view call as CarDetailPresenter.loadCarDetail; a rejected reply
            // changes nothing on screen.
            if(checkResult(model)) {
                getView().showCarSearchResults(model.getData());
            }
        }).subscribe(createCallback()));
    }

}
