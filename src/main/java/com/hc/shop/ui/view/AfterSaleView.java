/*
 * Declares loading toggles and paired show and append callbacks that both take a single
 * AfterSaleModel.
 */
package com.hc.shop.ui.view;

import com.hc.shop.model.AfterSaleModel;
import com.library.base_mvp.view.FragmentLifecycleView;

public interface AfterSaleView extends FragmentLifecycleView {
    void showLoading();
    void hideLoading();
    void showAfterSale(AfterSaleModel afterSaleModel);
    void appendAfterSale(AfterSaleModel afterSaleModel);
}
