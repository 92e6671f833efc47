/*
 * Loads the profit ranking in onCreate through the ranking presenter held in model, and
 * showProfitRankingList relays the returned list to the UI's showProfitRanking. The wrapper
 * implements MyProfitRankingListView for the presenter's callbacks, while its own callback type is
 * MyProfitRankingView.
 */
package com.hc.shop.presenter2;

import com.hc.shop.contract.ProfitRankingContract;
import com.hc.shop.model.MyProfitRankingModel;
import com.hc.shop.view.MyProfitRankingView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

import java.util.List;

public class ProfitRankingPresenter extends PresenterWrapper<MyProfitRankingView> implements com.hc.shop.view.MyProfitRankingListView {

    private ProfitRankingContract model;

    public ProfitRankingPresenter(MyProfitRankingView callback) {
        super(callback);
        // The cast requires the object from getPresenter to implement ProfitRankingContract; if it
        // does not, construction throws ClassCastException.
        model = (ProfitRankingContract) getPresenter();
    }

    @Override
    public void showProfitRankingList(List<MyProfitRankingModel> list) {
        ((MyProfitRankingView) getCallback()).showProfitRanking(list);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new com.hc.shop.presenter.ProfitRankingPresenter(this, this);
    }

    @Override
    public void onCreate() {
        model.loadProfitRanking();
    }

}
