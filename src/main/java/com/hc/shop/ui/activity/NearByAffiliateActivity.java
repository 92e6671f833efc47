package com.hc.shop.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hc.shop.R;
import com.hc.shop.model.NearByAffiliateModel;
import com.hc.shop.presenter2.NearByAffiliatePresenter;
import com.hc.shop.ui.view.NearByAffiliateView;
import com.kennyc.view.MultiStateView;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.activity.NavigableActivity;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * Affiliates near the saved location, nearest first. In select mode a tap hands the chosen one
 * back on the EventBus and closes; otherwise it opens the affiliate's detail.
 */
public class NearByAffiliateActivity extends NavigableActivity implements NearByAffiliateView {
    @Bind(R.id.multi_state_view)
    MultiStateView multiStateView;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    private BaseQuickAdapter<NearByAffiliateModel, BaseViewHolder> adapter;
    private boolean pageAdded;

    private static final String EXTRA_SELECT_MODE = "selectMode";

    public static void start(Activity activity, boolean selectMode) {
        Intent intent = new Intent(activity, NearByAffiliateActivity.class);
        intent.putExtra(EXTRA_SELECT_MODE, selectMode);
        activity.startActivity(intent);
    }

    @Override
    protected PresenterWrapper createPresenter() {
        return new NearByAffiliatePresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_nearby_affiliate, true);
        setToolbarTitle(R.string.nearby_affiliate_text);
        boolean selectMode = getIntent().getBooleanExtra(EXTRA_SELECT_MODE, false);
        swipeRefresh.setOnRefreshListener(() -> ((NearByAffiliatePresenter) getPresenter()).loadNearby());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<NearByAffiliateModel, BaseViewHolder>(R.layout.item_textview) {
            @Override
            protected void convert(BaseViewHolder helper, NearByAffiliateModel item) {
                helper.setText(R.id.string_nmae, item.getNickName() + "  " + item.getDistance() + "km");
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            if (selectMode) {
                EventBus.getDefault().post(adapter.getItem(position));
                finish();
            } else {
                AffiliateDetailActivity.start(this, adapter.getItem(position));
            }
        });
        adapter.setOnLoadMoreListener(() -> ((NearByAffiliatePresenter) getPresenter()).loadNearbyPage(adapter.getData().size()), recyclerView);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_nearby_map, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_map) {
            MarkerMapActivity.start(this, adapter.getData());
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showAffiliates(List<NearByAffiliateModel> affiliateModels) {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        swipeRefresh.setRefreshing(false);
        adapter.setNewData(affiliateModels);
    }

    @Override
    public void showAffiliateMessage(String message) {
        showToast(message);
    }

    @Override
    public void appendAffiliates(List<NearByAffiliateModel> affiliateModels) {
        adapter.addData(affiliateModels);
        pageAdded = affiliateModels != null && !affiliateModels.isEmpty();
    }

    /**
     * Called when a page has been added or no page is left; further loading ends only when no page was added.
     */
    @Override
    public void hideLoading() {
        if (pageAdded) {
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
        pageAdded = false;
    }

    @Override
    public void showEmpty() {
        swipeRefresh.setRefreshing(false);
        multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
    }

    /**
     * Without a saved location nothing is requested, so the spinner stops.
     */
    @Override
    public void showRefreshing() {
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showCity(String city) {
        setToolbarTitle(city);
    }
}
