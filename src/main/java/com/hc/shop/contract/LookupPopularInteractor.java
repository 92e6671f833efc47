/*
 * Extends DataView with two no-argument void loads, one for popular brands and one for popular
 * categories.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 搜索Interactor
 */
public interface LookupPopularInteractor extends DataView{
    void loadPopularBrands();
    void loadPopularCategories();
}
