/*
 * Declares paired show and append callbacks, each receiving a list of IntegralModel.
 */
package com.hc.shop.ui.view;

import com.hc.shop.model.IntegralModel;
import com.library.base_mvp.view.FragmentLifecycleView;

import java.util.List;

public interface IntegralView extends FragmentLifecycleView {
    void showIntegrals(List<IntegralModel> integralModels);
    void appendIntegrals(List<IntegralModel> integralModels);
}
