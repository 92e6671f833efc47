/*
 * Shows a pending payment and lets the user choose how to pay it, for a normal order, a group
 * order or a balance recharge. One of three static starters puts a LOCAL_TYPE value of 0, 1 or 2
 * into the intent, and onCreate reads it, keeps the matching parameter object and asks the
 * PayOrderPresenter to submit it. The presenter answers through the PayView callbacks:
 * showPayResult stores prepayId, orderId and payExtra for the later pay step, and showPayEnabled
 * ends the flow. The pay button maps the checked radio button to a pay way code and either calls
 * the presenter or opens the web pay page. Alipay results and EventBus events come back through
 * the handler and the onEvent methods, which ask the presenter to refresh.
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.hc.shop.R;
import com.hc.shop.model.AddGroupOrderParam;
import com.hc.shop.model.AddOrderParam;
import com.hc.shop.model.PayPriceModel;
import com.hc.shop.presenter2.PayOrderPresenter;
import com.hc.shop.manager.event.ResultCode;
import com.hc.shop.ui.view.PayView;
import com.hc.shop.utils.StringUtils;
import com.library.base_mvp.ui.activity.NavigableActivity;
import com.cyteza.library_alipay.PayResult;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.Map;

/**
 * 订单去到付款页面的入口
 */
public class PayOrderActivity extends NavigableActivity implements PayView {
    /**
     * LOCAL_TYPE values: 0 is a normal order, 1 (this constant) a group order and 2 a recharge;
     * onCreate branches on them.
     */
    private static final int LOCAL_TYPE_GROUP = 1;
    private AddGroupOrderParam groupOrderParam;
    public static final String HAS_STOCK = "hasStock";
    private static final String LOCAL_TYPE = "local_type";
    /**
     * Used only by the normal-order flow; startWithGroupOrder and startRecharge put no HAS_STOCK
     * extra, so it stays null there.
     */
    private String hasStock;

    @Override
    protected PayOrderPresenter createPresenter() {
        return new PayOrderPresenter(this, this);
    }

    @Bind(R.id.rg_pay)
    RadioGroup radioGroup;
    @Bind(R.id.tv_accountBalance)
    TextView tvAccountBalance;
    @Bind(R.id.tv_order_id)
    TextView tvOrderId;
    @Bind(R.id.tv_order_price)
    TextView tvOrderPrice;
    @Bind(R.id.rl_pay)
    RelativeLayout rl_pay;
    @Bind(R.id.ll_type)
    LinearLayout ll_type;
    @Bind(R.id.rb_balance)
    RadioButton rb_balance;
    /**
     * These three are filled by showPayResult, stay null until the presenter answers, and are
     * passed unchanged to the web pay page in the "YH" branches.
     */
    private String prepayId;
    private String orderId;
    private String payExtra;
    /**
     * onCreate sets only one of payOrderParam, groupOrderParam and rechargeOrderParam, chosen by
     * localType, so exactly one of click's null-checked blocks runs per tap.
     */
    private AddOrderParam payOrderParam;
    private Double accountBalance;//用户帐户余额
    private AddOrderParam rechargeOrderParam;//充值订单信息保存
    private int localType;

    /**
     * Packs the order into a Bundle under "model" inside the "bundle" extra, which is where
     * onCreate reads it back when LOCAL_TYPE is 0.
     */
    public static void startWithOrder(Activity activity, AddOrderParam parame, boolean isEnoughAccountBalance, Double accountBalance, String hasStock) {
        Intent in = new Intent(activity, PayOrderActivity.class);

        Bundle bun = new Bundle();
        bun.putSerializable("model", parame);
        in.putExtra("bundle", bun);
        in.putExtra("isEnoughAccountBalance", isEnoughAccountBalance);
        in.putExtra("accountBalance", accountBalance);
        in.putExtra(HAS_STOCK, hasStock);
        in.putExtra(LOCAL_TYPE, 0);
        activity.startActivity(in);
    }

    public static void startWithGroupOrder(Activity activity, AddGroupOrderParam parame, boolean isEnoughAccountBalance, Double accountBalance) {
        Intent in = new Intent(activity, PayOrderActivity.class);

        Bundle bun = new Bundle();
        bun.putSerializable("model", parame);
        in.putExtra("bundle", bun);
        in.putExtra("isEnoughAccountBalance", isEnoughAccountBalance);
        in.putExtra("accountBalance", accountBalance);
        in.putExtra(LOCAL_TYPE, 1);
        activity.startActivity(in);
    }

