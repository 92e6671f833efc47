/*
 * Loads a shipment's tracking data and turns each entry into a Trace for a timeline list.
 * loadLogistics shows a loading dialog and calls the interactor. The result arrives in
 * showLogistics, which converts it and sends both the raw model and the traces to the screen.
 * buildTraces does the same conversion for logistics data inside an order detail, but returns the
 * list instead of sending it.
 */
package com.hc.shop.presenter2;

import com.hc.shop.model.LogisticsModel;
import com.hc.shop.model.OrderDetailModel2;
import com.hc.shop.model.Trace;
import com.hc.shop.contract.LogisticsInteractor;
import com.hc.shop.view.LogisticsView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

import java.util.ArrayList;
import java.util.List;

public class LogisticsPresenter extends PresenterWrapper<com.hc.shop.ui.view.LogisticsView> implements LogisticsView{

    private LogisticsInteractor model;

    public LogisticsPresenter(com.hc.shop.ui.view.LogisticsView callback) {
        super(callback);
        model = (LogisticsInteractor) getPresenter();
    }

    @Override
    protected BasePresenter createPresenter() {
        return new com.hc.shop.presenter.LogisticsPresenter(this,this);
    }

    @Override
    public void loadData() {

    }

    public void loadLogistics(String logisticsNo){

        showLoadingDialog();
        model.loadLogistics(logisticsNo);
    }

    @Override
    public void showLogistics(LogisticsModel logistics) {
        List<Trace> traceList = new ArrayList<Trace>();
        // getTraceData() is called on every pass. A null list throws NullPointerException, and an
        // empty one sends an empty trace list.
        for (int i = 0; i < logistics.getTraceData().size(); i++) {
            LogisticsModel.TraceData tracedata = logistics.getTraceData().get(i);
            // The first entry gets 0 and every later one gets 1, so three entries give 0, 1, 1.
            // Order follows the list as received.
            int indicatorOrLine = i == 0 ? 0 : 1;
            Trace trace = new Trace(indicatorOrLine, tracedata.getContext(), tracedata.getTime());
            traceList.add(trace);
        }
        getCallback().showLogistics(logistics,traceList);
    }

    public List<Trace> buildTraces(OrderDetailModel2.FranchiseeListBean.LogisticsBean logistics){

        List<Trace> tmp = new ArrayList<Trace>();
        // Uses the same 0-then-1 marking as showLogistics. An empty data list returns an empty
        // list.
        for (int i = 0; i < logistics.getData().size(); i++) {
            OrderDetailModel2.FranchiseeListBean.LogisticsBean.DataBean tracedata = logistics.getData().get(i);
            int indicatorOrLine = i == 0 ? 0 : 1;
            Trace trace = new Trace(indicatorOrLine, tracedata.getContext(), tracedata.getTime());
            tmp.add(trace);
        }
        return tmp;
    }
}
