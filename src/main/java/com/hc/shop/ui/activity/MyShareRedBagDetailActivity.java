/*
 * Shows the records of one red bag as a paged list with pull-to-refresh and load-more, and is the
 * view that RedBagDetailPresenter reports to. The red bag is identified by the packId extra passed
 * to start. onCreate and every pull call loadDetail with the packId, and showRedBagDetail replaces
 * the list with the result. Load-more calls loadMoreDetail with the packId and the current record
 * count, and appendRedBagDetail adds the new records and completes the footer. The packId is read
 * from the launching Intent on each request and is not kept in a field.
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
import com.hc.shop.adapter.RedBagDetailAdapter;
import com.hc.shop.model.MyShareRedBagDetailModel;
import com.hc.shop.presenter2.RedBagDetailPresenter;
import com.hc.shop.ui.view.MyShareRedBagDetailView;
import com.kennyc.view.MultiStateView;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.activity.NavigableActivity;

import java.util.Collection;

public class MyShareRedBagDetailActivity extends NavigableActivity implements MyShareRedBagDetailView {
    @Bind(R.id.recyclerView)
    RecyclerView recylerView;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @Bind(R.id.multi_state_view)
    MultiStateView multiStateView;
    private RedBagDetailAdapter shareAdapter;

    /**
     * start writes the packId under this extra key, and each of the three getIntent reads in this
     * class uses the same key.
     */
    private static String PACK_ID_KEY="packId";

    @Override
    protected PresenterWrapper createPresenter() {
        return newPresenter();
    }

    public static void start(Context context, String packId) {
        Intent starter = new Intent(context, MyShareRedBagDetailActivity.class);
        // NEW_TASK allows starting the screen from a Context that is not an Activity.
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        starter.putExtra(PACK_ID_KEY,packId);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_my_share_red_bag_detail, true);
        setTitleText(getString(R.string.my_share_red_bag_detail_title_text));
        // initViews runs before the first request so that the adapter exists when the result
        // arrives. A missing extra gives a null packId to the presenter.
        initViews();
        ((RedBagDetailPresenter) getPresenter()).loadDetail(getIntent().getStringExtra(PACK_ID_KEY));
    }

    private void initViews() {
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((RedBagDetailPresenter) getPresenter()).loadDetail(getIntent().getStringExtra(PACK_ID_KEY));
            }
        });
        swipeRefresh.setColorSchemeColors(Color.rgb(244, 34, 32));
        recylerView.setLayoutManager(new LinearLayoutManager(this));
        shareAdapter = new RedBagDetailAdapter();
        recylerView.setAdapter(shareAdapter);
        shareAdapter.setEnableLoadMore(true);
        shareAdapter.openLoadAnimation();
        // Load-more sends the packId with the number of loaded records as the position the
        // next page starts from.
        shareAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                ((RedBagDetailPresenter) getPresenter()).loadMoreDetail(getIntent().getStringExtra(PACK_ID_KEY),shareAdapter.getData().size());
            }
        }, recylerView);
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    /**
     * This checks the model rather than its data. hideLoadingDialog runs only for a non-null model. The
     * spinner is stopped only when it is running.
     */
    @Override
    public void showRedBagDetail(MyShareRedBagDetailModel model) {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        if (model != null) {
            hideLoadingDialog();
            shareAdapter.setNewData(model.getData());
        }
        if (swipeRefresh.isRefreshing())
            swipeRefresh.setRefreshing(false);
    }

    @Override
    public void appendRedBagDetail(MyShareRedBagDetailModel model) {
        if (model != null){
            shareAdapter.addData((Collection) model.getData());
        }
        // A null model adds nothing, but loadMoreComplete still runs, so the footer leaves its
        // loading state.
        shareAdapter.loadMoreComplete();
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    @Override
    public void showLoading() {
        shareAdapter.loadMoreEnd();
    }

    @Override
    public void hideLoading() {
        shareAdapter.loadMoreFail();
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }
    /**
     * createPresenter calls this, and a subclass can override it to supply a different presenter.
     */
    protected RedBagDetailPresenter newPresenter() {
        return new RedBagDetailPresenter(this);
    }
}
