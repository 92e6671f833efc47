/*
 * Brand-listing view contract: showAllBrands takes AllBrandModel2 items, while showBrandGroups
 * pairs a String array with a list of AllBrandModel.
 */
package com.hc.shop.view;

import com.hc.shop.model.AllBrandModel;
import com.hc.shop.model.AllBrandModel2;
import com.library.base_mvp.activity.view.MvpView;

import java.util.List;

public interface AllBrandView extends MvpView {
    void showLoading();

    void showAllBrands(List<AllBrandModel2> allBrandModels);
    void showBrandGroups(String[] strings, List<AllBrandModel> allBrandModels);

}
