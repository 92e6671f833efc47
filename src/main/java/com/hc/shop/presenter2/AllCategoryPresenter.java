/*
 * Bridges a CategoryContract presenter to the AllCategoryView screen. loadAllCategories, through
 * loadData, asks for the top level, and loadCategories asks for the children of one parent.
 * Results come back through showAllCategories and showSubCategories and are passed straight to the
 * view.
 */
package com.hc.shop.presenter2;

import com.hc.shop.model.AllCategoryModel;
import com.hc.shop.model.AllCategorySonModel;
import com.hc.shop.contract.CategoryContract;
import com.hc.shop.presenter.CategoryPresenter;
import com.hc.shop.ui.view.AllCategoryView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

import java.util.List;

/**
 * 全部分类
 */
public class AllCategoryPresenter extends PresenterWrapper<AllCategoryView> implements com.hc.shop.view.AllCategoryView {
  private CategoryContract model;

  public AllCategoryPresenter(AllCategoryView callback) {
    super(callback);
    model = (CategoryContract) getPresenter();
  }

  @Override protected BasePresenter createPresenter() {
    return new CategoryPresenter(this, this);
  }

  @Override public void loadData() {
    model.loadCategories();
  }

  public void loadAllCategories() {
    loadData();
  }

  /**
   * 加载分类
   */
  public void loadCategories(int parentId, int typeSort) {
    // The dialog opened here is closed only in showSubCategories, after the view has received the
    // list.
    showLoadingDialog();
    model.loadSubCategories(parentId, typeSort);
  }

  /**
   * 显示所有分类
   */
  @Override public void showAllCategories(List<AllCategoryModel> categories) {
    // The top-level load opens no dialog, so none is closed here.
    getCallback().showAllCategories(categories);
  }

  /**
   * 显示子分类
   */
  @Override public void showSubCategories(List<AllCategorySonModel> sons, int type) {
    getCallback().showSubCategories(sons, type);
    hideLoadingDialog();
  }

  @Override public void showLoading() {
    getCallback().showLoading();
  }
}
