/*
 * Declares one callback receiving a single RefundAndReturnDetailsModel.
 */
package com.hc.shop.ui.view;

import com.hc.shop.model.RefundAndReturnDetailsModel;
import com.library.base_mvp.view.FragmentLifecycleView;

public interface ReturnDetailView extends FragmentLifecycleView {
    void showReturnDetail(RefundAndReturnDetailsModel model);
}
