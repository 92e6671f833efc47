/*
 * Connects a plain wares list screen to its loader. loadWaresList and loadWaresListPaged request
 * the first and later pages, and results arrive through the WaresListView callbacks to the view
 * from getCallback().
 */
package com.hc.shop.presenter2;

import com.hc.shop.contract.WaresListContract;
import com.hc.shop.model.WaresListModel;
import com.hc.shop.ui.view.WaresListView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

import java.util.List;

public class WaresListPresenter extends PresenterWrapper<WaresListView> implements com.hc.shop.view.WaresListView {

    /**
     * Cast in the field initializer; a presenter that is not a WaresListContract throws
     * ClassCastException at construction.
     */
    private WaresListContract model = (WaresListContract) getPresenter();

    public WaresListPresenter(WaresListView callback) {
        super(callback);
    }

    @Override
    public void start() {
    }

    @Override
    protected BasePresenter createPresenter() {
        return new com.hc.shop.presenter.WaresListPresenter(this, this);
    }

    /**
     * @param entities 商品列表信息
     * @desc 展示商品列表
     */
    @Override
    public void showWaresList(List<WaresListModel> entities) {
        getCallback().showWaresList(entities);
    }

    /**
     * @param entities 商品列表信息
     * @desc 展示更多商品列表
     */
    @Override
    public void appendWaresList(List<WaresListModel> entities) {
        getCallback().showMoreWaresList(entities);
    }

    /**
     * Status mapping: showEmpty and showLoading both call the view's hideLoading, and hideLoading
     * calls showLoading.
     */
    @Override
    public void showEmpty() {
        getCallback().hideLoading();
    }

    @Override
    public void showLoading() {
        getCallback().hideLoading();
    }

    @Override
    public void hideLoading() {
        getCallback().showLoading();
    }

    /**
     * 查询商品列表
     */
    public void loadWaresList(String companyCode, String[] keyword, String sort, String sortForm, String warehouseId) {
        // All five arguments are passed unchanged; unlike the other list screens here, no
        // UserSession value is added.
        model.loadWaresFirstPage(companyCode, keyword, sort, sortForm, warehouseId);
    }

    /**
     * 查询更多商品列表
     */
    public void loadWaresListPaged(int offset, String companyCode, String[] keyword, String sort, String sortForm, String warehouseId) {
        // offset comes first, then the first-page arguments in the same order.
        model.loadWaresNextPage(offset, companyCode, keyword, sort, sortForm, warehouseId);
    }
}
