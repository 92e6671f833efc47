/*
 * Handles vehicle keyword search and its history. search hands the keyword to an inner
 * CarCalcContract presenter, which createPresenter builds with this object as its callback. The
 * VinBrandCarSearchView methods here pass loading and results on to the CarSearchResultView.
 * Keywords and their ids are added to, read from and cleared from the SearchHistoryCache
 * singleton.
 */
package com.hc.shop.presenter2;

import android.text.TextUtils;

import com.hc.shop.manager.database.SearchHistoryCache;
import com.hc.shop.model.CarSearchModel;
import com.hc.shop.model.VinBrandCarSearchHistoryModel;
import com.hc.shop.view.VinBrandCarSearchView;
import com.hc.shop.contract.CarCalcContract;
import com.hc.shop.presenter.CarDetailPresenter;
import com.hc.shop.ui.view.CarSearchResultView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.xs.util.AppUtil;

import java.util.List;

/**
 * 根据车辆查询
 */

public class CarSearchPresenter extends PresenterWrapper<CarSearchResultView> implements VinBrandCarSearchView {

    private CarCalcContract searchModel;

    public CarSearchPresenter(CarSearchResultView callback) {
        super(callback);
        // Casts whatever getPresenter returns; the cast throws ClassCastException if that object
        // does not implement CarCalcContract.
        searchModel = (CarCalcContract) getPresenter();
    }

    @Override
    protected BasePresenter createPresenter() {
        return new CarDetailPresenter(this, this);
    }

    @Override
    public void onCreate() {

    }

    public void search(String keyWord) {
        searchModel.loadCarDetail(keyWord);
    }

    @Override
    public void showLoading() {
        getCallback().showLoading();
    }

    @Override
    public void showCarSearchResults(List<CarSearchModel> data) {
        getCallback().showSearchResults(data);
    }

    @Override
    public void saveSearchHistory(String key, int id) {
        // Null or zero-length keys are ignored, so nothing is stored for a blank search.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        //保存搜索的关键字
        VinBrandCarSearchHistoryModel model = new VinBrandCarSearchHistoryModel();
        model.setKey(key);
        model.setId(id);
        // The cache instance is looked up with the application context from AppUtil on each call.
        SearchHistoryCache.getInstance(AppUtil.getContext()).addVinBrandHistory(model);
    }

    public void clearSearchHistory() {
        SearchHistoryCache.getInstance(AppUtil.getContext()).clearVinBrandHistory();
    }

    @Override
    public List<VinBrandCarSearchHistoryModel> getSearchHistory() {
        return SearchHistoryCache.getInstance(AppUtil.getContext()).getVinBrandHistory();
    }
}
