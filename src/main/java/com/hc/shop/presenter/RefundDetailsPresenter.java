/*
 * Loads refund and return details for the view, sending the session customer code together with
 * the code passed in.
 */
package com.hc.shop.presenter;

import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.model.RefundAndReturnDetailsModel;
import com.hc.shop.contract.RefundDetailsContract;
import com.hc.shop.view.RefundDetailsView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.view.base.MvpView;

public class RefundDetailsPresenter extends BasePresenter<RefundDetailsView> implements RefundDetailsContract {

    public RefundDetailsPresenter(RefundDetailsView refundDetailsView, MvpView mvpView) {
        super(refundDetailsView, mvpView);
    }

    /**
     * Empty failure hook, so failures leave the view unchanged from here.
     */
    @Override
    protected void onLoadFailed() {

    }

    @Override
    public void loadRefundDetails(String custCode) {
        // The session code from UserSession is the first argument and the caller's code the
        // second; the request depends on that order.
        addSubscription(RequestHelper.getRefundDetails(UserSession.getCustCode2(), custCode)
                .onSuccess((RefundAndReturnDetailsModel model) -> {
                    if (checkResult(model)) {
                        if (checkResult(model)) {
                            // Only the value part of the model reaches the view.
                            getView().showRefundDetails(model.getValue());
                        }
                    }
                })
                .subscribe(defaultCallback()));
    }
    
    @Override
    public void cancelApplication() {

    }
    
    @Override
    public void modifyApplication() {

    }
    
    @Override
    public void submitLogistics() {

    }
    
    @Override
    public void contactService() {

    }
    
    @Override
    public void requestArbitration() {

    }
    
    @Override
    public void deleteApplication() {

    }
}
