/*
 * Address list contract: showMyAddresses receives MyAddressModel items, with showLoading and
 * hideLoading hooks alongside.
 */
package com.hc.shop.view;

import com.hc.shop.model.MyAddressModel;
import com.library.base_mvp.activity.view.MvpView;

import java.util.List;

public interface MyAddressView extends MvpView {
    void showLoading();
    void showMyAddresses(List<MyAddressModel> myAddressModels);
    void hideLoading();
}
