/*
 * Connects a hot-brand wares screen to its loader. loadHotBrandWares requests the screen
 * conditions for a type. filterHotBrand and filterHotBrandPaged load the first and later pages for
 * a third-level id and a detail id with a sort pair, adding the value of
 * UserSession.getCustCode2(). Results arrive through the ScreenSearchView callbacks and are
 * forwarded to the HotBrandWaresView from getCallback().
 */
package com.hc.shop.presenter2;

import com.hc.shop.contract.HotBrandWaresModel;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.model.ScreenConditionBySearch;
import com.hc.shop.model.WaresListAfterHotBrandModel;
import com.hc.shop.presenter.WaresByHotBrandPresenter;
import com.hc.shop.ui.view.HotBrandWaresView;
import com.hc.shop.view.ScreenSearchView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

import java.util.List;

public class HotBrandPresenter extends PresenterWrapper<HotBrandWaresView> implements ScreenSearchView {

    /**
     * Cast in the field initializer; a presenter that is not a HotBrandWaresModel throws
     * ClassCastException at construction.
     */
    private HotBrandWaresModel model = (HotBrandWaresModel) getPresenter();

    public HotBrandPresenter(HotBrandWaresView callback) {
        super(callback);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new WaresByHotBrandPresenter(this, this);
    }

    @Override
    public void start() {
    }

    /**
     * 获取热门品牌数据
     *
     * @param type
     */
    public void loadHotBrandWares(int type) {
        // type is passed unchanged; the matching conditions come back through
        // showScreenConditions.
        model.loadSearchHotBrand(type);
    }

    /**
     * 获取过滤排序商品
     *
     * @param threeWareId 三级品类id
     * @param detailId    具体品类id
     * @param attr        排序类型
     * @param sort        升降之类型
     */
    public void filterHotBrand(Integer threeWareId, Integer detailId, String attr, String sort) {
        // The value of UserSession.getCustCode2() is placed between the ids and the sort pair;
        // nulls are not checked.
        model.loadWaresFirstPage(threeWareId, detailId, UserSession.getCustCode2(), attr, sort);
    }

    /**
     * 加载更多商品数据
     *
     * @param offset
     * @param threeWareId
     * @param detailId
     * @param attr
     * @param sort
     */
    public void filterHotBrandPaged(int offset, Integer threeWareId, Integer detailId, String attr, String sort) {
        // offset is handed unchanged to loadWaresNextPage together with the first-page arguments.
        model.loadWaresNextPage(offset, threeWareId, detailId, UserSession.getCustCode2(), attr, sort);
    }


    /**
     * 根据品牌热搜加载商品分类
     *
     * @param entities 热搜品牌数据
     */
    @Override
    public void showScreenConditions(List<ScreenConditionBySearch.Rows> entities) {
        // Rows use ScreenConditionBySearch.Rows, the same row type SearchWaresPresenter receives.
        getCallback().showScreenConditions(entities);
    }

    /**
     * @param entities 商品分类数据
     * @desc 展示商品数据
     */
    @Override
    public void showWaresList(List<WaresListAfterHotBrandModel> entities) {
        getCallback().showWaresList(entities);
    }


    /**
     * @param entities 更多商品数据
     * @desc 展示更多商品数据
     */
    @Override
    public void appendWaresList(List<WaresListAfterHotBrandModel> entities) {
        getCallback().showMoreWaresList(entities);
    }


    /**
     * Status mapping: showLoading calls onFirstVisible, hideLoading calls showLoading, and
     * showEmpty calls hideLoading.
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
