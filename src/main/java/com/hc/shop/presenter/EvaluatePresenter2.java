/*
 * Fetches the evaluations of one ware and shows them on a WaresEvaluateView.
 */
package com.hc.shop.presenter;

import com.hc.shop.contract.EvaluateContract;
import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.view.WaresEvaluateView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.view.base.MvpView;

public class EvaluatePresenter2 extends BasePresenter<WaresEvaluateView> implements EvaluateContract {

    public EvaluatePresenter2(WaresEvaluateView waresEvaluateView, MvpView mvpView) {
        super(waresEvaluateView, mvpView);
    }

    @Override
    public void loadEvaluates(String waresId) {
        // Always requests page 1 with a size of 10. The class keeps no paging state, so later
        // evaluations are never fetched from here.
        addSubscription(RequestHelper.getWaresEvaluates(waresId, 1, 10).listen(model -> {
            if(checkResult(model)) {
                getView().showWaresEvaluates(model.getData());
            }
        }).subscribe(createCallback()));
    }

    @Override
    protected void onLoadFailed() {

    }
}
