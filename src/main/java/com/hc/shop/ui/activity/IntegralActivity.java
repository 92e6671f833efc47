/*
 * Shows the user's points balance above a tabbed, refreshable list of records backed by an
 * IntegralPresenter. start passes the balance as a string extra, and initView displays it, showing
 * "0" when it is missing or empty. initView also builds one tab per entry of integral_array.
 * Selecting a tab stores its position in currentTab and asks the presenter for that tab's records.
 * Pull-to-refresh reloads the current tab, and results arrive through showIntegrals, which
 * replaces the list.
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
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.hc.shop.R;
import com.hc.shop.adapter.IntegralAdapter;
import com.hc.shop.manager.util.ListDividerDecoration;
import com.hc.shop.model.IntegralModel;
import com.hc.shop.presenter2.IntegralPresenter;
import com.hc.shop.ui.view.IntegralView;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.activity.NavigableActivity;

import java.util.List;

public class IntegralActivity extends NavigableActivity implements SwipeRefreshLayout.OnRefreshListener, IntegralView {
    @Bind(R.id.recyler_view)
    RecyclerView recyclerView;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @Bind(R.id.tabs)
    TabLayout tabs;
    @Bind(R.id.tv_balance_sum)
    TextView balanceSunm;
    IntegralAdapter adapter;

    /**
     * Tab labels from integral_array; their order fixes the position numbers passed to
     * loadIntegral.
     */
    String[] tabTitles;

    /**
     * Position of the selected tab, kept so onRefresh reloads that same tab; starts at the first
     * tab, 0.
     */
    private int currentTab = 0;

    /**
     * Intent extra key for the balance string, shared by start and initView.
     */
    public static String EXTRA_INTEGRAL = "INTEGRAL";

    @Override
    protected PresenterWrapper createPresenter() {
        return createIntegralPresenter();
    }


    public static void start(Activity act, String integral) {
        Intent integralIntent = new Intent(act, IntegralActivity.class);
        integralIntent.putExtra(EXTRA_INTEGRAL, integral);
        act.startActivity(integralIntent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_integral, true);
        setBarTitleRes(R.string.integral);

        initView();
    }

    /**
     * 初始化View
     */
    private void initView() {
        String integral = getIntent().getStringExtra(EXTRA_INTEGRAL);
        // A null or empty extra shows "0" rather than a blank balance.
        if (TextUtils.isEmpty(integral)) {
          balanceSunm.setText("0");
        } else {
          balanceSunm.setText(integral);
        }
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeColors(Color.rgb(0xF4, 0x22, 0x20));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new ListDividerDecoration(this, 1, 1));
        adapter = new IntegralAdapter(this, R.layout.item_integral);
        recyclerView.setAdapter(adapter);
        tabTitles = getResources().getStringArray(R.array.integral_array);
        // Tabs are added before the listener exists, so the automatic selection of the first tab
        // makes no loadIntegral call from here.
        for (String title : tabTitles) {
            tabs.addTab(tabs.newTab().setText(title));
        }
        // Only a change of selection loads data; reselecting the current tab does nothing.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                currentTab = tab.getPosition();
                ((IntegralPresenter) getPresenter()).loadIntegral(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @OnClick(R.id.tv_integral_desc)
    public void descEvent(View v) {
        // Opens the points help page in WebViewActivity at an address built from
        // ShopConstants.BASE_URL.
        WebViewActivity.start(this,"积分说明",com.hc.shop.manager.util.ShopConstants.BASE_URL + "web/help/helpdiv.mvc?id=24","1");
    }

    protected IntegralPresenter createIntegralPresenter() {
        return new IntegralPresenter(this);
    }


    @Override
    public void showIntegrals(List<IntegralModel> integrals) {
        adapter.setNewData(integrals);
        // Stops the spinner only when a pull-to-refresh started this load.
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void appendIntegrals(List<IntegralModel> integrals) {

    }


    /**
     * Reloads the tab stored in currentTab, so a refresh never switches tabs.
     */
    @Override
    public void onRefresh() {
        ((IntegralPresenter) getPresenter()).loadIntegral(currentTab);
    }


}
