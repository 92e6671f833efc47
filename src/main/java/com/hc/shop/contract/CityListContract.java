/*
 * Adds to DataView a single call that loads the city list.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 城市列表Contract
 */
public interface CityListContract extends DataView {
    void loadCities();
}
