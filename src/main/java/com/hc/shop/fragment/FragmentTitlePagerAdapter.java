package com.hc.shop.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.hc.shop.adapter.MainPagerAdapter;

import java.util.List;

/**
 * MainPagerAdapter for callers that hold the titles in a list (filled before the adapter is made).
 */
public class FragmentTitlePagerAdapter extends MainPagerAdapter {

    public FragmentTitlePagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, fragments, titles.toArray(new String[0]));
    }
}
