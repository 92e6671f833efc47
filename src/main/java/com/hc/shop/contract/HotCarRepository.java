/*
 * Adds a single no-argument void loadHotCars call to the DataView type.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 热门车辆Repository
 */
public interface HotCarRepository extends DataView {
    void loadHotCars();
}
