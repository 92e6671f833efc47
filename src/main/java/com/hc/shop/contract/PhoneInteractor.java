/*
 * Adds to DataView one void showPhone call that takes an int type and a phone String.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 手机号Interactor
 */
public interface PhoneInteractor extends DataView{
    void showPhone(int type, String phone);
}
