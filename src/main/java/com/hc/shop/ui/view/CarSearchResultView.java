/*
 * Declares one callback receiving a list of CarSearchModel; its signature matches CarSearchView
 * exactly.
 */
package com.hc.shop.ui.view;

import com.hc.shop.model.CarSearchModel;
import com.library.base_mvp.view.FragmentLifecycleView;

import java.util.List;

public interface CarSearchResultView extends FragmentLifecycleView {
    void showSearchResults(List<CarSearchModel> carSearchModels);
}
