/*
 * An implementing screen receives the full sub-car model list in a single call.
 */
package com.hc.shop.ui.view;

import com.hc.shop.model.SubCarModel2;
import com.library.base_mvp.view.FragmentLifecycleView;

import java.util.List;

public interface SubCarView extends FragmentLifecycleView {
    void showSubCars(List<SubCarModel2>subCars);
}
