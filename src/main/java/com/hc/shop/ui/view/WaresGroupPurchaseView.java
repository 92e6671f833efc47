/*
 * Declares one callback that receives a single WaresGroupPurchaseModel.
 */
package com.hc.shop.ui.view;

import com.hc.shop.model.WaresGroupPurchaseModel;
import com.library.base_mvp.view.FragmentLifecycleView;

public interface WaresGroupPurchaseView extends FragmentLifecycleView {

    void showGroupPurchase(WaresGroupPurchaseModel groupPurchaseModel);
}
