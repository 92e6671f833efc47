/*
 * Connects a search wares screen to its loader. searchWares requests the screen conditions for a
 * text, and filterSearchWares and filterSearchWaresPaged load the first and later pages, adding
 * the value of UserSession.getCustCode2(). Results arrive through the ScreenSearchWaresView
 * callbacks and go to the SearchWaresView from getCallback().
 */
package com.hc.shop.presenter2;

import com.hc.shop.contract.SearchWaresModel;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.model.ScreenConditionBySearch;
import com.hc.shop.model.WaresListModel;
import com.hc.shop.presenter.WaresSearchPresenter;
import com.hc.shop.ui.view.SearchWaresView;
import com.hc.shop.view.ScreenSearchWaresView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

import java.util.List;

public class SearchWaresPresenter extends PresenterWrapper<SearchWaresView> implements ScreenSearchWaresView {

    /**
     * Cast in the field initializer; a presenter that is not a SearchWaresModel throws
     * ClassCastException at construction.
     */
    private SearchWaresModel model = (SearchWaresModel) getPresenter();

    public SearchWaresPresenter(SearchWaresView callback) {
        super(callback);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new WaresSearchPresenter(this, this);
    }

    @Override
    public void start() {
    }

    /**
     * 热搜商品搜索
     *
     * @param text
     */
    public void searchWares(String text) {
        // text is sent unchanged; there is no trimming or empty check here.
        model.loadSearchResults(text);
    }

    /**
     * 过滤商品
     *
     * @param key
     * @param threeWareId
     * @param detailId
     * @param attr
     * @param sort
     */
    public void filterSearchWares(String key, Integer threeWareId, Integer detailId, String attr, String sort) {
        // Passes key, the two ids, the session value and the sort pair to the first-page load in
        // that order.
        model.loadWaresFirstPage(key, threeWareId, detailId, UserSession.getCustCode2(), attr, sort);
    }

    /**
     * 加载更多热搜商品
     *
     * @param offset
     * @param key
     * @param threeWareId
     * @param detailId
     * @param attr
     * @param sort
     */
    public void filterSearchWaresPaged(int offset, String key, Integer threeWareId, Integer detailId, String attr, String sort) {
        // offset is handed unchanged to loadWaresNextPage, followed by the first-page arguments.
        model.loadWaresNextPage(offset, key, threeWareId, detailId, UserSession.getCustCode2(), attr, sort);
    }

    /**
     * @param entities 热门搜索类型
     * @desc 展示热门搜索类型
     */
    @Override
    public void showScreenConditions(List<ScreenConditionBySearch.Rows> entities) {
        getCallback().showScreenConditions(entities);
    }

    /**
     * @param entities 商品列表
     * @desc 展示商品列
     */
    @Override
    public void showWaresList(List<WaresListModel> entities) {
        getCallback().showWaresList(entities);
    }

    /**
     * @param entities 更多商品列表
     * @desc 展示更多商品列表
     */
    @Override
    public void appendWaresList(List<WaresListModel> entities) {
        getCallback().showMoreWaresList(entities);
    }

    /**
     * Status mapping here differs from the brand screens: showEmpty and showLoading both call the
     * view's hideLoading, hideLoading calls showLoading, and onFirstVisible is not used.
     */
    @Override
    public void showEmpty() {
        getCallback().hideLoading();
    }

    @Override
    public void hideLoading() {
        getCallback().showLoading();
    }

    @Override
    public void showLoading() {
        getCallback().hideLoading();
    }
}
