/*
 * Two ViewPager pages, each a MyQuizFragment created with "Q" or "A", titled from a parallel array
 * and linked to the TabLayout; the activity has no presenter of its own, since createPresenter
 * returns null.
 */
package com.hc.shop.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.hc.shop.R;
import com.hc.shop.adapter.MainPagerAdapter;
import com.hc.shop.ui.fragment.MyQuizFragment;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.activity.NavigableActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的问答: my questions and my answers, one tab each.
 */
public class MyQAActivity extends NavigableActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, MyQAActivity.class);
        // NEW_TASK lets start be called with a non-activity Context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected PresenterWrapper createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_my_qa, true);
        setTitleText("我的问答");
        List<Fragment> fragments = new ArrayList<>();
        // The fragment order must match the title array below: "Q" pairs with 我的提问 and "A" with
        // 我的回答.
        fragments.add(MyQuizFragment.newInstance("Q"));
        fragments.add(MyQuizFragment.newInstance("A"));
        ViewPager viewPager = (ViewPager) findViewById(R.id.vp);
        // setupWithViewPager takes the tab labels from this adapter's titles.
        viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), fragments, new String[]{"我的提问", "我的回答"}));
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
    }
}
