/*
 * Fetches two lists for a PopularBrandCategoryView and clears the view's list on state reset.
 * loadPopularCategories sends getPopularBrands with argument 1 and passes the data to
 * showPopularBrands. loadPopularBrands sends getPopularCategories and passes the data to
 * showPopularCategories. Each acts only when checkResult accepts the reply.
 */
package com.hc.shop.presenter;

import com.hc.shop.contract.LookupPopularInteractor;
import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.view.PopularBrandCategoryView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.view.base.MvpView;

public class PopularCategoryPresenter
        extends BasePresenter<PopularBrandCategoryView>
        implements LookupPopularInteractor {

    public PopularCategoryPresenter(PopularBrandCategoryView viewState, MvpView iView) {
        super(viewState,iView);
    }

    @Override
    protected void onStateReset() {
        getView().resetList();
    }

    @Override
    public void loadPopularCategories() {
        // The argument 1 is fixed and no paging state is kept, so every call sends the same
        // request.
        execute(RequestHelper.getPopularBrands(1)
                .doOnSuccess(model -> {
                    if(checkResult(model)){
                        getView().showPopularBrands(model.getData());
                    }
                })
                .subscribe(createCallback()));
    }

    @Override
    public void loadPopularBrands() {
        execute(RequestHelper.getPopularCategories()
                .doOnSuccess(model -> {
                    if(checkResult(model)){
                        getView().showPopularCategories(model.getData());
                    }
                })
                .subscribe(createCallback()));
    }
}
