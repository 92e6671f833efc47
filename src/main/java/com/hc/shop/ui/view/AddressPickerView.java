/*
 * Declares two callbacks for an implementing screen: a message string, and option strings passed
 * together with province and city model lists.
 */
package com.hc.shop.ui.view;

import com.hc.shop.model.CityModel;
import com.hc.shop.model.ProvincesModel;
import com.library.base_mvp.view.FragmentLifecycleView;

import java.util.List;

public interface AddressPickerView extends FragmentLifecycleView {
    void showMessage7(String message);
    void showAddressData(String[] options1Items, List<ProvincesModel> json, List<CityModel> jsonz);
}
