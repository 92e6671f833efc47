/*
 * An implementing screen receives either a brand model list or an error signal that carries no
 * details.
 */
package com.hc.shop.ui.view;

import com.hc.shop.model.AllBrandModel2;
import com.library.base_mvp.view.FragmentLifecycleView;

import java.util.List;

public interface AllBrandView extends FragmentLifecycleView {
    void showAllBrands(List<AllBrandModel2> allBrands);
    void showError();
}
