/*
 * Loads product categories for an AllCategoryView: onStart shows loading, loadCategories fetches
 * the full category list, and loadSubCategories fetches the children of one parent id.
 */
package com.hc.shop.presenter;

import com.hc.shop.contract.CategoryContract;
import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.view.AllCategoryView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.ui.view.MvpView;

public class CategoryPresenter extends BasePresenter<AllCategoryView> implements CategoryContract {

    public CategoryPresenter(AllCategoryView view, MvpView mvpView) {
        super(view, mvpView);
    }

    @Override
    public void onStart() {
        getView().showLoading();
    }

    @Override
    public void loadCategories() {
        addSubscription(
                RequestHelper.getAllCategories()
                        .a(it -> {
                            if (checkResult(it)) {
                                getView().showAllCategories(it.getData());
                            }
                        }).a(createCallback())
        );
    }

    /**
     * current is never sent to the server; it is handed unchanged to showSubCategories with the
     * response data, so the view can match the result to the caller's position value.
     */
    @Override
    public void loadSubCategories(int pid, int current) {
        addSubscription(
                RequestHelper.getSubCategories(pid)
                        .a(it -> {
                            if (checkResult(it)) {
                                getView().showSubCategories(it.getData(), current);
                            }
                        }).a(createCallback())
        );
    }
}
