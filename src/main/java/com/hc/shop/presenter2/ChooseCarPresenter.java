/*
 * Connects a choose-by-car wares screen to its loader. loadWaresByCar requests the screen
 * conditions for a car type, filterByCar loads the first page of wares and filterByCarPaged loads
 * a later page, both adding the value of UserSession.getCustCode2(). Results return through the
 * ScreenChooseCarView callbacks and go to the ChooseCarWaresView from getCallback(). Screen ids
 * arrive already as Integer[] and are passed on as given, with no boxing step.
 */
package com.hc.shop.presenter2;

import com.hc.shop.contract.ChooseCarWaresModel;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.model.ScreenConditionByChooseCarModel;
import com.hc.shop.model.WaresListAfterChooseCarModel;
import com.hc.shop.presenter.WaresByCarPresenter;
import com.hc.shop.ui.view.ChooseCarWaresView;
import com.hc.shop.view.ScreenChooseCarView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

import java.util.List;

public class ChooseCarPresenter extends PresenterWrapper<ChooseCarWaresView> implements ScreenChooseCarView {

    /**
     * Cast in the field initializer after the wrapper constructor returns; a presenter of another
     * type fails construction with ClassCastException.
     */
    private ChooseCarWaresModel model = (ChooseCarWaresModel) getPresenter();

    public ChooseCarPresenter(ChooseCarWaresView callback) {
        super(callback);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new WaresByCarPresenter(this, this);
    }

    @Override
    public void start() {
    }

    /**
     * 根据车品牌获取商品数据
     *
     * @param carBrandId
     * @param screenIds
     */
    public void filterByCar(Integer carBrandId, Integer[] screenIds, Integer detailId, String attr, String sort) {
        // A single detailId is passed here, where the brand screen passes an Integer[]. Null
        // arguments are passed through unchecked.
        model.loadWaresFirstPage(carBrandId, screenIds, detailId, UserSession.getCustCode2(), attr, sort);
    }

    /**
     * 根据筛选条件加载数据
     *
     * @param carType 车类型
     */
    public void loadWaresByCar(int carType) {
        model.loadScreenCondition(carType);
    }

    /**
     * 根据车品牌加载更多数据
     *
     * @param offset
     * @param carBrandId
     * @param screenIds
     * @param detailId
     * @param attr
     * @param sort
     */
    public void filterByCarPaged(int offset, Integer carBrandId, Integer[] screenIds, Integer detailId, String attr, String sort) {
        // offset is handed unchanged to loadWaresNextPage, followed by the same arguments the
        // first-page call uses.
        model.loadWaresNextPage(offset, carBrandId, screenIds, detailId, UserSession.getCustCode2(), attr, sort);
    }

    /**
     * @param entities 车品牌，品牌和车类型数据
     * @desc 展示车品牌，品牌和车类型数据
     */
    @Override
    public void showScreenConditions(List<ScreenConditionByChooseCarModel> entities) {
        getCallback().showScreenConditions(entities);
    }

    /**
     * @param entities 商品列表
     * @desc 展示商品数据
     */
    @Override
    public void showWaresList(List<WaresListAfterChooseCarModel> entities) {
        getCallback().showWaresList(entities);
    }

    /**
     * @param entities 更多商品列表
     * @desc 展示更多商品数据
     */
    @Override
    public void appendWaresList(List<WaresListAfterChooseCarModel> entities) {
        getCallback().showMoreWaresList(entities);
    }

    /**
     * Same status mapping as the brand screen: showLoading calls onFirstVisible, hideLoading calls
     * showLoading, and showEmpty calls hideLoading.
     */
    @Override
    public void showLoading() {
        getCallback().onFirstVisible();
    }

    @Override
    public void hideLoading() {
        getCallback().showLoading();
    }

    @Override
    public void showEmpty() {
        getCallback().hideLoading();
    }
}
