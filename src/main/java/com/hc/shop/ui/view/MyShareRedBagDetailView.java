/*
 * Declares show and append callbacks, each taking a single MyShareRedBagDetailModel rather than a
 * list, plus loading toggles.
 */
package com.hc.shop.ui.view;

import com.hc.shop.model.MyShareRedBagDetailModel;
import com.library.base_mvp.view.FragmentLifecycleView;

public interface MyShareRedBagDetailView extends FragmentLifecycleView {
    void showRedBagDetail(MyShareRedBagDetailModel detailModel);
    void appendRedBagDetail(MyShareRedBagDetailModel detailModel);
    void showLoading();
    void hideLoading();
}
