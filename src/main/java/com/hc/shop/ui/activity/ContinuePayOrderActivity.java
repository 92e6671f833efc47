/*
 * Shows an order waiting for payment, with its id, its price and the account balance, and lets the
 * user choose a payment method from a radio group and pay through a PayPresenter. The pay button
 * sends the order id, the price and the checked radio id to the presenter, which answers through
 * the BindAccountView2 callbacks. showBindResult opens a web payment page, showErrorMessage starts
 * an Alipay payment on a background thread, and showSwitchState reports the final outcome. Alipay
 * results come back to the main thread through resultHandler, and both that path and incoming
 * EventBus events call queryPayResult.
 */
package com.hc.shop.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.hc.shop.R;
import com.hc.shop.manager.event.ResultCode;
import com.hc.shop.presenter2.PayPresenter;
import com.hc.shop.ui.view.BindAccountView2;
import com.hc.shop.utils.ClickUtils;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.activity.NavigableActivity;
import com.cyteza.library_alipay.PayResult;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.Map;

public class ContinuePayOrderActivity extends NavigableActivity implements BindAccountView2 {
    /**
     * The Message.what value that resultHandler recognises as an Alipay result.
     */
    private static final int MSG_PAY_RESULT = 1;

    @Bind(R.id.tv_accountBalance)
    TextView tvAccountBalance;
    @Bind(R.id.tv_order_id)
    TextView tvOrderId;
    @Bind(R.id.tv_order_price)
    TextView tvOrderPrice;

    private static final String EXTRA_PAY_ITEM = "payitem";

    private static final String EXTRA_PRICE = "PRICE";

    private String payItem;


    private RadioButton payRadio;

    @Bind(R.id.rg_pay)
    RadioGroup radioGroup;

    @Bind(R.id.rb_balance)
    RadioButton rb_balance;

    @Override
    protected PresenterWrapper createPresenter() {
        return createPresenter10();
    }

    /**
     * Puts no balance extra, so onCreate reads a balance of 0 and disables the balance option
     * unless the price parses to 0 or less.
     */
    public static void start2(Activity activity, String payItem, String price) {


        Intent intent = new Intent(activity, ContinuePayOrderActivity.class);
        intent.putExtra(EXTRA_PAY_ITEM, payItem);
        intent.putExtra(EXTRA_PRICE, price);

        activity.startActivity(intent);
    }

    public static void startWithBalance(Activity activity, String payItem, String price, Double accountBalance) {
        Intent intent = new Intent(activity, ContinuePayOrderActivity.class);
        intent.putExtra(EXTRA_PAY_ITEM, payItem);
        intent.putExtra(EXTRA_PRICE, price);
        intent.putExtra("accountBalance", accountBalance);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_pay_order, true);
        setTitleText(getString(R.string.pay_order_title_text));
        payItem = getIntent().getStringExtra(EXTRA_PAY_ITEM);

        // Defaults to 0 when the extra is missing; the same value fills both the balance text and
        // the label of the balance radio button.
        Double accountBalance = getIntent().getDoubleExtra("accountBalance", 0);
        tvAccountBalance.setText(accountBalance + "元");
        tvOrderId.setText(payItem);
        tvOrderPrice.setText(getIntent().getStringExtra(EXTRA_PRICE));
        rb_balance.setText("余额支付（可用余额" + accountBalance + "元）");
        // The price extra must parse as a number, and parseDouble throws on null or non-numeric
        // text. Example: balance 50.0 and price "80.00" gives 50.0 < 80.0, which disables balance
        // payment; balance 100.0 enables it.
        if (accountBalance < Double.parseDouble(getIntent().getStringExtra(EXTRA_PRICE))) {
            rb_balance.setEnabled(false);
        } else {
            rb_balance.setEnabled(true);
        }
    }

    @OnClick(R.id.acb_goto_pay)
    public void click(View v) {
        // Skips the presenter call when ClickUtils reports a fast repeat click.
        // getCheckedRadioButtonId returns -1 when no method is checked, and that value is passed
        // on as is.
        if (!ClickUtils.isFastDoubleClick()) {
            ((PayPresenter) getPresenter()).pay(getIntent().getStringExtra(EXTRA_PAY_ITEM)
                    , getIntent().getStringExtra(EXTRA_PRICE), radioGroup.getCheckedRadioButtonId());        //调用支付接口
        }
    }

    /**
     * Every later use casts getPresenter() to PayPresenter, so createPresenter has to keep
     * returning one.
     */
    protected PayPresenter createPresenter10() {
        return new PayPresenter(this, this);
    }


    @SuppressLint("HandlerLeak")
    private Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PAY_RESULT:
                    // msg.obj is the map that payV2 returns. The unchecked cast depends on
                    // payWithAlipay being the only sender of MSG_PAY_RESULT.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult(); // 支付结果详情
                    String resultStatus = payResult.getResultStatus();
                    // Only status "6001" shows the memo. Every status, including that one, then
                    // reaches queryPayResult, so the presenter's query decides the shown outcome.
                    if ("6001".equals(resultStatus)) {
                        showMessage(payResult.getMemo()); // 错误信息弹窗
                    }
                    ((PayPresenter) getPresenter()).queryPayResult();
                    break;
                default:
                    break;
            }
        }
    };

    public void payWithAlipay(String pay_bill_no) {
        // payV2 returns its result map only when the payment flow finishes, so it runs on a new
        // thread, and the map goes back to resultHandler instead of being handled here.
        Runnable payRunnable = () -> {
            // 构造PayTask 对象
            PayTask alipay = new PayTask(this);
            // 调用支付接口，获取支付结果
            Map<String, String> result = alipay.payV2(pay_bill_no, true);
            Log.e("msp", result.toString());

            // Posting through resultHandler moves the result off the worker thread before any UI
            // or presenter work happens.
            Message msg = new Message();
            msg.what = MSG_PAY_RESULT;
            msg.obj = result;
            resultHandler.sendMessage(msg);
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    @Override
    public void showBindResult(String payUrl, String pay_method, String pay_no, String pay_bill_no) {
        GnetpgPayWebActivity.start(this,
                payUrl,
                pay_method,
                pay_no
        );
    }


    @Override
    public void showErrorMessage(String message) {
        payWithAlipay(message);
    }

    @Override
    public void showSwitchState(boolean orderSuccess) {
        // On success, posts two string events and finishes. finish does not end the method, so the
        // result screen below starts in both cases, with orderSuccess passed along.
        if (orderSuccess) {
            EventBus.getDefault().post("to_pay_success_and_shutdown_activity");
            EventBus.getDefault().post("refresh_my_order");
            finish();
        }
        ApplyAndPayResultActivity.start(this, true, orderSuccess, payItem);
    }

    /**
     * Any ResultCode event triggers a new query, whatever its content.
     */
    @Subscribe
    public void onEvent(ResultCode event) {
        ((PayPresenter) getPresenter()).queryPayResult();
    }

    @Override
    @Subscribe
    public void onEvent(String event) {
        // Other strings are ignored, including the two this screen posts itself in
        // showSwitchState.
        if ("after_gnetpg_pay".equals(event)) {
            ((PayPresenter) getPresenter()).queryPayResult();
        }
    }
}
