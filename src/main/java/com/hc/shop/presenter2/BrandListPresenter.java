/*
 * Starts loading the full brand list when start() is called. The loader is built in
 * createPresenter with this object as its view, so its callbacks arrive here and showAllBrands
 * hands the list to the AllBrandView from getCallback().
 */
package com.hc.shop.presenter2;

import com.hc.shop.contract.BrandListModel;
import com.hc.shop.model.AllBrandModel;
import com.hc.shop.model.AllBrandModel2;
import com.hc.shop.ui.view.AllBrandView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

import java.util.List;

public class BrandListPresenter extends PresenterWrapper<AllBrandView> implements com.hc.shop.view.AllBrandView {

    private BrandListModel model = (BrandListModel) getPresenter();

    public BrandListPresenter(AllBrandView callback) {
        super(callback);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new com.hc.shop.presenter.AllBrandPresenter(this, this);
    }

    @Override
    public void start() {
        model.loadAllBrands();
    }

    /**
     * Grouped brand data is dropped here; only showAllBrands reaches the screen.
     */
    @Override
    public void showBrandGroups(String[] key, List<AllBrandModel> entities) {

    }

    /**
     * @param entities 数据
     * @desc 展示品牌
     */
    @Override
    public void showAllBrands(List<AllBrandModel2> entities) {
        getCallback().showAllBrands(entities);
    }

    /**
     * The loader's showLoading is forwarded as the view's showError.
     */
    @Override
    public void showLoading() {
        getCallback().showError();
    }
}
