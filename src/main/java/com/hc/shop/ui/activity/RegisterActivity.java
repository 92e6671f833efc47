/*
 * Runs the registration screen. The get-code button first checks the phone number, then disables
 * itself and counts down from 60 while the presenter requests a code. The register button passes
 * all six input widgets to RegisterPresenter2. secondsLeft is shared by countdownTask,
 * startCountdown and resetCountdown, and onDestroy removes any tick still pending. hideLoading is
 * the success path: it shows a toast, finishes the screen and opens the login screen with the
 * phone number.
 */
package com.hc.shop.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.hc.shop.R;
import com.hc.shop.presenter2.RegisterPresenter2;
import com.hc.shop.manager.widget.ClearEditText;
import com.hc.shop.ui.view.RefundActionView;
import com.hc.shop.utils.ValidateUtils;
import com.hc.shop.utils.ToastUtils;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.activity.NavigableActivity;

import java.util.Locale;

public class RegisterActivity extends NavigableActivity implements RefundActionView {
    @Bind(R.id.et_phone)
    ClearEditText etPhone;
    @Bind(R.id.et_verifyCode)
    ClearEditText etVerifyCode;
    @Bind(R.id.et_email)
    ClearEditText etEmail;
    @Bind(R.id.et_recommendAccount)
    ClearEditText etRecommendAccount;
    @Bind(R.id.et_pwd)
    ClearEditText etPwd;
    @Bind(R.id.et_confirmPwd)
    ClearEditText etConfirmPwd;
    @Bind(R.id.tv_getVerifyCode)
    TextView tvGetVerifyCode;

    /**
     * click casts getPresenter() to RegisterPresenter2, so an override of newPresenter must still
     * return that type.
     */
    @Override
    protected PresenterWrapper createPresenter() {
        return newPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_register, true);
        setTitleRes(R.string.regist_text);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Tapping the login item closes this screen, and the item is still passed on to super
            // for its return value.
            case R.id.menu_login:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_register, menu);
        return super.onCreateOptionsMenu(menu);
    }

    protected RegisterPresenter2 newPresenter() {
        return new RegisterPresenter2(this);
    }


    @OnClick({R.id.tv_getVerifyCode, R.id.acb_register})
    public void click(View view) {
        switch (view.getId()) {
            // An empty phone or one that fails ValidateUtils.isMobileNumber shows a toast and
            // breaks out before the countdown, so no request is sent.
            case R.id.tv_getVerifyCode:
                String phone = etPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShortToast("请输入手机号");
                    break;
                } else if (!ValidateUtils.isMobileNumber(phone)) {
                    ToastUtils.showShortToast("请输入正确手机号");
                    break;
                }
                // The countdown starts before the request, so the button stays disabled for the
                // full countdown whatever the request's outcome.
                startCountdown();
                ((RegisterPresenter2) getPresenter()).requestVerifyCode(phone);
                break;
            // The widgets themselves, not their text, are handed over, so checking the inputs is
            // left to the presenter.
            case R.id.acb_register:
                ((RegisterPresenter2) getPresenter()).register(
                        etPhone,
                        etVerifyCode,
                        etEmail,
                        etRecommendAccount,
                        etPwd,
                        etConfirmPwd
                );
                break;
            default:
                break;
        }
    }

    /**
     * Holds 60 while idle; countdownTask lowers it and resetCountdown restores it.
     */
    private int secondsLeft = 60;

    // Ticks once a second on the verify-code button until the countdown reaches zero.
    Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            // Decrementing before formatting means the first tick, posted with no delay, shows
            // 59s. Ticks then run a second apart, and the 60th tick, about 59 seconds after the
            // tap, reaches 0 and resets the button.
            secondsLeft--;
            String text = String.format(Locale.CHINA, "%ds", secondsLeft);
            if (secondsLeft == 0) {
                tvGetVerifyCode.removeCallbacks(this);
                resetCountdown();
            } else {
                tvGetVerifyCode.setText(text);
                tvGetVerifyCode.postDelayed(this, 1000);
            }
        }
    };

    /**
     * Disabling first stops a second tap from posting another copy of the task, which would make
     * the count fall twice as fast.
     */
    private void startCountdown() {
        tvGetVerifyCode.setEnabled(false);
        tvGetVerifyCode.post(countdownTask);
    }

    private void resetCountdown() {
        secondsLeft = 60;
        tvGetVerifyCode.removeCallbacks(countdownTask);
        tvGetVerifyCode.setEnabled(true);
        tvGetVerifyCode.setText(getString(R.string.get_verification_code));
    }

    @Override
    protected void onDestroy() {
        // Removes any pending tick so none touches the button after the screen is gone.
        tvGetVerifyCode.removeCallbacks(countdownTask);
        super.onDestroy();
    }

    @Override
    public void hideLoading() {
        Toast.makeText(this, "注册成功！", Toast.LENGTH_SHORT).show();
        finish();
        LoginActivity.startWithPhone(this, etPhone.getText().toString(),1);
    }
}
