/*
 * Declares a callback for a list of MyAddressModel and a showLoading callback.
 */
package com.hc.shop.ui.view;

import com.hc.shop.model.MyAddressModel;
import com.library.base_mvp.view.FragmentLifecycleView;

import java.util.List;

public interface MyAddressView extends FragmentLifecycleView {
    void showAddresses(List<MyAddressModel> myAddressModels);
    void showLoading();
}
