/*
 * Shows two evaluation pages, one fragment each, in a ViewPager with linked tabs. onCreate sets
 * the layout and title, loads the tab titles from a string array, builds the fragments and the
 * pager adapter, and links the tabs to the pager. The toolbar's navigation button closes the
 * screen, and no presenter is used.
 */
package com.hc.shop.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import com.hc.shop.R;
import com.hc.shop.adapter.MainPagerAdapter;
import com.hc.shop.ui.fragment.EvaluateAffiliateFragment;
import com.hc.shop.ui.fragment.EvaluateWaresFragment;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.activity.NavigableActivity;

import java.util.ArrayList;
import java.util.List;

public class EvaluateActivity extends NavigableActivity {
    public static void start(Context context) {
        Intent intent = new Intent(context, EvaluateActivity.class);
        // NEW_TASK lets start be called with a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Bind(R.id.tabs)
    TabLayout tabs;

    @Bind(R.id.view_pager)
    ViewPager viewPager;

    private String[] tabTitles;

    private List<Fragment> fragments;

    private MainPagerAdapter pagerAdapter;
    @Override
    protected PresenterWrapper createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_evaluate, true);
        setTitleRes(R.string.evaluate);
        initTabTitles();
        getToolbar().setNavigationOnClickListener(view -> finish());
    }

    private void initTabTitles() {
        // The evaluate_tabs array needs at least two entries, because initTabs reads index 0 and
        // index 1.
        tabTitles = getResources().getStringArray(R.array.evaluate_tabs);
        initTabs();
    }

    private void initTabs() {
        fragments = new ArrayList<>();
        fragments.add(new EvaluateWaresFragment());//商品评价
        // The list order sets the page order: the first fragment pairs with tabTitles[0] and the
        // second with tabTitles[1].
        fragments.add(new EvaluateAffiliateFragment());

        tabs.setTabMode(TabLayout.MODE_FIXED);

        tabs.addTab(tabs.newTab().setText(tabTitles[0]).setTag(tabTitles[0]));
        tabs.addTab(tabs.newTab().setText(tabTitles[1]).setTag(tabTitles[1]));

        // MainPagerAdapter receives the fragments and the titles in the same order.
        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        viewPager.setAdapter(pagerAdapter);

        // Comes after setAdapter, so the tabs are linked to a pager that already has its adapter.
        tabs.setupWithViewPager(viewPager);
    }
}
