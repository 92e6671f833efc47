/*
 * Requests the profit ranking for the UserSession customer code and passes the data list to
 * showProfitRankingList when the model passes checkResult; a failed load has no handling here.
 */
package com.hc.shop.presenter;

import com.hc.shop.contract.ProfitRankingContract;
import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.view.MyProfitRankingListView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.view.base.MvpView;

public class ProfitRankingPresenter extends BasePresenter<MyProfitRankingListView>
        implements ProfitRankingContract {

    public ProfitRankingPresenter(MyProfitRankingListView view, MvpView mv) {
        super(view, mv);
    }

    @Override
    public void loadProfitRanking() {
        addSubscription(RequestHelper.getMyProfitRanking(UserSession.getCustCode2())
                .a(mModel -> {
                    if (checkResult(mModel)) {
                        getView().showProfitRankingList(mModel.getData());
                    }
                }).a(createCallback()));
    }

    @Override
    protected void onLoadFailed() {

    }

}
