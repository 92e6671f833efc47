/*
 * Declares callbacks for lists of LookUpPopularCategoryModel and LookupPopularBrandModel, plus an
 * error state with no argument.
 */
package com.hc.shop.ui.view;

import com.hc.shop.model.LookUpPopularCategoryModel;
import com.hc.shop.model.LookupPopularBrandModel;
import com.library.base_mvp.view.FragmentLifecycleView;

import java.util.List;

public interface PopularLookupView extends FragmentLifecycleView {
    void showCategories(List<LookUpPopularCategoryModel> categoryModels);
    void showBrands(List<LookupPopularBrandModel> brandModels);
    void showError();
}
