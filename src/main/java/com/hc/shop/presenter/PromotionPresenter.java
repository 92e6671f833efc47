/*
 * Loads promotion wares for a WaresPromotionView with one request that takes no arguments. When
 * checkResult accepts it, the whole response object, not just a data list, goes to
 * showWaresPromotion. onStart does nothing, so loading begins only when loadPromotions is called.
 */
package com.hc.shop.presenter;

import com.hc.shop.contract.PromotionContract;
import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.view.WaresPromotionView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.ui.view.MvpView;

public class PromotionPresenter extends BasePresenter<WaresPromotionView> implements PromotionContract {

    public PromotionPresenter(WaresPromotionView view, MvpView mvpView) {
        super(view, mvpView);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void loadPromotions() {
        addSubscription(
                RequestHelper.getPromotionWares()
                        .a(it -> {
                            if (checkResult(it)) {
                                getView().showWaresPromotion(it);
                            }
                        }).a(createCallback())
        );
    }
}