    /**
     * The bundle stays empty here; the recharge amount travels as its own "rechargeMoney" extra,
     * and onCreate forwards it to submitRecharge.
     */
    public static void startRecharge(Activity activity, String rechargeMoney, Double accountBalance) {
        Intent in = new Intent(activity, PayOrderActivity.class);

        Bundle bun = new Bundle();
        in.putExtra("bundle", bun);
        in.putExtra("rechargeMoney", rechargeMoney);
        in.putExtra("isEnoughAccountBalance", false);
        in.putExtra("accountBalance", accountBalance);
        in.putExtra(LOCAL_TYPE, 2);
        activity.startActivity(in);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_pay_order, true);
        setToolbarTitle(getString(R.string.pay_order_title_text));
        hasStock = getIntent().getStringExtra(HAS_STOCK);
        // A missing extra reads as 0. A balance of 12.5 gives the label "12.5元".
        accountBalance = getIntent().getDoubleExtra("accountBalance", 0d);
        tvAccountBalance.setText(getIntent().getDoubleExtra("accountBalance", 0d) + "元");
        localType = getIntent().getIntExtra(LOCAL_TYPE, 0);
        if (localType == 0) {
            payOrderParam = (AddOrderParam) getIntent().getBundleExtra("bundle").getSerializable("model");
            // The pay way of the radio button checked when the layout loads is written into the
            // parameter before it is submitted.
            payOrderParam.setPayWay(((PayOrderPresenter) getPresenter()).getPayWay(radioGroup.getCheckedRadioButtonId()));
            ((PayOrderPresenter) getPresenter()).submitOrder(payOrderParam, hasStock);
        } else if (localType == LOCAL_TYPE_GROUP) {
            groupOrderParam = (AddGroupOrderParam) getIntent().getBundleExtra("bundle").getSerializable("model");
            groupOrderParam.setPayWay(((PayOrderPresenter) getPresenter()).getPayWay(radioGroup.getCheckedRadioButtonId()));
            ((PayOrderPresenter) getPresenter()).submitGroupOrder(groupOrderParam);
        } else if (localType == 2) {
            // The balance option is hidden for recharges. The empty AddOrderParam only carries the
            // pay way that click picks later.
            rb_balance.setVisibility(View.GONE);
            rechargeOrderParam = new AddOrderParam();
            ((PayOrderPresenter) getPresenter()).submitRecharge(getIntent().getStringExtra("rechargeMoney"));
        }

    }


    @OnClick(R.id.acb_goto_pay)
    public void click(View v) {
        Log.d("zl", "radioGroup.getCheckedRadioButtonId():" + radioGroup.getCheckedRadioButtonId());
        // When the checked id's decimal text equals this fixed literal, a toast asks for a pay
        // method and nothing is paid.
        if (String.valueOf(radioGroup.getCheckedRadioButtonId()).equals("2131624193")) {
            Toast.makeText(PayOrderActivity.this, "请选择支付方式！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (payOrderParam != null) {
            payOrderParam.setPayWay(((PayOrderPresenter) getPresenter()).getPayWay(radioGroup.getCheckedRadioButtonId()));
            // Pay way codes come from the presenter's getPayWay; a code other than these four does
            // nothing.
            if ("ZX".equals(payOrderParam.getPayWay())) {
                ((PayOrderPresenter) getPresenter()).payByZx();
            } else if ("ZB".equals(payOrderParam.getPayWay())) {
                ((PayOrderPresenter) getPresenter()).payByZb();
            } else if ("WX".equals(payOrderParam.getPayWay())) {
                ((PayOrderPresenter) getPresenter()).payByWx();
            } else if ("YH".equals(payOrderParam.getPayWay())) {
                //网页支付需要先跳转到另一个页面
                GnetpgPayWebActivity.start(PayOrderActivity.this, prepayId, orderId, payExtra);
            }
        }
        if (groupOrderParam != null) {
            // Group orders reuse payByZx but call the group variants for "ZB" and "WX".
            groupOrderParam.setPayWay(((PayOrderPresenter) getPresenter()).getPayWay(radioGroup.getCheckedRadioButtonId()));
            if ("ZX".equals(groupOrderParam.getPayWay())) {
                ((PayOrderPresenter) getPresenter()).payByZx();
            } else if ("ZB".equals(groupOrderParam.getPayWay())) {
                ((PayOrderPresenter) getPresenter()).payGroupByZb();
            } else if ("WX".equals(groupOrderParam.getPayWay())) {
                ((PayOrderPresenter) getPresenter()).payGroupByWx();
            } else if ("YH".equals(groupOrderParam.getPayWay())) {
                GnetpgPayWebActivity.start(PayOrderActivity.this, prepayId, orderId, payExtra);
            }
        }
        if (rechargeOrderParam != null) {
            rechargeOrderParam.setPayWay(((PayOrderPresenter) getPresenter()).getPayWay(radioGroup.getCheckedRadioButtonId()));
            // Recharges also use the group variants for "ZB" and "WX".
            if ("ZX".equals(rechargeOrderParam.getPayWay())) {

            } else if ("ZB".equals(rechargeOrderParam.getPayWay())) {
                ((PayOrderPresenter) getPresenter()).payGroupByZb();
            } else if ("WX".equals(rechargeOrderParam.getPayWay())) {
                ((PayOrderPresenter) getPresenter()).payGroupByWx();
            } else if ("YH".equals(rechargeOrderParam.getPayWay())) {
                GnetpgPayWebActivity.start(PayOrderActivity.this, prepayId, orderId, payExtra);
            }
        }
    }

    /**
     * 支付宝支付业务
     */
    public void payWithAlipay(String alipayInfo) {
        final String aliPayInfo = alipayInfo;
        // PayTask.payV2 blocks until the Alipay flow returns, so it runs on a new thread and hands
        // its result map back through handler with what = 1.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(PayOrderActivity.this);
            Map<String, String> result = alipay.payV2(aliPayInfo, true);
            Log.e("msp", result.toString());

            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            handler.sendMessage(msg);
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.parseResult();
                    String resultStatus = payResult.getResultStatus();
                    // Only status "6001" shows the memo as a toast; every case-1 message ends with
                    // a presenter refresh, whatever its status.
                    if ("6001".equals(resultStatus)) {
                        showToast(payResult.getMemo());
                    }
                    ((PayOrderPresenter) getPresenter()).refresh();
                    break;
                default:
                    break;
            }
        }

    };

    /**
     * Any ResultCode posted on the EventBus triggers a refresh; its value is not checked.
     */
    @Subscribe
    public void onEvent(ResultCode resultCode) {
        ((PayOrderPresenter) getPresenter()).refresh();
    }


    /**
     * 网页支付页面返回后发的通知
     *
     * @param afterOrderSumbitEvent 事件名
     */
    @Override
    @Subscribe
    public void onEvent(String afterOrderSumbitEvent) {
        // Any other string event is ignored here.
        if ("after_gnetpg_pay".equals(afterOrderSumbitEvent)) {
            ((PayOrderPresenter) getPresenter()).refresh();
        }

    }

    @Override
    public void showPayResult(String prepayId, String orderId, String payExtra, String price) {
        Log.i("lyq", "onCommitOrderSuccess: ---" + orderId);
        tvOrderId.setText(orderId);
        tvOrderPrice.setText(price);
        this.prepayId = prepayId;
        this.orderId = orderId;//得到支付id
        this.payExtra = payExtra;
        // The label uses the balance read in onCreate, not a fresh value.
        rb_balance.setText("余额支付（可用余额" + accountBalance + "元）");
        // Balance stays selectable when it equals the price: a balance of 50.0 with price "50"
        // keeps it enabled. An empty price leaves it enabled.
        if (StringUtils.isNotEmpty(price) && accountBalance < Double.parseDouble(price)) {
            rb_balance.setEnabled(false);
        }
        //为零元支付时不用显示支付方式,延迟三秒调用余额支付接口
        if (StringUtils.isNotEmpty(price) && Double.valueOf(price) == 0) {
            // Both payment-choice areas are hidden, and the delayed run pays with the "YE" code
            // using the orderId passed in here. For example, price "0.00" parses to 0.0 and takes
            // this path, while "0.01" does not.
            rl_pay.setVisibility(View.GONE);
            ll_type.setVisibility(View.GONE);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                        ((PayOrderPresenter) getPresenter()).payWithType(orderId, "YE");
                }
            },3000);

        }
    }

    @Override
    public void showPayError(String errorStr) {
        // The string is passed to payWithAlipay as the Alipay order info, so this callback starts
        // an Alipay payment.
        payWithAlipay(errorStr);
    }


    @Override
    public void showPayEnabled(boolean isSucceed) {
        if (isSucceed) {
            // On success the string event is posted and the activity finishes. The result screen
            // starts in both cases, with isSucceed and the presenter's order sub id.
            EventBus.getDefault().post("to_pay_success_and_shutdown_activity");
            finish();
        }
        ApplyAndPayResultActivity.start(this, true, isSucceed, ((PayOrderPresenter) getPresenter()).getOrderSubId());
    }

    @Override
    public void showPayPrice(PayPriceModel priceModel) {
        tvOrderPrice.setText("价钱");
    }

    @Override
    protected void onDestroy() {
        // Drops pending Alipay results and the delayed zero-price payment, so neither reaches the
        // presenter after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
