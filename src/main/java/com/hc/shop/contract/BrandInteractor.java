/*
 * Adds a single no-argument void showBrands call to the DataView type.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 品牌Interactor
 */
public interface BrandInteractor extends DataView{
    void showBrands();
}
