/*
 * Opened through start with an order number, a thumbnail path, a piece count and the order's
 * LogisticsBean as a Serializable extra. onCreate fills the header from those extras alone, then
 * asks LogisticsPresenter for the trace by order number. showLogistics receives the trace entries
 * and sets them on the list as a new TraceAdapter; its LogisticsModel argument is not used for
 * display.
 */
package com.hc.shop.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.hc.shop.R;
import com.hc.shop.adapter.TraceAdapter;
import com.hc.shop.manager.util.ShopUtils;
import com.hc.shop.model.LogisticsModel;
import com.hc.shop.model.OrderDetailModel2.FranchiseeListBean.LogisticsBean;
import com.hc.shop.model.Trace;
import com.hc.shop.presenter2.LogisticsPresenter;
import com.hc.shop.ui.view.LogisticsView;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.activity.NavigableActivity;
import com.xs.util.ImageLoader;

import java.util.List;

/**
 * 物流详情：订单的首件商品图、商品件数、承运公司和运单号，以及物流跟踪列表
 */
public class LogisticsActivity extends NavigableActivity implements LogisticsView {
    private static final String EXTRA_ORDER_NO = "orderNo";
    private static final String EXTRA_THUMB = "thumb";
    private static final String EXTRA_COUNT = "count";
    private static final String EXTRA_LOGISTICS = "logistics";

    private RecyclerView recyclerView;

    public static void start(Activity activity, String orderNo, String thumb, int count, LogisticsBean logistics) {
        Intent intent = new Intent(activity, LogisticsActivity.class);
        intent.putExtra(EXTRA_ORDER_NO, orderNo);
        intent.putExtra(EXTRA_THUMB, thumb);
        intent.putExtra(EXTRA_COUNT, count);
        // The bean travels as a Serializable extra and is read back with getSerializableExtra; the
        // caller may pass null.
        intent.putExtra(EXTRA_LOGISTICS, logistics);
        activity.startActivity(intent);
    }

    @Override
    protected PresenterWrapper createPresenter() {
        return new LogisticsPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_logistics, true);
        setBarTitle("物流详情");
        // The stored path is made absolute before loading, and ic_load_img_fail is shown if the
        // image fails; a missing count extra shows "共0件商品".
        ImageLoader.loadImage(ShopUtils.toAbsoluteUrl(getIntent().getStringExtra(EXTRA_THUMB)), (ImageView) findViewById(R.id.iv_wares_img), R.mipmap.ic_load_img_fail);
        ((TextView) findViewById(R.id.tv_count)).setText("共" + getIntent().getIntExtra(EXTRA_COUNT, 0) + "件商品");
        LogisticsBean logistics = (LogisticsBean) getIntent().getSerializableExtra(EXTRA_LOGISTICS);
        // 未发货时没有物流信息，承运公司和运单号留空
        if (logistics != null) {
            ((TextView) findViewById(R.id.tv_company)).setText("承运公司：" + logistics.getComname());
            ((TextView) findViewById(R.id.tv_waybill)).setText("运单编号：" + logistics.getNu());
        }
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // The layout manager is set here, but the adapter only arrives when showLogistics is
        // called.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((LogisticsPresenter) getPresenter()).loadLogistics(getIntent().getStringExtra(EXTRA_ORDER_NO));
    }

    @Override
    public void showLogistics(LogisticsModel logisticsModel, List<Trace> traces) {
        // Each answer installs a fresh adapter, so earlier traces are replaced, not merged.
        recyclerView.setAdapter(new TraceAdapter(this, traces));
    }
}
