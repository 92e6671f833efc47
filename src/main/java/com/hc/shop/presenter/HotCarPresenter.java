/*
 * Fetches the hot car list and shows it in the view; on failure the loading indicator is
 * dismissed.
 */
package com.hc.shop.presenter;

import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.model.HotCarModel;
import com.hc.shop.contract.HotCarRepository;
import com.hc.shop.view.HotCarView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.view.base.MvpView;

public class HotCarPresenter extends BasePresenter<HotCarView> implements HotCarRepository {

    public HotCarPresenter(HotCarView view, MvpView mvpView) {
        super(view, mvpView);
    }

    @Override
    protected void onLoadFailed() {
        getView().dismissLoading();
    }

    @Override
    public void loadHotCars() {
        addSubscription(RequestHelper.getHotCars()
                .onSuccess((HotCarModel hotCarModel) -> {
                    // A result rejected by checkResult shows nothing and, from this callback,
                    // leaves loading in place.
                    if (checkResult(hotCarModel)) {
                        getView().showHotCars(hotCarModel.getData());
                    }
                })
                .subscribe(defaultCallback()));
    }
}
