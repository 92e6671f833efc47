/*
 * Declares one submit callback carrying a RefundProdListModel list and four strings, among them an
 * error type and a JSON string.
 */
package com.hc.shop.ui.view;

import com.hc.shop.model.RefundProdListModel;
import com.library.base_mvp.view.FragmentLifecycleView;

import java.util.List;

public interface RefundSubmitView extends FragmentLifecycleView {
    void showRefundSubmit(List<RefundProdListModel> refundProdListModels, String errorType, String jsonString, String waresName,
                          String isDel);
}
