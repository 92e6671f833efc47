/*
 * Declares a refund detail callback whose first six parameters match RefundDetailActionView,
 * followed by an errorType and a JSON string in place of the alert fields.
 */
package com.hc.shop.ui.view;

import com.hc.shop.bean.PathType;
import com.hc.shop.model.GetVerifyProdDetialsModel;
import com.hc.shop.model.RefundProdListModel;
import com.library.base_mvp.view.FragmentLifecycleView;

import java.util.List;

public interface RefundDetailView extends FragmentLifecycleView {
    void showRefundDetail(GetVerifyProdDetialsModel model, List<RefundProdListModel> prods,
                          List<PathType> pathTypes, String maxQuantity, String maxAmount, int maxNum,
                          String errorType, String jsonString);
}
