/*
 * Single callback delivering one WaresGroupPurchaseModel to the implementing view.
 */
package com.hc.shop.view;

import com.hc.shop.model.WaresGroupPurchaseModel;
import com.library.base_mvp.activity.view.MvpView;

public interface WaresGroupPurchaseView extends MvpView {
    void showGroupPurchase(WaresGroupPurchaseModel groupPurchaseModel);
}
