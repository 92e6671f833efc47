/*
 * Single callback delivering one RefundAndReturnDetailsModel to the implementing view; no loading
 * hooks are declared.
 */
package com.hc.shop.view;

import com.hc.shop.model.RefundAndReturnDetailsModel;
import com.library.base_mvp.activity.view.MvpView;

/**
 * 退款/退货详情
 */

public interface RefundDetailsView extends MvpView {

    void showRefundDetails(RefundAndReturnDetailsModel refundAndReturnDetailsModels);
}
