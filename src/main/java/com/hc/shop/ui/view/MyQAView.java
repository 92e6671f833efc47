/*
 * Declares loading toggles and show and append callbacks that each take one MyQAModel.
 */
package com.hc.shop.ui.view;

import com.hc.shop.model.MyQAModel;
import com.library.base_mvp.view.FragmentLifecycleView;

public interface MyQAView extends FragmentLifecycleView {
    void showLoading();
    void hideLoading();
    void showQA(MyQAModel model);
    void appendQA(MyQAModel model);
}
