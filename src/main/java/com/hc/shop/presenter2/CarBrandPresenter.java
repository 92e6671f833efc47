/*
 * Loads car brands on demand through loadHomeData. Hands the first result's getCarBrandBrandAll
 * list and getCarBrandFirstWord data to the AllCarView. Loading is reported through
 * onFirstVisible.
 */
package com.hc.shop.presenter2;

import com.hc.shop.contract.CarBrandModel;
import com.hc.shop.model.AllCarModel;
import com.hc.shop.ui.view.AllCarView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

import java.util.List;

public class CarBrandPresenter extends PresenterWrapper<AllCarView> implements com.hc.shop.view.AllCarView {

    private CarBrandModel model = (CarBrandModel) getPresenter();

    public CarBrandPresenter(AllCarView callback) {
        super(callback);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new com.hc.shop.presenter.HomePresenter2(this, this);
    }

    @Override
    public void start() {
    }

    /**
     * 加载车品牌
     */
    public void loadCarBrands() {
        model.loadHomeData();
    }

    /**
     * @param entities 数据
     * @desc 展示车品牌
     */
    @Override
    public void showAllCars(List<AllCarModel> entities) {
        // Only element 0 is read. An empty list throws IndexOutOfBoundsException and a null list
        // throws NullPointerException.
        getCallback().showCarBrands(entities.get(0).getCarBrandBrandAll(), entities.get(0).getCarBrandFirstWord());
    }

    @Override
    public void showLoading() {
        getCallback().onFirstVisible();
    }
}
