/*
 * Same product-list callback as RefundProdListView, plus showRefundReasons, which takes the
 * reasons as plain strings.
 */
package com.hc.shop.view;

import com.hc.shop.model.RefundProdListModel;
import com.library.base_mvp.activity.view.MvpView;

import java.util.List;

public interface RefundProdStringView extends MvpView {
    void showLoading();

    void showRefundProdList(List<RefundProdListModel> myCollection);
    void showRefundReasons(List<String> refundReasons);

}
