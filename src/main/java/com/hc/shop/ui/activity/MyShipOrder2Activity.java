/*
 * Shows the user's orders in five swipeable tabs, each backed by its own ShipOrderFragment, with a
 * search action in the toolbar. The position the user selects is written to the static
 * ShopConstants.selectedIndex, which code outside this activity can read. Both the tab listener
 * and the page listener write that value, so it follows taps and swipes alike.
 */
package com.hc.shop.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.Bind;

import com.hc.shop.R;
import com.hc.shop.fragment.FragmentTitlePagerAdapter;
import com.hc.shop.manager.util.ShopConstants;
import com.hc.shop.ui.fragment.ShipOrderFragment;
import com.library.base_mvp.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MyShipOrder2Activity extends BaseActivity {
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_my_order,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The search item opens MyOrderSearchActivity with true as its flag argument. Every item,
        // including search, is then passed on to the base class.
        if (item.getItemId()==R.id.menu_search){
            MyOrderSearchActivity.start(this,true);
        }
        return super.onOptionsItemSelected(item);
    }
    @Bind(R.id.tabs_shipOrder)
    TabLayout tabLayout;
    @Bind(R.id.ship_order2_vp)
    ViewPager shipOrder2Vp;

    public static void start(Context context) {
        Intent starter = new Intent(context, MyShipOrder2Activity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_my_shiporder2,true);
        initViews();
        initListeners();
    }

    @Override
    protected void onContentReady() {

    }

    private void initViews() {
        setTitleText(getString(R.string.my_ship_order_text));
        setTheme(R.style.List_divider_style);
        // The fragment list and the title list are paired by index, so positions 0 to 4 match the
        // five titles added below in order.
        List<Fragment> fgmts = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        fgmts.add(new ShipOrderFragment());
        fgmts.add(new ShipOrderFragment());
        fgmts.add(new ShipOrderFragment());
        fgmts.add(new ShipOrderFragment());
        fgmts.add(new ShipOrderFragment());
        titles.add("全部");
        titles.add("待付款");
        titles.add("待发货");
        titles.add("待收货");
        titles.add("待评价");
        tabLayout.addTab(tabLayout.newTab().setText(titles.get(0)));
        tabLayout.addTab(tabLayout.newTab().setText(titles.get(1)));
        tabLayout.addTab(tabLayout.newTab().setText(titles.get(2)));
        tabLayout.addTab(tabLayout.newTab().setText(titles.get(3)));
        tabLayout.addTab(tabLayout.newTab().setText(titles.get(4)));
        // The adapter receives both lists, and setupWithViewPager then builds the tabs from the
        // adapter's page titles and ties tab taps to page changes.
        shipOrder2Vp.setAdapter(new FragmentTitlePagerAdapter(getSupportFragmentManager(),fgmts,titles));
        tabLayout.setupWithViewPager(shipOrder2Vp);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tap stores the tab's position, 0 to 4, in the shared static field.
                ShopConstants.selectedIndex = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        shipOrder2Vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes also update selectedIndex. Because the tabs and pages are linked, one
                // selection can reach both listeners, and both write the same position.
                ShopConstants.selectedIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void initListeners() {

    }
}
