/*
 * Popular lookup contract: brands arrive as LookupPopularBrandModel items and categories as
 * LookUpPopularCategoryModel items, with a separate no-argument resetList.
 */
package com.hc.shop.view;

import com.hc.shop.model.LookUpPopularCategoryModel;
import com.hc.shop.model.LookupPopularBrandModel;
import com.library.base_mvp.activity.view.MvpView;

import java.util.List;

public interface PopularBrandCategoryView extends MvpView {
    void resetList();
    void showPopularBrands(List<LookupPopularBrandModel> lookupPopularBrand);
    void showPopularCategories(List<LookUpPopularCategoryModel> lookUpPopularCategory);
}
