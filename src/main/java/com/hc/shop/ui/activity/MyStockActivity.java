/*
 * Shows a searchable, paged stock list and opens a detail screen for the tapped item. The search
 * button, pull-to-refresh, the error retry button and onCreate each call loadStocks with the
 * current search text. Load-more calls loadStocksByType with the loaded row count as offset. The
 * presenter replies through showStockList, which replaces the rows, or through appendStockList,
 * hideLoading and showEmpty, which drive the load-more footer.
 */
package com.hc.shop.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hc.shop.R;
import com.hc.shop.adapter.MyStockAdapter;
import com.hc.shop.model.MyStockListModel;
import com.hc.shop.presenter2.StockListPresenter;
import com.hc.shop.ui.view.MyStockListView;
import com.hc.shop.utils.DebouncedClickListener;
import com.kennyc.view.MultiStateView;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.activity.NavigableActivity;

import java.util.ArrayList;
import java.util.Collection;

/**
 * 我的库存界面
 */

public class MyStockActivity extends NavigableActivity implements MyStockListView {

    @Bind(R.id.multi_state_view)
    MultiStateView multiStateView;

    @Bind(R.id.et_search)
    EditText search;

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;

    private MyStockAdapter stockAdapter;

    protected PresenterWrapper initPresenter() {
        return createPresenter();
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyStockActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_my_stock, true);
        setTitleText(getString(R.string.my_stock_title_text));

        // The debounced listener runs the search once per quick burst of taps, using the text as
        // it is now.
        findViewById(R.id.tv_search).setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onSafeClick(View view) {
                ((StockListPresenter) getPresenter()).loadStocks(search.getText().toString());
            }
        });
        // Starts in the content state rather than loading, so the empty list shows until the first
        // reply.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        multiStateView.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.acbtn_retry).setOnClickListener(v -> {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            ((StockListPresenter) getPresenter()).loadStocks(search.getText().toString());
        });

        swipeRefreshLayout.setColorSchemeResources(R.color.color_red_F42220);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        stockAdapter = new MyStockAdapter();
        stockAdapter.setEnableLoadMore(true);
        stockAdapter.openLoadAnimation();
        // The next page's offset is the number of loaded data items, so 20 rows shown makes the
        // request start at 20. Editing the search text between pages changes the filter mid-list.
        stockAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                ((StockListPresenter) getPresenter()).loadStocksByType(stockAdapter.getData().size(), search.getText().toString());

            }
        }, recyclerView);
        // An empty list is set before any load, so getData().size() is 0 and the first load-more
        // offset starts at 0.
        ArrayList<MyStockListModel> list = new ArrayList<>();
        stockAdapter.setNewData(list);
        stockAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks up the tapped row in the adapter's data by position and passes its product
                // id to the detail screen.
                MyStockDetailActivity.start(MyStockActivity.this, ((MyStockListModel) stockAdapter.getData().get(position)).getProdId());
            }
        });
        swipeRefreshLayout.setOnRefreshListener(() -> ((StockListPresenter) getPresenter()).loadStocks(search.getText().toString()));
        recyclerView.setAdapter(stockAdapter);
        ((StockListPresenter) getPresenter()).loadStocks(search.getText().toString());
    }

    protected StockListPresenter createPresenter() {
        return new StockListPresenter(this);
    }

    /**
     * Null data leaves the previous rows in place; either way the state becomes content and a
     * running refresh spinner stops.
     */
    @Override
    public void showStockList(MyStockListModel payloadModel) {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        if (payloadModel.getData() != null) {
            stockAdapter.setNewData(payloadModel.getData());
        }

        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Null data adds nothing but still completes the load-more, so the footer can request again.
     */
    @Override
    public void appendStockList(MyStockListModel payloadModel) {
        if (payloadModel.getData() != null) {
            stockAdapter.addData((Collection) payloadModel.getData());
        }
        stockAdapter.loadMoreComplete();
    }

    /**
     * Marks the end of the list, so the footer stops asking for more.
     */
    @Override
    public void hideLoading() {
        stockAdapter.loadMoreEnd();
    }

    /**
     * Shows the footer's failed state.
     */
    @Override
    public void showEmpty() {
        stockAdapter.loadMoreFail();
    }
}
