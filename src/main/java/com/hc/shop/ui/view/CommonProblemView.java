/*
 * An implementing screen receives the whole list of common problem models in one call.
 */
package com.hc.shop.ui.view;

import com.hc.shop.model.CommonProblemModel;
import com.library.base_mvp.view.FragmentLifecycleView;

import java.util.List;

public interface CommonProblemView extends FragmentLifecycleView {
    void showCommonProblems(List<CommonProblemModel> commonProblems);
}
