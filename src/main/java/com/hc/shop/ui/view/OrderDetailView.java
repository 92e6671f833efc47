/*
 * An implementing screen receives nested UnionesList entries from the order detail model, plus a
 * loading signal.
 */
package com.hc.shop.ui.view;

import com.hc.shop.model.OrderDetailModel;
import com.library.base_mvp.view.FragmentLifecycleView;

import java.util.List;

public interface OrderDetailView extends FragmentLifecycleView {
    void showUnionList(List<OrderDetailModel.UnionesList> unionList);

    void showLoading();
}
