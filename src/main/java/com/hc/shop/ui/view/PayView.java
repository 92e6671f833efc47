/*
 * Declares callbacks for a PayPriceModel, a pay result, an enabled flag and an error message; the
 * result callback carries four strings, including raw response JSON.
 */
package com.hc.shop.ui.view;

import com.hc.shop.model.PayPriceModel;
import com.library.base_mvp.view.FragmentLifecycleView;

public interface PayView extends FragmentLifecycleView {
    void showPayPrice(PayPriceModel price);
    void showPayResult(String message, String responseJson, String errorType, String customRedPackage);
    void showPayEnabled(boolean enable);
    void showPayError(String message);
}
