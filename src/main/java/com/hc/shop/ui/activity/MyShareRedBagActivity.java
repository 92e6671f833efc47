/*
 * Shows a paged list of the user's share red bags with pull-to-refresh and load-more, and is the
 * view that ShareRedBagPresenter calls back. The first page is requested through loadMore, both in
 * onCreate and on every pull, and showRedBag replaces the adapter data with the result. Later
 * pages are requested through loadRedBags with the current item count. appendRedBag adds each of
 * those pages and closes the load-more footer.
 */
package com.hc.shop.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hc.shop.R;
import com.hc.shop.adapter.RedBagAdapter;
import com.hc.shop.model.MyShareRedBagModel;
import com.hc.shop.presenter2.ShareRedBagPresenter;
import com.hc.shop.ui.view.MyShareRedBagView;
import com.kennyc.view.MultiStateView;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.activity.NavigableActivity;

import java.util.Collection;

public class MyShareRedBagActivity extends NavigableActivity implements MyShareRedBagView {
    @Bind(R.id.recyclerView)
    RecyclerView recylerView;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @Bind(R.id.multi_state_view)
    MultiStateView multiStateView;
    private RedBagAdapter shareAdapter;

    @Override
    protected PresenterWrapper createPresenter() {
        return newPresenter();
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, MyShareRedBagActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets start be called from a Context that is not an Activity, such
        // as the application context.
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_my_share_red_bag, true);
        setTitleText(getString(R.string.my_share_red_bag_text));
        initViews();
        ((ShareRedBagPresenter) getPresenter()).loadMore();
    }

    private void initViews() {
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((ShareRedBagPresenter) getPresenter()).loadMore();
            }
        });
        swipeRefresh.setColorSchemeColors(Color.rgb(244, 34, 32));
        recylerView.setLayoutManager(new LinearLayoutManager(this));
        shareAdapter = new RedBagAdapter(MyShareRedBagActivity.this);
        // When load-more is enabled, the adapter calls onLoadMoreRequested as the list nears its
        // end.
        shareAdapter.setEnableLoadMore(true);
        shareAdapter.openLoadAnimation();
        recylerView.setAdapter(shareAdapter);
        // The number of loaded red bags is passed as the position the next page starts from.
        shareAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            // With 20 red bags loaded, the next request asks for the page starting at 20.
            @Override
            public void onLoadMoreRequested() {
                ((ShareRedBagPresenter) getPresenter()).loadRedBags(shareAdapter.getData().size());
            }
        }, recylerView);
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    protected ShareRedBagPresenter newPresenter() {
        return new ShareRedBagPresenter(this);
    }

    @Override
    public void showRedBag(MyShareRedBagModel model) {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        // A null data list keeps the items already shown instead of clearing them.
        if (model.getData()!=null) {
            shareAdapter.setNewData(model.getData());
        }
        // The spinner is stopped only if a pull started it, so the first load from onCreate leaves
        // it untouched.
        if (swipeRefresh.isRefreshing())
            swipeRefresh.setRefreshing(false);
    }

    @Override
    public void appendRedBag(MyShareRedBagModel model) {
        if (model.getData()!=null){
            shareAdapter.addData((Collection) model.getData());
        }
        // This runs even when the data is null, so the footer always leaves its loading state
        // after an append.
        shareAdapter.loadMoreComplete();
    }

    @Override
    public void showLoading() {
        shareAdapter.loadMoreEnd();
    }

    @Override
    public void hideLoading() {
        shareAdapter.loadMoreFail();
    }
}
