/*
 * Declares one callback that receives a list of WaresEvaluateModel.
 */
package com.hc.shop.ui.view;

import com.hc.shop.model.WaresEvaluateModel;
import com.library.base_mvp.view.FragmentLifecycleView;

import java.util.List;

public interface WaresEvaluateView extends FragmentLifecycleView {
    void showEvaluates(List<WaresEvaluateModel> evaluateModels);
}
