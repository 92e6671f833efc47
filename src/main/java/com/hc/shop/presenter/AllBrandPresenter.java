/*
 * Fetches the brand list used for filtering and hands its data list to AllBrandView; onLoadFailed
 * answers a failed load by putting the view into its loading state.
 */
package com.hc.shop.presenter;

import com.hc.shop.contract.BrandListModel;
import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.view.AllBrandView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.view.base.MvpView;

public class AllBrandPresenter extends BasePresenter<AllBrandView>
        implements BrandListModel {

    public AllBrandPresenter(AllBrandView view, MvpView mv) { super(view, mv); }

    @Override
    public void loadAllBrands() {
        addSubscription(RequestHelper.getAllBrandsForFilter()
                .a(mModel -> {
                    // Only a model that passes checkResult reaches showAllBrands; any other model
                    // is dropped without touching the view.
                    if (checkResult(mModel)) {
                        getView().showAllBrands(mModel.getData());
                    }
                }).a(createCallback()));
    }

    @Override
    protected void onLoadFailed() {
        getView().showLoading();
    }

}
