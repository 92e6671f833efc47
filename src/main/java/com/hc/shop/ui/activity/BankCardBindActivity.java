/*
 * Binds a bank card to the signed-in user. The phone field is filled from UserSession and locked,
 * the get-code button asks AccountPresenter to send a code to that phone, and submit validates the
 * inputs before passing all five to submitAccountDetail. The presenter answers through the
 * RefreshView2 callbacks: showLoading starts a 60-second resend countdown, and hideLoading posts
 * BindCardSuccess on EventBus and finishes. The countdown is the only state kept between calls,
 * and onDestroy cancels it if one exists.
 */
package com.hc.shop.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.hc.shop.presenter2.AccountPresenter;
import com.hc.shop.ui.view.RefreshView2;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.activity.NavigableActivity;

import de.greenrobot.event.EventBus;

public class BankCardBindActivity extends NavigableActivity implements RefreshView2 {


    @Bind(R.id.et_user_name)
    ClearEditText userName;
    @Bind(R.id.et_bank)
    ClearEditText bank;
    @Bind(R.id.et_bank_no)
    ClearEditText bankNo;
    @Bind(R.id.et_phone)
    ClearEditText phone;
    @Bind(R.id.et_verifyCode)
    ClearEditText verifyCode;
    @Bind(R.id.tv_getVerifyCode)
    TextView getVerifyCodeText;

    /**
     * Kept so onDestroy can cancel it; otherwise ticks could go on updating the button after the
     * activity is gone. Each showLoading call replaces it.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected PresenterWrapper createPresenter() {
        return createPresenterInstance();
    }

    /**
     * Kept apart from createPresenter so the type is AccountPresenter; callers still cast
     * getPresenter() back to it.
     */
    protected AccountPresenter createPresenterInstance() {
        return new AccountPresenter(this);
    }


    /**
     * FLAG_ACTIVITY_NEW_TASK lets this be started from a Context that is not an activity.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, BankCardBindActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_bank_card_bind, true);
        setToolbarTitle(R.string.bind_bank_card);
        // Assumes UserSession holds a signed-in user. The number comes from the account, and the
        // field is disabled so the code always goes to that number.
        phone.setText(UserSession.getUser().getPhone());
        phone.setEnabled(false);
        initViews();
    }

    private void initViews() {

    }

    @OnClick({R.id.tv_getVerifyCode, R.id.acp_sumbit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_getVerifyCode:
                // Appending "" turns the Editable into a String for the PhoneUtils check; an
                // invalid number shows a message and sends nothing.
                if (!PhoneUtils.isValidPhone(phone.getText() + "")) {
                    showMessage(getString(R.string.phone_format_error));
                    return;
                } else {
                    ((AccountPresenter) getPresenter()).submitAccount(phone.getText() + "");
                }
                break;
            case R.id.acp_sumbit:
                submitBind();
                break;
        }
    }

    /**
     * Checks run in field order and stop at the first failure, so only one message ever shows.
     * Example: a 15-character card number fails the card check even when the code is also wrong,
     * while a 16-character number with a 3-character code fails the code check.
     */
    private void submitBind() {
        String userName_str = userName.getText().toString();
        String bank_str = bank.getText().toString();
        String bankNo_str = bankNo.getText().toString();
        String phone_str = phone.getText().toString();
        String code_str = verifyCode.getText().toString();

        if (TextUtils.isEmpty(userName_str)) {
            showMessage(getString(R.string.username_not_null_text));
            return;
        }
        if (TextUtils.isEmpty(bank_str)) {
            showMessage(getString(R.string.bank_not_null));
            return;
        }
        // Only the length is checked: 16 or more characters passes.
        if (bankNo_str.length() < 16) {
            showMessage(getString(R.string.bank_no_error));
            return;
        }

        // Submit checks the phone by length alone, while the get-code path uses
        // PhoneUtils.isValidPhone.
        if (phone_str.length() != 11) {
            showMessage(getString(R.string.phone_format_error));
            return;
        }
        // Accepts 4 to 6 characters inclusive, so lengths 4, 5 and 6 pass and 3 or 7 fail.
        if (code_str.length() < 4 || code_str.length() > 6) {
            showMessage(getString(R.string.custcode_format_error));
            return;
        }

        //request
        ((AccountPresenter) getPresenter()).submitAccountDetail(userName_str, bank_str, bankNo_str, phone_str, code_str);


    }

    // verification code sent: lock the button for a 60s countdown
    @Override
    public void showLoading() {
        // The button stays disabled for the whole countdown, and only onFinish enables it again.
        getVerifyCodeText.setEnabled(false);
        // Runs 60,000 ms with a 1,000 ms interval; onTick shows whole seconds by integer division,
        // so 42,300 ms left shows as "42s".
        countDownTimer = new CountDownTimer(1000 * 60, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                getVerifyCodeText.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // After the full minute the button works again and its label switches to the
                // resend text.
                getVerifyCodeText.setEnabled(true);
                getVerifyCodeText.setText(getString(R.string.send_again));

            }
        }.start();
        showMessage(getString(R.string.send_success));
    }

    // card bound: tell the card list to reload and close
    @Override
    public void hideLoading() {
        showMessage(getString(R.string.bind_success));
        // BankCardListActivity.onEvent compares against this exact string to reload its list, so
        // the two strings must stay identical.
        EventBus.getDefault().post("BindCardSuccess");
        finish();
    }

    @Override
    protected void onDestroy() {
        // The timer is null if no code was ever sent, because only showLoading creates it.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }


}
