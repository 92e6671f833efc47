/*
 * Feeds the personal center screen. Each of the three load methods triggers one interactor
 * request, and the results come back through the view overrides to the screen callback.
 * showMoneyScore also stores the points value in UserSession before display. updateMenuNumbers
 * copies the cart and purchase-order counts from an order summary into the menu adapter's items.
 * It resets the adapter data only when a count changed.
 */
package com.hc.shop.presenter2;

import com.hc.shop.adapter.MeListAdapter;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.model.MeListModel;
import com.hc.shop.model.MoneyScoreModel;
import com.hc.shop.model.OrderSumModel;
import com.hc.shop.model.RecommendFriendModel;
import com.hc.shop.contract.MeInteractor;
import com.hc.shop.presenter.MoneyScorePresenter;
import com.hc.shop.view.MoneyScoreRecommendView;
import com.hc.shop.ui.view.ScoreSummaryView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

import java.util.List;

public class MePresenter extends PresenterWrapper<ScoreSummaryView> implements MoneyScoreRecommendView{

    private MeInteractor model;

    public MePresenter(ScoreSummaryView callback) {
        super(callback);
        model = (MeInteractor) getPresenter();
    }

    @Override
    protected BasePresenter createPresenter() {
        return new MoneyScorePresenter(this,this);
    }

    @Override
    public void showMoneyScore(MoneyScoreModel moneyScoreModel) {
        // Float.valueOf parses the score text. A null or non-numeric value throws
        // NullPointerException or NumberFormatException, and then the screen is not updated. The
        // value is stored before it is displayed.
        UserSession.setIntegral(Float.valueOf(moneyScoreModel.getScroes()));
        getCallback().showMoneyScore(moneyScoreModel);
    }

    @Override
    public void showOrderSums(List<OrderSumModel> sums) {
        getCallback().showOrderSums(sums);
    }

    @Override
    public void showRecommendFriends(List<RecommendFriendModel> friends) {
        // Only the first friend is shown. An empty list throws IndexOutOfBoundsException.
        getCallback().showRecommendFriend(friends.get(0));
    }

    @Override
    public void loadData() {

    }

    public void updateMenuNumbers(MeListAdapter adapter,OrderSumModel sumModel){

        // Items are matched by their display text against two fixed labels. Items with any other
        // text are left alone.
        List<MeListModel> meDatas = adapter.getData();
        boolean needUpdate = false;
        // A null summary leaves the menu untouched.
        if (sumModel != null) {
            for (int k = 0; k < meDatas.size(); k++) {
                if ("购物车".equals(meDatas.get(k).getText())) {
                    // Any differing count sets needUpdate. For example, a cart count of 3 against
                    // a shown 2 sets it, while equal counts leave it false.
                    if (sumModel.getShopcarProdNum() != meDatas.get(k).getNumber())
                        needUpdate = true;
                    meDatas.get(k).setNumber(sumModel.getShopcarProdNum());
                }
                if ("我的进货单".equals(meDatas.get(k).getText())) {
                    if (sumModel.getPurchaseOrderNum() != meDatas.get(k).getNumber())
                        needUpdate = true;
                    meDatas.get(k).setNumber(sumModel.getPurchaseOrderNum());
                }
            }
            // setData runs at most once, after the loop, and only if some count differed.
            if (needUpdate) {
                adapter.setData(meDatas);
            }
        }
    }

    public void loadUserInfo(){
        model.loadRecommendFriends();
    }

    public void loadSummary(){
        model.loadOrderSummary();
    }

    public void loadScore(){
        model.loadMoneyScore();
    }
}
