/*
 * Shows the user's balance, a paged list of records filtered by tab, and withdraw and recharge
 * actions. The balance figure comes only from the launching intent. A tab selection maps the tab
 * to a record type in selectedType and asks the presenter to reload. Pull-to-refresh and load-more
 * reuse that type. The presenter answers through showBalances for a fresh list or showMoreBalances
 * for an appended page. Recharge takes two steps: one button reveals the hidden amount row, and
 * the other checks the amount and opens the payment screen.
 */
package com.hc.shop.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.hc.shop.R;
import com.hc.shop.adapter.BalanceAdapter;
import com.hc.shop.manager.util.ListDividerDecoration;
import com.hc.shop.model.BalanceModel;
import com.hc.shop.presenter2.BalancePresenter;
import com.hc.shop.ui.view.BalanceView;
import com.hc.shop.utils.ClickUtils;
import com.hc.shop.utils.ToastUtils;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.activity.NavigableActivity;

import de.greenrobot.event.Subscribe;

import java.util.Collection;
import java.util.List;

public class BalanceActivity extends NavigableActivity implements SwipeRefreshLayout.OnRefreshListener, BalanceView {
    private static final String KEY_BALANCE = "Balance";

    @Bind(R.id.recyler_view)
    RecyclerView recyclerView;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    BalanceAdapter adapter;
    String[] tabTitles;
    @Bind(R.id.edit_rechargeMoney)
    EditText edit_rechargeMoney;
    @Bind(R.id.tabs)
    TabLayout tabs;

    /**
     * Record type sent to the presenter. It is not the tab position; see the mapping in
     * onTabSelected. It starts at 0, the type of the first tab.
     */
    private int selectedType = 0;
    @Bind(R.id.tv_balance_sum)
    TextView balanceSum;
    @Bind(R.id.rl_rechargermoney)
    RelativeLayout rl_rechargermoney;

    @Override
    protected PresenterWrapper createPresenter() {
        return newPresenter();
    }

    public static void start(Activity context, double balance) {
        Intent intent = new Intent(context, BalanceActivity.class);
        intent.putExtra(KEY_BALANCE, balance);
        context.startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_balance, menu);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Opens the withdrawal record list. The item still goes to super afterwards, so the base
        // class sees it too.
        if (item.getItemId() == R.id.menu_withdrawals) {
            WithdrawalsRecordActivity.start(this);
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_balance, true);
        setTitleRes(R.string.balance);

        setupViews();
    }

    private void setupViews() {
        // The recharge amount row stays hidden until clickRechargeM shows it.
        rl_rechargermoney.setVisibility(View.GONE);

        // A missing extra gives 0.0. The double is shown through string concatenation, so 10
        // displays as 10.0 and 12.5 as 12.5.
        double balance = getIntent().getDoubleExtra(KEY_BALANCE, 0.0);
        balanceSum.setText(balance+"");

        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeColors(Color.rgb(0xf4, 0x22, 0x20));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new ListDividerDecoration(this, 1, 1));
        adapter = new BalanceAdapter(this, R.layout.item_balance);
        recyclerView.setAdapter(adapter);

        // 添加tabs
        tabTitles = getResources().getStringArray(R.array.balance_array);
        // Tabs are added in the order of the balance_array resource, and the switch below depends
        // on those positions.
        for (String tabTitle : tabTitles) {
            tabs.addTab(tabs.newTab().setText(tabTitle));
        }
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The mapping swaps the last two: position 0 gives type 0, 1 gives 2, and 2 gives
                // 1. Any other position leaves selectedType unchanged, so it reloads the previous
                // type.
                switch (tab.getPosition()) {
                    case 0:
                        selectedType = 0;
                        break;
                    case 1:
                        selectedType = 2;
                        break;
                    case 2:
                        selectedType = 1;
                        break;
                }
                ((BalancePresenter) getPresenter()).loadBalance(selectedType);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // no-op
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // no-op
            }
        });

        // Load-more uses the number of rows already shown as the offset, with the current type.
        // With 20 rows loaded, the next request starts at 20.
        adapter.setOnLoadMoreListener(() -> ((BalancePresenter) getPresenter()).loadBalanceByType(adapter.getData().size(),selectedType), recyclerView);
    }

    @OnClick(R.id.acb_withdrawals)
    public void click(View view) {
        // Passes the balance from the intent, not a refreshed value.
        WithdrAwalsActivity.start(this,getIntent().getDoubleExtra(KEY_BALANCE,0.0));
    }
    @OnClick(R.id.bt_toRechargeM)
    public void clickRechargeM(View  view){
        rl_rechargermoney.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.bt_toRechargeEvent)
    public void bt_toRechargeEvent(View view){

        // The trimmed text is parsed only after ClickUtils.isValidAmount accepts it. Amounts below
        // 0.01, such as 0.001, are then refused, while 0.01 goes on to payment.
        String money =edit_rechargeMoney.getText().toString().trim();
        if(ClickUtils.isValidAmount(money)){
           double amountD =Double.parseDouble(money);
            if(amountD<0.01d){
                ToastUtils.showShortToast("至少充值0.01元");
            }else{
                // The trimmed string, not the parsed double, is sent on, together with the
                // intent's balance.
                PayOrderActivity.startRecharge(this,money,getIntent().getDoubleExtra(KEY_BALANCE,0.0));
            }

        }else {
            ToastUtils.showShortToast("请输入金额");
        }
    }
    protected BalancePresenter newPresenter() {
        return new BalancePresenter(this);
    }

    /**
     * A fresh list replaces the adapter's data and stops any pull-to-refresh spinner.
     */
    @Override
    public void showBalances(List<BalanceModel> list) {
        adapter.setNewData(list);
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void showMoreBalances(List<BalanceModel> list) {
        // Appends the next page and tells the adapter this load-more has finished, so scrolling
        // can request another.
        adapter.addData((Collection) list);
        adapter.loadMoreComplete();
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
    }

    /**
     * Loading state here is the adapter's load-more footer, not the swipe spinner.
     */
    @Override
    public void showLoading() {
        adapter.showLoadingMore();
    }

    @Override
    public void hideLoading() {
        adapter.hideLoadingMore();
    }

    /**
     * Pull-to-refresh reloads the list for the currently selected type.
     */
    @Override
    public void onRefresh() {
        ((BalancePresenter) getPresenter()).loadBalance(selectedType);
    }

    /**
     * Closes the screen when the string event ApplySuccess arrives; any other string is ignored.
     */
    @Subscribe
    @Override
    public void onEvent(String event) {
        if ("ApplySuccess".equals(event)) {
            finish();
        }
    }


}
