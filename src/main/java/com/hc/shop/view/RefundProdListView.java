/*
 * Declares a loading hook and a callback receiving the list of RefundProdListModel items.
 */
package com.hc.shop.view;

import com.hc.shop.model.RefundProdListModel;
import com.library.base_mvp.activity.view.MvpView;

import java.util.List;

public interface RefundProdListView extends MvpView {
    void showLoading();

    void showRefundProdList(List<RefundProdListModel> myCollection);
}
