/*
 * Declares a refund detail callback and hideLoading. The callback takes a
 * GetVerifyProdDetialsModel, product and PathType lists, limits as two strings and an int, and two
 * alert fields.
 */
package com.hc.shop.ui.view;

import com.hc.shop.bean.PathType;
import com.hc.shop.model.GetVerifyProdDetialsModel;
import com.hc.shop.model.RefundProdListModel;
import com.library.base_mvp.view.FragmentLifecycleView;

import java.util.List;

public interface RefundDetailActionView extends FragmentLifecycleView {
    void showRefundDetail(GetVerifyProdDetialsModel model, List<RefundProdListModel> prods, List<PathType> pathTypes,
                          String maxQuantity, String maxAmount, int maxNum, String isAlert, String alertInfo);

    void hideLoading();
}
