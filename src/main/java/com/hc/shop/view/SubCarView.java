/*
 * Single callback delivering the list of SubCarModel2 items to the view.
 */
package com.hc.shop.view;

import com.hc.shop.model.SubCarModel2;
import com.library.base_mvp.activity.view.MvpView;

import java.util.List;

public interface SubCarView extends MvpView {
    void showSubCars(List<SubCarModel2> subCarModels);
}
