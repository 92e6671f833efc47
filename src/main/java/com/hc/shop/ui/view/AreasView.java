/*
 * Declares callbacks for a list of AreasModel, an empty state and a loading state.
 */
package com.hc.shop.ui.view;

import com.hc.shop.model.AreasModel;
import com.library.base_mvp.view.FragmentLifecycleView;

import java.util.List;

public interface AreasView extends FragmentLifecycleView {
    void showAreas(List<AreasModel> models);
    void showEmpty();
    void showLoading();
}
