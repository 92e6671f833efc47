/*
 * Shows a two-button screen titled with confirm_recieve_goods_text that forwards the two strings
 * it was launched with. start stores them under ITEM_KEY and IS_PAY_KEY. click reads them back
 * from the launching intent and passes them unchanged to either CommitWaresEvaluateActivity or
 * OrderDetailActivity. A string event on the event bus can close the screen.
 */
package com.hc.shop.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.OnClick;

import com.hc.shop.R;
import com.hc.shop.ui.activity.CommitWaresEvaluateActivity;
import com.hc.shop.ui.activity.OrderDetailActivity;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.activity.NavigableActivity;

import de.greenrobot.event.Subscribe;

/**
 * 确认收货后的过渡页面
 */
@Deprecated
public class AfterConfirmRecieveGoodsTransitionActivity extends NavigableActivity {

    /**
     * start and click share these keys; if they ever differ, getStringExtra returns null.
     */
    private static final String ITEM_KEY = "item";
    private static final String IS_PAY_KEY = "isPay";

    public static void start(Activity activity, String item, String isPay) {
        Intent intent = new Intent(activity, AfterConfirmRecieveGoodsTransitionActivity.class);
        intent.putExtra(ITEM_KEY, item);
        intent.putExtra(IS_PAY_KEY, isPay);
        activity.startActivity(intent);

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_after_confirm_recieve_goods_transition, true);
        setToolbarTitle(getString(R.string.confirm_recieve_goods_text));
    }

    @OnClick({R.id.tv_evaluate, R.id.tv_check_detail})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_evaluate:
                CommitWaresEvaluateActivity.startForResult(this, getIntent().getStringExtra(ITEM_KEY), true, getIntent().getStringExtra(IS_PAY_KEY));
                break;
            case R.id.tv_check_detail:
                OrderDetailActivity.start(this, getIntent().getStringExtra(ITEM_KEY), getIntent().getStringExtra(IS_PAY_KEY));
                break;
        }
    }

    @Override
    protected PresenterWrapper createPresenter() {
        return null;
    }

    @Subscribe
    @Override
    public void onEvent(String event) {
        if ("to_commit_success_and_shutdown_activity".equals(event)) {
            finish();
        }
    }
}
