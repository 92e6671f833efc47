/*
 * Extends DataView with showFeedback, which takes an int and a String, and showReason, which takes
 * one String.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 反馈Interactor
 */
public interface FeedbackInteractor extends DataView {
    void showFeedback(int redMarkQuantity, String col);
    void showReason(String price);
}
