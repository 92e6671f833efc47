/*
 * Single callback delivering the list of CommonProblemModel entries to the implementing view.
 */
package com.hc.shop.view;

import com.hc.shop.model.CommonProblemModel;
import com.library.base_mvp.activity.view.MvpView;

import java.util.List;

public interface CommonProblemView extends MvpView {
    void showCommonProblems(List<CommonProblemModel> commonProblemModels);
}
