/*
 * Lets the user reset or change a password with a phone number and an SMS code. A boolean intent
 * extra picks the mode, which sets the toolbar title, which number receives the code and a flag
 * passed to the presenter on submit. click hands both actions to a RegisterPresenter, and the code
 * button then counts down from 60 with a Runnable reposted on the button's own message queue.
 * showLoading serves as the success path: it logs the user out and opens the login screen.
 * hideLoading only shows a failure toast.
 */
package com.hc.shop.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.hc.shop.R;
import com.hc.shop.manager.event.AuthEvent;
import com.hc.shop.manager.util.PhoneUtils;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.manager.widget.ClearEditText;
import com.hc.shop.presenter2.RegisterPresenter;
import com.hc.shop.ui.view.ContentActionView;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.activity.NavigableActivity;

import de.greenrobot.event.EventBus;

import java.util.Locale;

public class ModifyPswActivity extends NavigableActivity implements ContentActionView {
    @Bind(R.id.tv_phone)
    ClearEditText phone;
    @Bind(R.id.et_verifyCode)
    ClearEditText etVerifyCode;
    @Bind(R.id.et_pwd)
    ClearEditText etPwd;
    @Bind(R.id.et_confirmPwd)
    ClearEditText etConfirmPwd;
    @Bind(R.id.tv_getVerifyCode)
    TextView tvGetVerifyCode;
    /**
     * Key of the mode extra; every read in this class defaults it to false, so a launch without it
     * gives modify-password mode.
     */
    private static String forgetPswExtra = "isForgetPsw";

    @Override protected PresenterWrapper createPresenter() {
        return newPresenter();
    }

    public static void start(Context context, boolean isForgetPsw) {
        final Intent intent = new Intent(context, ModifyPswActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets start be called with a non-activity Context such as the
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(forgetPswExtra, isForgetPsw);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_modify_psw, true);
        // A missing extra reads as false, which selects the modify-password title.
        boolean isForgetPsw = getIntent().getBooleanExtra(forgetPswExtra, false);
        if (isForgetPsw) {
            setToolbarTitle(R.string.reset_pwd_text);
        } else {
            setToolbarTitle(R.string.modify_pwd_text);
        }
        showBoundPhone();
    }

    /**
     * When a logged-in user has a phone number on record, the field is locked and shows the masked
     * number instead of the raw one; otherwise it stays editable.
     */
    private void showBoundPhone() {
        if (UserSession.isLogin()) {
            String bindPhone = UserSession.getUser().getPhone();
            if (!TextUtils.isEmpty(bindPhone)) {
                phone.setEnabled(false);
                phone.setText(PhoneUtils.maskPhone(bindPhone));
            }
        }
    }

    @OnClick({R.id.acb_sure, R.id.tv_getVerifyCode })
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_getVerifyCode:
                // The mode is read from the intent again rather than stored. In forget mode the
                // code goes to whatever the phone field holds; in the other mode it goes to the
                // session user's phone.
                boolean isForgetPsw = getIntent().getBooleanExtra(forgetPswExtra, false);
                if (isForgetPsw) {
                    ((RegisterPresenter) getPresenter()).sendSmsCode(phone.getText().toString());
                } else {
                    ((RegisterPresenter) getPresenter()).sendSmsCode(UserSession.getUser().getPhone());
                }
                // The countdown starts as soon as the request is handed to the presenter, whatever
                // that request's outcome.
                startCountdown();
                break;
            // submitRegister receives the four input views themselves rather than their text, plus
            // the mode flag.
            case R.id.acb_sure:
                ((RegisterPresenter) getPresenter()).submitRegister(phone, etVerifyCode, etPwd, etConfirmPwd, getIntent().getBooleanExtra(forgetPswExtra, false));
                break;
        }
    }

    protected RegisterPresenter newPresenter() {
        return new RegisterPresenter(this);
    }

    /**
     * Seconds left before the code can be requested again; resetCountdown restores it to 60.
     */
    private int countdown = 60;
    // Ticks once per second until the resend button is enabled again.
    Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            // The decrement comes before the display. The first tick, posted with no delay, shows
            // "59s", and the 60th tick reaches 0 and restores the button instead of showing "0s".
            countdown--;
            String hint = String.format(Locale.CHINA, "%ds", countdown);

            if (countdown == 0) {
                tvGetVerifyCode.removeCallbacks(this);
                resetCountdown();
            } else {
                tvGetVerifyCode.setText(hint);
                tvGetVerifyCode.postDelayed(this, 1000);
            }
        }
    };


    /**
     * Disabling the button first stops a second tap from starting another chain of ticks while one
     * is running.
     */
    private void startCountdown() {
        tvGetVerifyCode.setEnabled(false);
        tvGetVerifyCode.post(countdownTask);
    }

    private void resetCountdown() {
        countdown = 60;
        // Dropping any queued tick ensures a reset is not followed by a stray decrement.
        tvGetVerifyCode.removeCallbacks(countdownTask);
        tvGetVerifyCode.setEnabled(true);
        tvGetVerifyCode.setText(getString(R.string.get_verification_code));
    }

    @Override
    protected void onDestroy() {
        // Removing the pending tick before teardown keeps the Runnable from touching the view
        // after the activity is destroyed.
        tvGetVerifyCode.removeCallbacks(countdownTask);
        super.onDestroy();
    }

    /**
     * Shows a fixed toast and ends the local session. It then posts a logout event and two string
     * events for other subscribers, opens login and closes this screen.
     */
    @Override
    public void showLoading() {
        Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
        UserSession.setLogin(false);
        EventBus.getDefault().post(AuthEvent.loggedOut());
        EventBus.getDefault().post("LogOutSuccess");
        EventBus.getDefault().post("FinishSetting");
        LoginActivity.start(this);
        finish();
    }

    /**
     * Failure path: only a fixed toast, leaving the form as it is so the user can retry.
     */
    @Override
    public void hideLoading() {
        Toast.makeText(this, "修改失败！", Toast.LENGTH_SHORT).show();
    }
}
