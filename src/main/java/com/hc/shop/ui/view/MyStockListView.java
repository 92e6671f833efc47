/*
 * Declares show and append callbacks for one MyStockListModel each, hideLoading, and an empty
 * state.
 */
package com.hc.shop.ui.view;

import com.hc.shop.model.MyStockListModel;
import com.library.base_mvp.view.FragmentLifecycleView;

public interface MyStockListView extends FragmentLifecycleView {
    void showStockList(MyStockListModel model);
    void appendStockList(MyStockListModel model);
    void hideLoading();
    void showEmpty();
}
