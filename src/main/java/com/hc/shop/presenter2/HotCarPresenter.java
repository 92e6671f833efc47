/*
 * Connects the hot-car screen to the shared hot-car presenter: it forwards the load request to the
 * repository and passes results back to HotCarView. start does nothing, so the screen must call
 * loadHotCars itself.
 */
package com.hc.shop.presenter2;

import com.hc.shop.model.HotCarModel;
import com.hc.shop.contract.HotCarRepository;
import com.hc.shop.ui.view.HotCarView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

import java.util.List;

public class HotCarPresenter extends PresenterWrapper<HotCarView> implements com.hc.shop.view.HotCarView {

    private HotCarRepository model = (HotCarRepository) getPresenter();

    public HotCarPresenter(HotCarView callback) {
        super(callback);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new com.hc.shop.presenter.HotCarPresenter(this, this);
    }

    @Override
    public void start() {

    }

    /**
     * 加载热门车型
     */
    public void loadHotCars() {
        model.loadHotCars();

    }

    @Override
    public void showHotCars(List<HotCarModel> hotCars) {
        getCallback().showHotCars(hotCars);
    }

    @Override
    public void showEmptyHotCars() {
        // An empty result and the end of loading both switch the view to its error state.
        getCallback().showError();
    }

    @Override
    public void dismissLoading() {
        getCallback().showError();
    }
}
