/*
 * Declares the same single CarSearchModel list callback as CarSearchResultView, under a separate
 * view type.
 */
package com.hc.shop.ui.view;

import com.hc.shop.model.CarSearchModel;
import com.library.base_mvp.view.FragmentLifecycleView;

import java.util.List;

public interface CarSearchView extends FragmentLifecycleView {
    void showSearchResults(List<CarSearchModel> carSearchModels);
}
