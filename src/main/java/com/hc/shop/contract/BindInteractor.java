/*
 * Extends DataView with two void show calls on Strings, and showBindResult adds msg and
 * carplateListCount after carplateList.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 绑定Interactor
 */
public interface BindInteractor extends DataView {
    void showBind(String carplateList, String default_text);
    void showBindResult(String carplateList, String msg, String carplateListCount);
}
