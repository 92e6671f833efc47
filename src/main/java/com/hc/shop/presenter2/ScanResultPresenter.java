/*
 * Wraps an AuditPresenter for MessageView without any request methods of its own; its only
 * behaviour is relaying showLoading from the wrapped presenter to the screen's showLoading.
 */
package com.hc.shop.presenter2;

import com.hc.shop.presenter.AuditPresenter;
import com.hc.shop.ui.view.MessageView;
import com.hc.shop.view.StatusView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

/**
 * Presenter of the scan result screen; it sends no requests.
 */
public class ScanResultPresenter extends PresenterWrapper<MessageView> implements StatusView {

    public ScanResultPresenter(MessageView callback) {
        super(callback);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new AuditPresenter(this, this);
    }

    @Override
    public void showLoading() {
        getCallback().showLoading();
    }
}
