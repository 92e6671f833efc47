/*
 * Supplies the car model search tabs. The first page is the hot car models fragment and every
 * later page is an all-car-models fragment; the page count and titles come from the titles array.
 */
package com.hc.shop.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.hc.shop.ui.fragment.AllCarModelShowFragment;
import com.hc.shop.ui.fragment.HotCarModelShowFragment;

/**
 * 车型搜索FragmentPagerAdapter
 */

public class CarModelPagerAdapter extends FragmentPagerAdapter {
    /**
     * Must be set through setTitles before the pager asks for a count or title; its length is the
     * number of pages.
     */
    private String[] titles;

    public CarModelPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // With two titles, position 0 gives the hot fragment and position 1 the all-models
        // fragment.
        return position == 0 ? HotCarModelShowFragment.newInstance(position) : AllCarModelShowFragment.setHomeIndicator(position);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    public String[] getTitles() {
        return titles;
    }

    public void setTitles(String[] titles) {
        this.titles = titles;
    }
}
