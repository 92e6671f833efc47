/*
 * Binds a phone number to an account reached through a third-party login. openId and loginType
 * arrive as intent extras. The get-code view asks ModifyPhonePresenter for a verification code and
 * starts a 60-second countdown on itself, and confirm sends openId, phone, code and loginType to
 * modifyPhone. The presenter answers through the AccountView callbacks; on a "success" return
 * code, showThirdLogin stores the customer, posts login events and opens MainActivity.
 */
package com.hc.shop.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.hc.shop.R;
import com.hc.shop.manager.event.AuthEvent;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.manager.widget.ClearEditText;
import com.hc.shop.model.ModifyPhoneModel;
import com.hc.shop.model.ThirdLoginModel;
import com.hc.shop.presenter2.ModifyPhonePresenter;
import com.hc.shop.ui.view.AccountView;
import com.hc.shop.utils.DebouncedClickListener;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.prefs.AppPreferences;
import com.library.base_mvp.ui.activity.NavigableActivity;

import de.greenrobot.event.EventBus;

import java.util.Locale;

public class ThirdBindPhoneActivity extends NavigableActivity implements AccountView {

    @Bind(R.id.tv_phone)
    TextView phone;
    @Bind(R.id.et_code)
    ClearEditText etVerifyCode;
    @Bind(R.id.acb_next)
    AppCompatButton confirm;
    @Bind(R.id.tv_get_code)
    TextView tvGetVerifyCode;
    private String openId;
    private String loginType;

    /**
     * Seconds left before the get-code view is enabled again; resetCountdown sets it back to 60.
     */
    private int countdownSeconds = 60;
    /**
     * Posted once by startCountdown, the first run drops 60 to 59, shows "59s" and reposts itself
     * every 1000 ms. The run that reaches 0 calls resetCountdown instead of showing "0s", about 60
     * s after the tap. Locale.CHINA keeps the number format independent of the device locale.
     */
    Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            countdownSeconds--;
            String btnText = String.format(Locale.CHINA, "%ds", countdownSeconds);
            if (countdownSeconds == 0) {
                tvGetVerifyCode.removeCallbacks(this);
                resetCountdown();
            } else {
                tvGetVerifyCode.setText(btnText);
                tvGetVerifyCode.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected PresenterWrapper createPresenter() {
        return createBindPresenter();
    }

    /**
     * onCreate reads both extras back under the same keys; a missing extra leaves the matching
     * field null.
     */
    public static void start(Context context, String openId, String loginType) {
        Intent intent = new Intent(context, ThirdBindPhoneActivity.class);
        intent.putExtra("openId", openId);
        intent.putExtra("loginType", loginType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_third_bind_phone, true);
        setToolbarTitle("绑定手机号码");
        openId = getIntent().getStringExtra("openId");
        loginType = getIntent().getStringExtra("loginType");

        // A View keeps only one OnClickListener, so this replaces the listener the view binder put
        // on acb_next. Taps on confirm now reach click through DebouncedClickListener.
        confirm.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onSafeClick(View view) {
                click(view);
            }
        });
    }

    @OnClick({R.id.tv_get_code, R.id.acb_next})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_get_code:
                ((ModifyPhonePresenter) getPresenter()).requestCode(phone.getText().toString());
                // The countdown starts as soon as the request is issued, without waiting for its
                // result.
                startCountdown();
                break;

            case R.id.acb_next:
                ((ModifyPhonePresenter) getPresenter()).modifyPhone(openId, phone.getText().toString(), etVerifyCode.getText().toString(), loginType);
                break;
        }
    }

    /**
     * click casts getPresenter() to ModifyPhonePresenter, so an override of this method must still
     * return one.
     */
    protected ModifyPhonePresenter createBindPresenter() {
        return new ModifyPhonePresenter(this);
    }

    @Override
    public void showPhoneModified(ModifyPhoneModel model) {

    }

    @Override
    public void showThirdLogin(ThirdLoginModel model) {
        // The constant comes first, so a null return code takes the failure branch instead of
        // throwing.
        if ("success".equals(model.getReturnCode())) {
            showToast("绑定成功");
            // The phone and the customer are stored before the events are posted, so subscribers
            // reacting to them can already read the saved user.
            AppPreferences.setLoginUserPhone(model.getCustomer().getPhone());
            UserSession.saveUser(model.getCustomer());
            EventBus.getDefault().post(AuthEvent.loggedIn());
            EventBus.getDefault().post("LoginSuccess");
            EventBus.getDefault().post(LoginActivity.LOGIN_SUCCESS_REFRESH);
            // finish() follows the start of MainActivity, so Back does not return to the binding
            // form.
            MainActivity.start(ThirdBindPhoneActivity.this);
            finish();
        } else {
            showToast("验证码错误");
        }
    }

    /**
     * 开始倒计时
     */
    private void startCountdown() {
        // 防止重复点击
        tvGetVerifyCode.setEnabled(false);
        // post runs the first tick on the next pass of the main queue rather than a second later,
        // so "59s" appears at once.
        tvGetVerifyCode.post(countdownRunnable);
    }

    /**
     * 重置倒计时
     */
    private void resetCountdown() {
        // Also called by the countdown run when it reaches 0, so it removes any pending run and
        // re-enables the view.
        countdownSeconds = 60;
        tvGetVerifyCode.removeCallbacks(countdownRunnable);
        tvGetVerifyCode.setEnabled(true);
        tvGetVerifyCode.setText(getString(R.string.get_verification_code));
    }

    @Override
    protected void onDestroy() {
        // Removes a pending tick before the view goes away; the null check covers the field after
        // unbind has cleared it.
        if (tvGetVerifyCode != null) {
            tvGetVerifyCode.removeCallbacks(countdownRunnable);
        }
        super.onDestroy();
    }

}
