/*
 * Declares a RefundProdListModel list callback and hideLoading, the same pair as
 * RefundProdListView.
 */
package com.hc.shop.ui.view;

import com.hc.shop.model.RefundProdListModel;
import com.library.base_mvp.view.FragmentLifecycleView;

import java.util.List;

public interface RefundListView extends FragmentLifecycleView {
    void showRefundProds(List<RefundProdListModel> refundProdListModels);
    void hideLoading();
}
