/*
 * Collects a withdrawal request of amount, bank card and verification code and passes it to
 * WithdrawalsPresenter. onCreate asks the presenter to loadWithdrawals, and showWithdrawal fills
 * the limit text and the bound phone and caps the amount input. The card comes in through the
 * onEvent subscriber, and submitWithdrawal checks the inputs before calling the presenter. The
 * WithdrawalView callbacks showLoading and hideLoading carry the code-sent and apply-success
 * outcomes, the latter posting an ApplySuccess event and closing the screen.
 */
package com.hc.shop.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.hc.shop.R;
import com.hc.shop.presenter2.WithdrawalsPresenter;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.manager.widget.ClearEditText;
import com.hc.shop.model.BankModel;
import com.hc.shop.model.WithdrawalsModel;
import com.hc.shop.ui.view.WithdrawalView;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.activity.NavigableActivity;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

public class WithdrAwalsActivity extends NavigableActivity implements WithdrawalView {

    private static final String EXTRA_BALANCE = "Balance";
    @Bind(R.id.tv_check_bank_card)
    TextView checkBnakCard;
    @Bind(R.id.et_balance)
    ClearEditText balance;
    @Bind(R.id.et_phone)
    ClearEditText phone;
    @Bind(R.id.et_verifyCode)
    ClearEditText verifyCode;
    @Bind(R.id.tv_getVerifyCode)
    TextView verifyCodeText;
    @Bind(R.id.tv_max_apple)
    TextView maxApple;
    /**
     * Set or cleared only by onEvent; submitWithdrawal will not send while it is null.
     */
    private BankModel selectedBank;

    @Override
    protected PresenterWrapper createPresenter() {
        return newPresenter();
    }

    public static void start (final Activity activity, double balance){
        final Intent i = new Intent(activity, WithdrAwalsActivity.class);
        i.putExtra(EXTRA_BALANCE, balance);
        activity.startActivity(i);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_withdr_awals, true);
        setTitleRes(R.string.withdrawals_apply);
        ((WithdrawalsPresenter) getPresenter()).loadWithdrawals();
    }

    @OnClick({R.id.tv_getVerifyCode, R.id.tv_check_bank_card, R.id.acp_submit})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_getVerifyCode:
                // A non-empty phone field only gates the request; the number sent is the session
                // user's phone, not the field text.
                if (!TextUtils.isEmpty(phone.getText().toString()))
                    ((WithdrawalsPresenter) getPresenter()).withdraw(UserSession.getUser().getPhone());
                else
                    showToast(getString(R.string.phone_format_error));
                break;
            case R.id.tv_check_bank_card:
                // Opens the card list with isGetCard set and request code 100; this class takes
                // the chosen card from onEvent.
                Intent intent = new Intent(this, BankCardListActivity.class);
                intent.putExtra("isGetCard", true);
                startActivityForResult(intent, 100);
                break;
            case R.id.acp_submit:

                submitWithdrawal();
                break;
        }
    }

    private void submitWithdrawal() {
        String balanceStr = balance.getText().toString();

        // Checks run in order and stop at the first failure: an empty or non-numeric amount, an
        // amount of zero or less, no card, then a code that is not exactly 6 characters. E.g. "0"
        // fails the amount check, and "50" with no card shows the bank error.
        if (TextUtils.isEmpty(balanceStr)){
            showToast("请输入提现金额");
            return;
        }
        double b;
        try {
            // The amount is sent as the double's string, so an input of "50" goes out as "50.0".
            b = Double.parseDouble(balanceStr);
        } catch (NumberFormatException e) {
            showToast("请输入提现金额");
            return;
        }
        String v = verifyCode.getText().toString();

        if (b <=0){
            showToast("请输入提现金额");
        }else if (selectedBank == null){
            showToast(getString(R.string.bank_no_error));
        }else if (v.length() != 6){
            showToast(getString(R.string.custcode_format_error));
        }else{
            ((WithdrawalsPresenter) getPresenter()).submitWithdrawal(selectedBank.getId(), b+"", v);

        }
    }

    protected WithdrawalsPresenter newPresenter() {
        return new WithdrawalsPresenter(this);
    }

    @Subscribe
    public void onEvent(BankModel model){
        // A null model clears both the selection and the label; otherwise the label reads
        // cardId(name), e.g. 1234(name).
        if (model != null){
            selectedBank = model;
            checkBnakCard.setText(selectedBank.getCardId()+"("+selectedBank.getName()+")");
        }else {
            selectedBank = null;
            checkBnakCard.setText("");
        }
    }

    /**
     * Serves as the code-sent signal here: it only shows a success toast.
     */
    @Override
    public void showLoading() {

        showToast(getString(R.string.send_success));
    }

    /**
     * Serves as the completed-application signal: a toast, a String "ApplySuccess" event on the
     * default EventBus, then finish() closes the screen.
     */
    @Override
    public void hideLoading() {
        showToast(getString(R.string.apply_success));
        EventBus.getDefault().post("ApplySuccess");
        finish();
    }

    @Override
    public void showWithdrawal(final WithdrawalsModel withdrawalsModel) {
        // A null model leaves the screen as it was.
        if (withdrawalsModel != null){
            String string = String.format(getString(R.string.max_apply_text), withdrawalsModel.getBalance()+"", withdrawalsModel.getCanApplyMoney()+"");
            maxApple.setText(string);
            // The phone comes from the model and the field is disabled, so the verify-code check
            // fails only when that phone is empty.
            phone.setText(withdrawalsModel.getMyBindPhone());
            phone.setEnabled(false);
            balance.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Caps the typed amount: text that does not parse, such as ".", is ignored,
                    // and a value above getCanApplyMoney is replaced by the limit, e.g. limit 100
                    // and input 150 leave the limit's string form. setText fires this watcher
                    // again, but the new value equals the limit and is not greater, so it stops
                    // there.
                    if (!TextUtils.isEmpty(charSequence.toString())){
                        double value;
                        try {
                            value = Double.parseDouble(charSequence.toString());
                        } catch (NumberFormatException e) {
                            return;
                        }
                        if (value > withdrawalsModel.getCanApplyMoney()){
                            showToast("超过最大金额限制");
                            balance.setText(""+withdrawalsModel.getCanApplyMoney());
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        }
    }

}
