/*
 * Changes the signed-in user's phone number. On open it shows the current number masked, or closes
 * if the session has none. The get-code button asks the presenter for a code for the current
 * number and starts a 60-second countdown that keeps the button disabled. The confirm button sends
 * the new number and entered code, and showPhoneModified closes the screen on success.
 * countdownTask and resetCountdown share the countdown field and the get-code button.
 */
package com.hc.shop.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.hc.shop.R;
import com.hc.shop.manager.util.PhoneUtils;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.manager.widget.ClearEditText;
import com.hc.shop.model.ModifyPhoneModel;
import com.hc.shop.model.ThirdLoginModel;
import com.hc.shop.presenter2.ModifyPhonePresenter;
import com.hc.shop.ui.view.AccountView;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.activity.NavigableActivity;

import java.util.Locale;

/**
 * 修改手机号页面
 */
public class ModifyPhoneActivity extends NavigableActivity implements AccountView {

    @Bind(R.id.tv_old_phone)
    TextView phone;
    /*设置新手机*/
    @Bind(R.id.et_code)
    ClearEditText etVerifyCode;
    @Bind(R.id.tv_new_phone)
    ClearEditText new_phone;
    @Bind(R.id.acb_next)
    TextView confimr;

    @Override
    protected PresenterWrapper createPresenter() {
        return newPresenter();
    }

    /**
     * Seconds left on the resend countdown; it holds 60 between runs and resetCountdown sets it
     * back to 60.
     */
    private int countdown = 60;
    @Bind(R.id.tv_get_code)
    TextView tvGetVerifyCode;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ModifyPhoneActivity.class);
        activity.startActivity(intent);
    }

    public static void startWithThird(Activity activity, Parcelable third){
        Intent intent=new Intent(activity, ModifyPhoneActivity.class);
        intent.putExtra("third",third);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_modify_phone, true);
        setToolbarTitle(R.string.modify_phone);

        showOldPhone();

    }

    private void showOldPhone() {
        String phone_user = UserSession.getUser().getPhone();
        // With no phone in the session the screen closes at once, since there is no number to mask
        // or send a code to.
        if (TextUtils.isEmpty(phone_user)) {
            finish();
        } else {
            phone.setText(PhoneUtils.maskPhone(phone_user));
        }
    }

    @OnClick({R.id.tv_get_code, R.id.acb_next})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code://获取验证码
                // The code is requested for the number already in the session, not for the new
                // number typed in.
                String phone_user = UserSession.getUser().getPhone();
                ((ModifyPhonePresenter) getPresenter()).requestCode(phone_user);
                // The countdown starts as soon as the request is made, without waiting for the
                // presenter's answer.
                startCountdown();
                break;
            // Sends the new number and the code exactly as typed, with no local check, so empty
            // values also reach the presenter.
            case R.id.acb_next:

                ((ModifyPhonePresenter) getPresenter()).checkPhone(new_phone.getText().toString(),etVerifyCode.getText().toString());

                break;
        }

    }

    protected ModifyPhonePresenter newPresenter() {
        return new ModifyPhonePresenter(this);
    }

    @Override
    public void showPhoneModified(ModifyPhoneModel modifyPhoneModel) {
        showToast("修改成功");
        finish();
    }

    @Override
    public void showThirdLogin(ThirdLoginModel modifyPhoneModel) {
    }

    private void startCountdown() {
        // Disabling the button first stops further taps from starting a second chain of
        // countdownTask posts.
        tvGetVerifyCode.setEnabled(false);
        // post runs the first tick on the next pass of the main thread, so the label changes to
        // 59s almost at once.
        tvGetVerifyCode.post(countdownTask);
    }

    // 验证码倒计时，每秒刷新一次，归零后恢复按钮
    Runnable countdownTask = new Runnable() {

        @Override
        public void run() {
            // Decrements before formatting: from 60 the first tick shows 59s, the 59th shows 1s,
            // and the 60th reaches 0 and resets instead of showing 0s.
            countdown -= 1;
            String time = String.format(Locale.CHINA, "%ds", countdown);
            if (countdown == 0) {
                // Not rescheduling already ends the chain. resetCountdown then restores the count,
                // re-enables the button and puts its label back.
                tvGetVerifyCode.removeCallbacks(this);
                resetCountdown();
            } else {
                tvGetVerifyCode.setText(time);
                tvGetVerifyCode.postDelayed(this, 1000L);
            }
        }
    };

    private void resetCountdown() {
        // Restoring 60 lets the next tap start a full countdown again.
        countdown = 60;
        tvGetVerifyCode.removeCallbacks(countdownTask);
        tvGetVerifyCode.setEnabled(true);
        tvGetVerifyCode.setText(getString(R.string.get_verification_code));
    }
}
