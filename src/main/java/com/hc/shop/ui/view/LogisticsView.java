/*
 * Declares one callback that receives a LogisticsModel together with its list of Trace entries.
 */
package com.hc.shop.ui.view;

import com.hc.shop.model.LogisticsModel;
import com.hc.shop.model.Trace;
import com.library.base_mvp.view.FragmentLifecycleView;

import java.util.List;

public interface LogisticsView extends FragmentLifecycleView {
    void showLogistics(LogisticsModel logisticsModel, List<Trace> traces);
}
