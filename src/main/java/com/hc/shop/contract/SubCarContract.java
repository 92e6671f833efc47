/*
 * Adds to DataView a single call that loads sub car models for a branch id and a model name.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 子车型Contract
 */
public interface SubCarContract extends DataView {
    void loadSubCars(int branchId, String modelName);
}
