/*
 * Adds to DataView a single call that loads all brands.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 品牌列表Model
 */
public interface BrandListModel extends DataView {
    void loadAllBrands();
}
