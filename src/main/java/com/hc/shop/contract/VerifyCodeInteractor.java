/*
 * Extends DataView with showCode, which takes a captcha String, and showCountdown, which takes
 * mobile plus an int.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 验证码Interactor
 */
public interface VerifyCodeInteractor extends DataView{
    void showCode(String captcha);
    void showCountdown(String mobile, int mTaskId);
}
