/*
 * Adds to DataView one void loadLogistics call that takes a String id.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 物流Interactor
 */
public interface LogisticsInteractor extends DataView{
    void loadLogistics(String id);
}
