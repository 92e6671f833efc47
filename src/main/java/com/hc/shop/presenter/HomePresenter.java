/*
 * Fills the home screen from four independent requests: banners, main types, day-see items and
 * guess-you-like items. Each result reaches the view only when checkResult accepts it. No call
 * depends on another, so they can be made in any order.
 */
package com.hc.shop.presenter;

import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.contract.HomeRepository;
import com.hc.shop.view.HomeView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.view.base.MvpView;

public class HomePresenter extends BasePresenter<HomeView> implements HomeRepository {

    public HomePresenter(HomeView view, MvpView mvpView) {
        super(view, mvpView);
    }

    /**
     * Failures dismiss the loading indicator through this hook.
     */
    @Override
    protected void onLoadFailed() {
        getView().dismissLoading();
    }

    @Override
    public void loadBanners() {
        // Banner data goes to showBanners as returned, with no filtering.
        addSubscription(RequestHelper.getBanners()
                .onSuccess(model -> {
                    if (checkResult(model)) {
                        getView().showBanners(model.getData());
                    }
                })
                .subscribe(defaultCallback()));
    }

    @Override
    public void loadMainTypes() {
        addSubscription(RequestHelper.getMainTypes()
                .onSuccess(mainTypeModel -> {
                    if (checkResult(mainTypeModel)) {
                        getView().showMainTypes(mainTypeModel.getData());
                    }
                })
                .subscribe(defaultCallback()));
    }

    @Override
    public void loadDaySee() {
        addSubscription(RequestHelper.getDaySee()
                .onSuccess(daySeeModel -> {
                    if (checkResult(daySeeModel)) {
                        getView().showDaySee(daySeeModel.getData());
                    }
                })
                .subscribe(defaultCallback()));
    }

    @Override
    public void loadGuessYouLike(String custCode) {
        // This is the only home load that takes a parameter; the customer code goes straight to
        // the request.
        addSubscription(RequestHelper.getGuessYouLike(custCode)
                .onSuccess(guessYouLikeModel -> {
                    if (checkResult(guessYouLikeModel)) {
                        getView().showGuessYouLike(guessYouLikeModel.getData());
                    }
                })
                .subscribe(defaultCallback()));
    }
}
