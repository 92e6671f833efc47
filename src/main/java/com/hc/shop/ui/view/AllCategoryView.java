package com.hc.shop.ui.view;

import com.hc.shop.model.AllCategoryModel;
import com.hc.shop.model.AllCategorySonModel;
import com.library.base_mvp.view.FragmentLifecycleView;

import java.util.List;

/**
 * Parent and child categories reach the view by separate calls, and the child call also carries a
 * level.
 */
public interface AllCategoryView extends FragmentLifecycleView {
    /**
     * 父分类的更新
     * @param allCategories 父分类
     */
    void showAllCategories(List<AllCategoryModel> allCategories);

    /**
     * 子分类的更新
     * @param categorySons 子分类
     * @param level 等级
     */
    void showSubCategories(List<AllCategorySonModel> categorySons, int level);
    void showError();
}
