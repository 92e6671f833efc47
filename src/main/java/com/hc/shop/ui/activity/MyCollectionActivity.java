/*
 * Lists the user's favourite products through CollectionPresenter. Pull-to-refresh and a
 * successful removal both call loadMore. Every answer arrives at showCollections, which replaces
 * all of the adapter's data, so the list is always reloaded whole rather than appended to.
 */
package com.hc.shop.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.hc.shop.R;
import com.hc.shop.adapter.MyCollectionAdapter;
import com.hc.shop.model.MyCollectionModel;
import com.hc.shop.presenter2.CollectionPresenter;
import com.hc.shop.ui.view.MyCollectionView;
import com.kennyc.view.MultiStateView;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.activity.NavigableActivity;

import java.util.List;

/**
 * 我的收藏（商品）：列表、下拉刷新，点“更多”取消收藏
 */
public class MyCollectionActivity extends NavigableActivity implements MyCollectionView {

    private MultiStateView multiStateView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private MyCollectionAdapter adapter;

    @Override
    protected PresenterWrapper createPresenter() {
        return new CollectionPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_my_collection, true);
        setBarTitle(getString(R.string.my_collection_text));
        multiStateView = (MultiStateView) findViewById(R.id.multi_state_view);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data; showCollections supplies the rows.
        adapter = new MyCollectionAdapter(R.layout.item_my_collection, null);
        // A click on any child view of a row removes the product at that position; the adapter's
        // item there supplies the product id.
        adapter.setOnItemChildClickListener((adapter1, view, position) ->
                ((CollectionPresenter) getPresenter()).removeCollection(adapter.getItem(position).getProdId()));
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(() -> ((CollectionPresenter) getPresenter()).loadMore());
    }

    @Override
    public void showCollections(List<MyCollectionModel> collectionModels) {
        // The refresh spinner is stopped on every answer, whether or not the list is empty.
        swipeRefreshLayout.setRefreshing(false);
        // An empty list switches to the empty state; any rows show the content state.
        multiStateView.setViewState(collectionModels.isEmpty() ? MultiStateView.VIEW_STATE_EMPTY : MultiStateView.VIEW_STATE_CONTENT);
        adapter.setNewData(collectionModels);
    }

    /**
     * 取消收藏成功后重新加载列表
     */
    @Override
    public void showLoading() {
        ((CollectionPresenter) getPresenter()).loadMore();
    }
}
