/*
 * Category view contract: top-level categories arrive as AllCategoryModel items, and
 * sub-categories as AllCategorySonModel items together with an int type.
 */
package com.hc.shop.view;

import com.hc.shop.model.AllCategoryModel;
import com.hc.shop.model.AllCategorySonModel;
import com.library.base_mvp.activity.view.MvpView;

import java.util.List;

public interface AllCategoryView extends MvpView {
    void showLoading();

    void showAllCategories(List<AllCategoryModel> allCategoryModels);
    void showSubCategories(List<AllCategorySonModel> allCategorySonModels, int type);
}
