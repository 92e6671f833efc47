/*
 * Loads flash-sale wares for a WaresSeckillView and shows only the first entry of the returned
 * list.
 */
package com.hc.shop.presenter;

import com.hc.shop.contract.SeckillContract;
import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.view.WaresSeckillView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.ui.view.MvpView;

public class SeckillPresenter extends BasePresenter<WaresSeckillView> implements SeckillContract {

    public SeckillPresenter(WaresSeckillView view, MvpView mvpView) {
        super(view, mvpView);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void loadSeckill() {
        addSubscription(
                RequestHelper.getSeckillWares()
                        .a(it -> {
                            // The isEmpty check protects get(0): an accepted response with an
                            // empty list leaves the view untouched rather than throwing
                            // IndexOutOfBoundsException.
                            if (checkResult(it) && !it.getData().isEmpty()) {
                                getView().showSeckill(it.getData().get(0));
                            }
                        }).a(createCallback())
        );
    }
}
