/*
 * Lists flash-sale sessions as tabs, each backed by a WaresSeckillFragment page in a ViewPager.
 * onCreate reads the type extra and asks SeckillPresenter to load. showSeckill builds one tab and
 * one page per session, in list order, then chooses the content or empty state. Each tab has a
 * custom view that shows the session's up time and a status line that starts as "即将开始". onEvent
 * rewrites that status line for the tab whose index a FlashSaleState event carries.
 */
package com.hc.shop.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.hc.shop.R;
import com.hc.shop.adapter.MainPagerAdapter;
import com.hc.shop.presenter2.SeckillPresenter;
import com.hc.shop.manager.event.FlashSaleState;
import com.hc.shop.manager.widget.ControlViewPaper;
import com.hc.shop.model.WaresSeckillModel;
import com.hc.shop.ui.view.SeckillView;
import com.hc.shop.ui.fragment.WaresSeckillFragment;
import com.kennyc.view.MultiStateView;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.activity.NavigableActivity;

import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 秒杀商品列表
 */
public class WaresSeckillActivity extends NavigableActivity implements SeckillView {

    /**
     * Read from the "type" extra with a default of 0. It is passed unchanged to every session
     * fragment.
     */
    private int type;

    @Bind(R.id.vp)
    ControlViewPaper viewPaper;
    @Bind(R.id.tabs)
    TabLayout tabLayout;
    @Bind(R.id.tv_bar_title)
    TextView tvTitle;
    @Bind(R.id.multi_state_view)
    MultiStateView multiStateView;

    public static void start(Activity activity, int type) {
        Intent intent = new Intent(activity, WaresSeckillActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    protected PresenterWrapper createPresenter() {
        return newPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wares_seckill);
        tvTitle.setText(getString(R.string.wares_seck));
        type = getIntent().getIntExtra("type", 0);
        ((SeckillPresenter) getCallback()).loadSeckill();
    }

    /**
     * 设置Tab
     */
    private void setupTabs(WaresSeckillModel seckillModel) {
        // Each session entry becomes one fragment and one tab title at the same index, so tab i,
        // page i and event code i all refer to entry i.
        int size = seckillModel.getProduct().size();
        List<Fragment> fragmentList = new ArrayList<>();
        String[] name=new String[size];
        for (int i = 0; i < size; i++) {
            fragmentList.add(WaresSeckillFragment.newInstance(this, type, i,
                    seckillModel.getProduct().get(i).getProdList(),
                    seckillModel.getProduct().get(i).getStartTime(),
                    seckillModel.getProduct().get(i).getDownTime()));
            // The tab label is the session's up time. The fragment receives the start time and
            // down time instead.
            name[i]=seckillModel.getProduct().get(i).getUpTime();
        }
        //ControlViewPaper在MainPagerAdapter之前
        viewPaper.setDisableScroll(false);
        tabLayout.setupWithViewPager(viewPaper);
        // Tabs are created from this adapter, so the custom-view loop below can only run after the
        // adapter is set.
        viewPaper.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), fragmentList, name));
        // This keeps every page alive. For example, 4 sessions give a limit of 3, so no fragment
        // is dropped while the user switches tabs.
        viewPaper.setOffscreenPageLimit(size - 1);


        // With 6 or more sessions the tabs scroll. With 5 or fewer they share the width.
        if (size > 5) {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        }
        // The first child of the TabLayout is the strip that holds the tabs. The divider drawable
        // is drawn between neighbouring tabs only.
        LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.shape_line_vertical));

        for (int i = 0; i < size; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.item_tab_spike_zone_layout);
            // The first tab's text is marked selected by hand, because the listener is added later
            // and does not fire for the initial tab.
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
            }
            TextView tabText = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
            tabText.setText(name[i]);
            TextView desc = (TextView) tab.getCustomView().findViewById(R.id.tv_desc);
            desc.setText("即将开始");
        }

        // This listener keeps each tab's text selection in step with the current tab and moves the
        // pager to the chosen page.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
                viewPaper.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    protected SeckillPresenter newPresenter() {
        return new SeckillPresenter(this);
    }

    @OnClick({R.id.iv_back})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_back: {
                finish();
                break;
            }
        }
    }

    @Override
    public void showSeckill(WaresSeckillModel seckillModel) {
        // setupTabs runs before the size check. An empty product list builds no tabs and then
        // shows the empty state.
        setupTabs(seckillModel);
        if (seckillModel.getProduct().size() > 0) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        }else {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        }
    }

    @Subscribe
    public void onEvent(FlashSaleState event){

        // The update is moved onto the UI thread before any views are touched. The event code is
        // used as a tab index, so it must be below the number of sessions, or getTabAt returns
        // null.
        runOnUiThread(()->{
            TextView desc = (TextView) tabLayout.getTabAt(event.getCode()).getCustomView().findViewById(R.id.tv_desc);
            desc.setText(event.getLabel());
        });
    }
}
