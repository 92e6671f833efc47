/*
 * Loads popular brands and popular categories for a lookup screen through one inner presenter.
 * Each list is passed to the screen through its own callback. loadData and loadPopular both issue
 * the two requests.
 */
package com.hc.shop.presenter2;

import com.hc.shop.model.LookUpPopularCategoryModel;
import com.hc.shop.model.LookupPopularBrandModel;
import com.hc.shop.contract.LookupPopularInteractor;
import com.hc.shop.presenter.PopularCategoryPresenter;
import com.hc.shop.view.PopularBrandCategoryView;
import com.hc.shop.ui.view.PopularLookupView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

import java.util.List;

public class LookupPopularPresenter extends PresenterWrapper<PopularLookupView> implements PopularBrandCategoryView {

    private LookupPopularInteractor model;

    public LookupPopularPresenter(PopularLookupView callback) {
        super(callback);
        model = (LookupPopularInteractor) getPresenter();
    }

    @Override
    protected BasePresenter createPresenter() {
        return new PopularCategoryPresenter(this,this);
    }

    @Override
    public void loadData() {
        // Both requests are issued on every call, brands first. There is no single combined call.
        model.loadPopularBrands();
        model.loadPopularCategories();
    }

    /**
     * Passed straight on to the screen's error state, whose retry button loads again.
     */
    @Override
    public void resetList() {
        getCallback().showError();
    }

    public void loadPopular() {
        // Delegates to loadData, so both lists are requested again.
        loadData();
    }

    @Override
    public void showPopularBrands(List<LookupPopularBrandModel> brands) {
        getCallback().showBrands(brands);
    }

    @Override
    public void showPopularCategories(List<LookUpPopularCategoryModel> categories) {
        getCallback().showCategories(categories);
    }

}
