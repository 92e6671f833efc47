/*
 * Adds a single no-argument void showSettings call to the DataView type.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 设置Interactor
 */
public interface SettingInteractor extends DataView{
    void showSettings();
}
