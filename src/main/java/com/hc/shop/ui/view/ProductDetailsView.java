/*
 * Hands an implementing screen one product details model, or an error message string.
 */
package com.hc.shop.ui.view;

import com.hc.shop.model.ProductDetailsModel;
import com.library.base_mvp.view.FragmentLifecycleView;

public interface ProductDetailsView extends FragmentLifecycleView {
    /**
     * 显示详情
     */
    void showProductDetails(ProductDetailsModel model);

    void showError(String msg);
}
