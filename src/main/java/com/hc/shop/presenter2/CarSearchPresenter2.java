/*
 * Wraps CarSearchPresenter, which reports back to this object as its view, forwards keyword
 * searches to it and relays results and loading to the CarSearchView. Search history lives in the
 * SearchHistoryCache singleton obtained with AppUtil's context. showSearchKeyword adds keywords,
 * getSearchHistory reads them and clearSearchHistory removes them. selectCarModel saves a chosen
 * name through the same path as a typed keyword.
 */
package com.hc.shop.presenter2;

import android.text.TextUtils;

import com.hc.shop.manager.database.SearchHistoryCache;
import com.hc.shop.model.CarSearchModel;
import com.hc.shop.model.SearchHistoryModel;
import com.hc.shop.view.CarSearchHistoryView;
import com.hc.shop.contract.CarSearchContract;
import com.hc.shop.presenter.CarSearchPresenter;
import com.hc.shop.ui.view.CarSearchView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.xs.util.AppUtil;

import java.util.List;

/**
 * 车型搜索
 */
public class CarSearchPresenter2 extends PresenterWrapper<CarSearchView> implements CarSearchHistoryView {

    private CarSearchContract searchModel;

    public CarSearchPresenter2(CarSearchView callback) {
        super(callback);
        // The cast holds only while createPresenter returns an object that implements
        // CarSearchContract, so changing one means checking the other.
        searchModel = (CarSearchContract) getPresenter();
    }

    @Override
    protected BasePresenter createPresenter() {
        return new CarSearchPresenter(this, this);
    }

    public void searchCar(String keyWord) {
        searchModel.searchCar(keyWord);
    }

    public List<SearchHistoryModel> loadSearchHistory() {
        return getSearchHistory();
    }

    public void selectCarModel(String name, int brandId) {
        // Only the name reaches the history, and an empty name is dropped in showSearchKeyword.
        showSearchKeyword(name, brandId);
    }

    public void clearSearchHistory() {
        // Clears the stored keywords only; nothing here refreshes the screen afterwards.
        SearchHistoryCache.getInstance(AppUtil.getContext()).clearSearchHistory();
    }

    @Override
    public void showLoading() {
        getCallback().showLoading();
    }

    @Override
    public void showSearchKeyword(String key, int id) {
        // TextUtils.isEmpty is true for both null and a zero-length string, so neither is stored.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        //保存搜索的关键字
        SearchHistoryModel model = new SearchHistoryModel();
        model.setKey(key);
        SearchHistoryCache.getInstance(AppUtil.getContext()).addSearchHistory(model);
    }

    @Override
    public void showCarSearchResults(List<CarSearchModel> data) {
        getCallback().showSearchResults(data);
    }

    @Override
    public List<SearchHistoryModel> getSearchHistory() {
        // Reads from the cache on each call, so a keyword added a moment ago shows up the next
        // time this runs.
        return SearchHistoryCache.getInstance(AppUtil.getContext()).getSearchHistory();
    }
}
