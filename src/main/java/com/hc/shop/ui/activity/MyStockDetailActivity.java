/*
 * Shows the detail rows of one stock item, chosen by an int id passed in the launching Intent.
 * onCreate, pull-to-refresh and the error retry button all call loadDetail with that id. The
 * presenter answers through showStockDetail, which replaces the rows or switches to the empty
 * state. This class sets no load-more listener on the adapter, so appendStockDetail, hideLoading
 * and showEmpty act only when the presenter calls them.
 */
package com.hc.shop.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.hc.shop.R;
import com.hc.shop.adapter.MyStockDetailAdapter;
import com.hc.shop.model.MyStockDetailModel;
import com.hc.shop.presenter2.StockDetailPresenter;
import com.hc.shop.ui.view.MyStockDetailView;
import com.hc.shop.utils.ListUtils;
import com.kennyc.view.MultiStateView;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.activity.NavigableActivity;

import java.util.Collection;

/**
 * 我的库存详情界面
 */

public class MyStockDetailActivity extends NavigableActivity implements MyStockDetailView {

    @Bind(R.id.multi_state_view)
    MultiStateView multiStateView;

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;

    private MyStockDetailAdapter detailAdapter;

    /**
     * Key that start() writes and onCreate reads for the item id.
     */
    private final static String EXTRA_PROID = "proid";

    /**
     * Read once in onCreate and reused by every reload, so all requests target the same item.
     */
    private int proId;

    protected PresenterWrapper initPresenter() {
        return createPresenter();
    }

    /**
     * Requires an Activity and adds no task flags, so the detail opens in the caller's task.
     */
    public static void start(Activity activity, int id) {
        Intent intent = new Intent(activity, MyStockDetailActivity.class);
        intent.putExtra(EXTRA_PROID, id);
        activity.startActivity(intent);

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_my_stock_detail, true);
        setTitleText("库存详情");
        // Falls back to 0 when the extra is missing, and that 0 is then sent to loadDetail.
        proId = getIntent().getIntExtra(EXTRA_PROID, 0);

        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        multiStateView.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.acbtn_retry).setOnClickListener(v -> {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            ((StockDetailPresenter) getPresenter()).loadDetail(proId);
        });

        swipeRefreshLayout.setColorSchemeResources(R.color.color_red_F42220);
        swipeRefreshLayout.setOnRefreshListener(() -> ((StockDetailPresenter) getPresenter()).loadDetail(proId));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        detailAdapter = new MyStockDetailAdapter();
        detailAdapter.openLoadAnimation();
        recyclerView.setAdapter(detailAdapter);
        ((StockDetailPresenter) getPresenter()).loadDetail(proId);
    }

    protected StockDetailPresenter createPresenter() {
        return new StockDetailPresenter(this);
    }

    /**
     * Non-empty data replaces the rows and keeps the content state. Otherwise the empty state is
     * shown and the adapter's old rows are left unchanged. Either way a running refresh spinner
     * stops.
     */
    @Override
    public void showStockDetail(MyStockDetailModel detailModel) {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        if (ListUtils.getSize(detailModel.getData()) > 0) {
            detailAdapter.setNewData(detailModel.getData());
        } else {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        }

        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Null data adds no rows, but the load-more is still marked complete.
     */
    @Override
    public void appendStockDetail(MyStockDetailModel detailModel) {
        if (detailModel.getData() != null) {
            detailAdapter.addData((Collection) detailModel.getData());
        }
        detailAdapter.loadMoreComplete();
    }

    /**
     * Puts the adapter's footer into its end state.
     */
    @Override
    public void hideLoading() {
        detailAdapter.loadMoreEnd();
    }

    /**
     * Puts the adapter's footer into its failed state.
     */
    @Override
    public void showEmpty() {
        detailAdapter.loadMoreFail();
    }
}
