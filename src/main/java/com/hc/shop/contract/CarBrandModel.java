/*
 * Adds a single no-argument void loadHomeData call to the DataView type.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 车辆品牌列表Model
 */
public interface CarBrandModel extends DataView {
    void loadHomeData();
}
