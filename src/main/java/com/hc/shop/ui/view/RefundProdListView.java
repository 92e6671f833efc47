/*
 * Declares the same two callbacks as RefundListView: a RefundProdListModel list and hideLoading.
 */
package com.hc.shop.ui.view;

import com.hc.shop.model.RefundProdListModel;
import com.library.base_mvp.view.FragmentLifecycleView;

import java.util.List;

public interface RefundProdListView extends FragmentLifecycleView {
    void showRefundProds(List<RefundProdListModel> refundProdListModels);
    void hideLoading();
}
