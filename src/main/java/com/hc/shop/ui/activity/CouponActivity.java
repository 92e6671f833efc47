/*
 * Shows a fixed list of five coupons in a vertical RecyclerView inside a pull-to-refresh layout.
 * onCreate sets the layout and title, then initViews sets the refresh colour and the layout
 * manager, builds the list in loadCoupons and hands it to a CouponAdapter. A pull to refresh only
 * stops the spinner and reloads no data.
 */
package com.hc.shop.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.hc.shop.R;
import com.hc.shop.adapter.CouponAdapter;
import com.hc.shop.bean.CouponBean;
import com.hc.shop.presenter2.SimplePresenter;
import com.hc.shop.ui.view.MessageView2;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.activity.NavigableActivity;

import java.util.ArrayList;
import java.util.List;

public class CouponActivity extends NavigableActivity implements SwipeRefreshLayout.OnRefreshListener, MessageView2 {

    @Bind(R.id.recyler_view)
    public RecyclerView recylerView;
    @Bind(R.id.swipe_refresh)
    public SwipeRefreshLayout swipeRefresh;

    /**
     * couponList is filled by loadCoupons before setData is called, so the adapter gets a
     * populated list.
     */
    CouponAdapter couponAdapter;
    List<CouponBean> couponList;

    @Override
    protected PresenterWrapper createPresenter() {
        return createPresenter11();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_coupon, true);
        setTitleRes(R.string.coupon);
        initViews();
    }

    private void initViews() {
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeColors(Color.rgb(0xf4, 0x22, 0x20));
        recylerView.setLayoutManager(new LinearLayoutManager(this));
        couponAdapter = new CouponAdapter();
        // Must come before setData. In the other order the adapter would get the still-null
        // couponList.
        loadCoupons();
        couponAdapter.setData(couponList);
        recylerView.setAdapter(couponAdapter);
    }

    /**
     * Returns null, so createPresenter gives this screen no presenter.
     */
    protected SimplePresenter createPresenter11() {
        return null;
    }


    private void loadCoupons(){
        // Each call puts a new list in couponList, so a later call does not change the list
        // already passed to the adapter.
        couponList = new ArrayList<>();
        CouponBean couponBean = new CouponBean("30", "全网通用", "满399", "2017-02-01", "2017-03-01");
        CouponBean couponBean1 = new CouponBean("50", "全网通用", "满599", "2017-01-01", "2017-04-01");
        CouponBean couponBean2 = new CouponBean("80", "全网通用", "满899", "2017-03-01", "2017-04-01");
        CouponBean couponBean3 = new CouponBean("100", "全网通用", "满199", "2017-02-01", "2017-10-01");
        CouponBean couponBean4 = new CouponBean("200", "全网通用", "满2999", "2017-01-01", "2017-08-01");

        couponList.add(couponBean);
        couponList.add(couponBean1);
        couponList.add(couponBean2);
        couponList.add(couponBean3);
        couponList.add(couponBean4);

    }

    @Override
    public void onRefresh() {
        // Stops the refresh animation at once without rebuilding the list.
        swipeRefresh.setRefreshing(false);
    }
}
