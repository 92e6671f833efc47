/*
 * Extends DataView with three void show calls that take only Strings, one, two and four of them
 * respectively.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 个人资料Interactor
 */
public interface ProfileInteractor extends DataView {
    void showAvatar(String headPortrait);
    void showField(String telephoneNo, String default_text);
    void showUpdate(String ownedCars, String birthday, String defaultYear, String defaultTime);
}
