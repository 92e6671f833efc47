/*
 * Single callback delivering the list of WaresEvaluateModel items to the view.
 */
package com.hc.shop.view;

import com.hc.shop.model.WaresEvaluateModel;
import com.library.base_mvp.activity.view.MvpView;

import java.util.List;

public interface WaresEvaluateView extends MvpView {
    void showWaresEvaluates(List<WaresEvaluateModel> myEvaluateModels);
}
