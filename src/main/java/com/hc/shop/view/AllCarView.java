/*
 * Declares a loading hook and a callback receiving the full list of AllCarModel items.
 */
package com.hc.shop.view;

import com.hc.shop.model.AllCarModel;
import com.library.base_mvp.activity.view.MvpView;

import java.util.List;

public interface AllCarView extends MvpView {
    void showLoading();

    void showAllCars(List<AllCarModel> allCarModels);
}
