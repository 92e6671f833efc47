/*
 * Binds a SimpleView to the base presenter without issuing any requests; its failure hook has an
 * empty body, so failures change nothing here.
 */
package com.hc.shop.presenter;

import com.hc.shop.contract.SimpleContract;
import com.hc.shop.view.SimpleView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.view.base.MvpView;

public class CommonPresenter extends BasePresenter<SimpleView> implements SimpleContract{
    public CommonPresenter(SimpleView view, MvpView mvpView) {
        super(view, mvpView);
    }

    @Override
    protected void onLoadFailed() {

    }
}
