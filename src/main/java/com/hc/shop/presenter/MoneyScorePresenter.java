/*
 * Loads three independent pieces of the current customer's data, money and score figures, an order
 * summary and recommended friends, and passes each to a MoneyScoreRecommendView. Each method reads
 * the customer code from UserSession at call time and touches the view only when checkResult
 * accepts its reply. No state is shared, so the three can be called in any order.
 */
package com.hc.shop.presenter;

import com.hc.shop.contract.MeInteractor;
import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.view.MoneyScoreRecommendView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.view.base.MvpView;

public class MoneyScorePresenter
        extends BasePresenter<MoneyScoreRecommendView>
        implements MeInteractor {

    public MoneyScorePresenter(MoneyScoreRecommendView viewState, MvpView iView) {
        super(viewState,iView);
    }

    @Override
    protected void onStateReset() {

    }

    @Override
    public void loadMoneyScore() {
        execute(RequestHelper.getMoneyScore(UserSession.getCustCode())
                .doOnSuccess(model -> {
                    if(checkResult(model)){
                        // The whole model is passed, while the other two methods pass only its
                        // data list.
                        getView().showMoneyScore(model);
                    }
                })
                .subscribe(createCallback()));
    }

    @Override
    public void loadOrderSummary() {
        // The flag is "N" for a low-level account and "Y" otherwise; for example, a low-level
        // account sends isUser "N".
        String isUser = UserSession.isLowLevelAccount() ? "N" : "Y";
        execute(RequestHelper.getOrderSummary(UserSession.getCustCode(),isUser)
                .doOnSuccess(model -> {
                    if(checkResult(model)){
                        getView().showOrderSums(model.getData());
                    }
                })
                .subscribe(createCallback()));
    }

    @Override
    public void loadRecommendFriends() {
        execute(RequestHelper.getRecommendFriends(UserSession.getCustCode())
                .doOnSuccess(model -> {
                    if(checkResult(model)){
                        getView().showRecommendFriends(model.getData());
                    }
                })
                .subscribe(createCallback()));
    }
}
