/*
 * Passes lists of the nested Product type to an implementing screen through two callbacks with
 * identical signatures.
 */
package com.hc.shop.ui.view;

import com.hc.shop.model.DaySeeListModel;
import com.library.base_mvp.view.FragmentLifecycleView;

import java.util.List;

public interface DaySeeListView extends FragmentLifecycleView {
    void showDaySeeProducts(List<DaySeeListModel.Product> list);

    void showMoreDaySeeProducts(List<DaySeeListModel.Product> list);
}
