/*
 * Extends DataView with a no-argument showCode and a showRegister that takes mobileCode.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 注册Interactor
 */
public interface RegisterInteractor extends DataView{
    void showCode();
    void showRegister(String mobileCode);
}
