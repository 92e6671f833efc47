/*
 * Adds to DataView after-sale list paging: a first page by type and keyword, then further pages
 * given the count already loaded.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 售后Interactor
 */
public interface AfterSaleInteractor extends DataView{
    void loadFirstPage(String type, String keyword);
    void loadNextPage(int itemCount, String type, String status);
}
