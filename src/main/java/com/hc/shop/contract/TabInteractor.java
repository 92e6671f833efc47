/*
 * Extends DataView with three void tab calls, where only showTabIndex takes an argument, an int.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 标签Interactor
 */
public interface TabInteractor extends DataView{
    void showTab();
    void showTabIndex(int index);
    void showTabEmpty();
}
