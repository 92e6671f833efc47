package com.hc.shop.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.hc.shop.R;
import com.hc.shop.model.MyShareRedBagModel;
import com.hc.shop.presenter2.ShareRedBagPresenter;
import com.hc.shop.ui.view.MyShareRedBagView;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.activity.NavigableActivity;

import java.math.BigDecimal;

import de.greenrobot.event.Subscribe;

/**
 * 确认收货后领到的红包：显示该订单得到的红包金额，可去评价商品
 */
public class ObtainRebBagActivity extends NavigableActivity implements MyShareRedBagView {
    private static final String EXTRA_ORDER_ITEM = "orderItem";

    public static void start(Context context, String orderItem) {
        Intent intent = new Intent(context, ObtainRebBagActivity.class);
        intent.putExtra(EXTRA_ORDER_ITEM, orderItem);
        context.startActivity(intent);
    }

    @Override
    protected PresenterWrapper createPresenter() {
        return new ShareRedBagPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_obtain_red_bag, true);
        setBarTitle("领取红包");
        findViewById(R.id.tv_evaluate).setOnClickListener(v ->
                CommitWaresEvaluateActivity.startForResult(this, getIntent().getStringExtra(EXTRA_ORDER_ITEM), true, "Y"));
        ((ShareRedBagPresenter) getPresenter()).loadMore();
    }

    /**
     * 红包按子订单发放，子订单号以订单号开头；列表最新的在前，收货刚发的红包在第一页
     */
    @Override
    public void showRedBag(MyShareRedBagModel model) {
        BigDecimal money = BigDecimal.ZERO;
        for (MyShareRedBagModel bag : model.getData()) {
            if (bag.getSubItem() != null && bag.getSubItem().startsWith(getIntent().getStringExtra(EXTRA_ORDER_ITEM))) {
                money = money.add(new BigDecimal(bag.getMoney()));
            }
        }
        ((TextView) findViewById(R.id.tv_money)).setText(money.signum() > 0 ? "恭喜获得红包 ￥" + money : "本单没有红包");
    }

    @Override
    public void appendRedBag(MyShareRedBagModel model) {
    }

    /**
     * 评价提交后关闭本页
     */
    @Subscribe
    @Override
    public void onEvent(String event) {
        if ("to_commit_success_and_shutdown_activity".equals(event)) {
            finish();
        }
    }
}
