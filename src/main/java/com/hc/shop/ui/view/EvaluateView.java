/*
 * Declares callbacks for plain and union evaluation model lists, where only the union kind gets a
 * second same-typed callback, plus empty-state and hide-loading signals.
 */
package com.hc.shop.ui.view;

import com.hc.shop.model.EvaluateModel;
import com.hc.shop.model.EvaluateUnionesModel;
import com.library.base_mvp.view.FragmentLifecycleView;

import java.util.List;

public interface EvaluateView extends FragmentLifecycleView {
    void showEvaluations(List<EvaluateModel> evaluations);

    void showUnionEvaluations(List<EvaluateUnionesModel> evaluations);

    void showMoreUnionEvaluations(List<EvaluateUnionesModel> evaluations);

    void showEmptyState();

    void hideLoading();
}
