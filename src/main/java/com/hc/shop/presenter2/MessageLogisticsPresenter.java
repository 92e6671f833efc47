/*
 * Loads logistics message pages for the current customer and a logistics number through an inner
 * presenter. Three entry methods choose the interactor call: loadLogisticsByNo requests the first
 * page, loadLogisticsPage requests a given page, and loadLogisticsDetail uses
 * loadFirstLogisticsPage. Results come back either as a page with a tag value, which the screen
 * shows or appends, or as a plain list.
 */
package com.hc.shop.presenter2;

import java.util.List;

import com.hc.shop.manager.util.UserSession;
import com.hc.shop.model.MessageLogisticsInfoModel;
import com.hc.shop.contract.MessageLogisticsInteractor;
import com.hc.shop.view.MessageLogisticsView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

public class MessageLogisticsPresenter extends PresenterWrapper<com.hc.shop.ui.view.MessageLogisticsView> implements MessageLogisticsView{

    private MessageLogisticsInteractor model;

    public MessageLogisticsPresenter(com.hc.shop.ui.view.MessageLogisticsView callback) {
        super(callback);
        model = (MessageLogisticsInteractor) getPresenter();
    }

    @Override
    protected BasePresenter createPresenter() {
        return new com.hc.shop.presenter.MessageLogisticsPresenter(this,this);
    }

    @Override
    public void loadData() {

    }

    public void loadLogisticsByNo(String logisticsNo){

        // The customer code comes first, then the logistics number. The code is read from
        // UserSession at the time of each call.
        model.loadFirstPage(UserSession.getCustCode(),logisticsNo);
    }

    public void loadLogisticsPage(int page,String logisticsNo){

        // The page number is passed unchanged, ahead of the customer code.
        model.loadNextPage(page,UserSession.getCustCode(),logisticsNo);
    }

    public void loadLogisticsDetail(String logisticsNo){
        model.loadFirstLogisticsPage(UserSession.getCustCode(),logisticsNo);
    }

    @Override
    public void showMessageLogisticsPage(List<MessageLogisticsInfoModel> logistics,int tag) {
        // The tag is passed to the screen unchanged. This class never reads it.
        getCallback().showLogisticsInfoPage(logistics,tag);
    }

    @Override
    public void appendMessageLogisticsPage(List<MessageLogisticsInfoModel> logistics, int tag) {
        getCallback().appendLogisticsInfo(logistics,tag);
    }

    @Override
    public void showMessageLogistics(List<MessageLogisticsInfoModel> models) {
        getCallback().showLogisticsInfo(models);
    }

    @Override
    public void showEmpty() {
        getCallback().hideLoading();
    }

    @Override
    public void showNoMoreData() {
        getCallback().showLoading();
    }

    @Override
    public void showLoading() {
        getCallback().showLoading();
    }

    @Override
    public void hideLoading() {
        getCallback().hideLoading();
    }
}
