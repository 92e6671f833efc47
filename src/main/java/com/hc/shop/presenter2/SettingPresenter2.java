/*
 * Wraps a CommonPresenter so the settings screen has a presenter bound to MarkerView; it declares
 * no request methods and overrides no SimpleView callback.
 */
package com.hc.shop.presenter2;

import com.hc.shop.presenter.CommonPresenter;
import com.hc.shop.ui.view.MarkerView;
import com.hc.shop.view.SimpleView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

/**
 * Presenter type of the settings screen; it sends no requests.
 */
public class SettingPresenter2 extends PresenterWrapper<MarkerView> implements SimpleView {

    public SettingPresenter2(MarkerView callback) {
        super(callback);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new CommonPresenter(this, this);
    }
}
