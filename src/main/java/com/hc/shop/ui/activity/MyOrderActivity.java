package com.hc.shop.ui.activity;

import android.app.Activity;
import android.content.Intent;

/**
 * 我的订单, opened from the me tab on one of its five tabs (all, to pay, to ship, to receive, to
 * evaluate). It is MyShipOrderActivity's list; the balance it is opened with goes on to the
 * continue-pay screen, so an order can be paid from the balance.
 */
public class MyOrderActivity extends MyShipOrderActivity {
    private static final String EXTRA_BALANCE = "accountBalance";

    public static void start(Activity activity, int tab, double balance) {
        Intent intent = new Intent(activity, MyOrderActivity.class);
        intent.putExtra("type", tab);
        intent.putExtra(EXTRA_BALANCE, balance);
        activity.startActivity(intent);
    }

    public static void start(Activity activity, int tab) {
        start(activity, tab, 0d);
    }

    @Override
    public void startActivity(Intent intent) {
        if (intent.getComponent() != null && ContinuePayOrderActivity.class.getName().equals(intent.getComponent().getClassName())) {
            intent.putExtra(EXTRA_BALANCE, getIntent().getDoubleExtra(EXTRA_BALANCE, 0d));
        }
        super.startActivity(intent);
    }
}
