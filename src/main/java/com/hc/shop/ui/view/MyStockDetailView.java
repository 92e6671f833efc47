/*
 * Declares show and append callbacks for one MyStockDetailModel each, a hideLoading callback and
 * an empty state.
 */
package com.hc.shop.ui.view;

import com.hc.shop.model.MyStockDetailModel;
import com.library.base_mvp.view.FragmentLifecycleView;

public interface MyStockDetailView extends FragmentLifecycleView {
    void showStockDetail(MyStockDetailModel detailModel);
    void appendStockDetail(MyStockDetailModel detailModel);
    void hideLoading();
    void showEmpty();
}
