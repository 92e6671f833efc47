/*
 * Binds a StatusView to the base presenter for the audit contract; it starts no requests, and its
 * load-failure hook does nothing.
 */
package com.hc.shop.presenter;

import com.hc.shop.contract.AuditContract;
import com.hc.shop.view.StatusView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.view.base.MvpView;

public class AuditPresenter extends BasePresenter<StatusView> implements AuditContract {

    public AuditPresenter(StatusView statusView, MvpView mvpView) {
        super(statusView, mvpView);
    }

    @Override
    protected void onLoadFailed() {

    }

}
