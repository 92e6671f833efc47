/*
 * Shows three product detail pages, WaresNormsFragment, WaresParameterFragment and
 * WaresPackingFragment, in a ViewPager under fixed-width tabs, with no presenter. initView reads
 * the tab titles from a string array, then setupTabs builds the pages, the tabs and the pager
 * adapter in that order.
 */
package com.hc.shop.ui.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import com.hc.shop.R;
import com.hc.shop.adapter.MainPagerAdapter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class WaresMessageFragment extends BaseFragment {

    @Bind(R.id.view_pager)
    ViewPager viewPager;
    @Bind(R.id.tabs)
    TabLayout tabs;

    private String[] tabTitles;
    private List<Fragment> fragments;
    private MainPagerAdapter pagerAdapter;

    @Override
    protected PresenterWrapper createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wares_message;
    }

    @Override
    protected void initView() {
        // The array must hold at least three titles, because setupTabs reads indices 0 to 2
        // directly.
        tabTitles = getResources().getStringArray(R.array.wares_detail_type_array);
        setupTabs();
    }

    private void setupTabs() {
        fragments = new ArrayList<Fragment>();
        fragments.add(new WaresNormsFragment());
        fragments.add(new WaresParameterFragment());
        fragments.add(new WaresPackingFragment());
        tabs.setTabMode(TabLayout.MODE_FIXED);// 设置tab模式
        tabs.addTab(tabs.newTab().setText(tabTitles[0]));// 添加tab选项卡
        tabs.addTab(tabs.newTab().setText(tabTitles[1]));
        tabs.addTab(tabs.newTab().setText(tabTitles[2]));

        // Child fragment manager is used because the pages are nested inside this fragment; the
        // titles array goes to the adapter along with the pages.
        pagerAdapter = new MainPagerAdapter(getChildFragmentManager(), fragments, tabTitles);
        viewPager.setAdapter(pagerAdapter);
        // Runs last, after the adapter is set; TabLayout rebuilds its tabs from the pager adapter
        // here, replacing the three added above.
        tabs.setupWithViewPager(viewPager);
    }
}
