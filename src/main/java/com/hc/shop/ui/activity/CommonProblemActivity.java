/*
 * Lists common problems and opens each one's page in WebActivity. Pulling down to refresh asks
 * CommonProblemPresenter to load the problems. The result comes back through showCommonProblems,
 * which shows the content state, stops the refresh spinner and replaces the adapter's data.
 */
package com.hc.shop.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hc.shop.R;
import com.hc.shop.adapter.CommonProblemAdapter;
import com.hc.shop.manager.util.ListDividerDecoration;
import com.hc.shop.model.CommonProblemModel;
import com.hc.shop.presenter2.CommonProblemPresenter;
import com.hc.shop.ui.view.CommonProblemView;
import com.kennyc.view.MultiStateView;
import com.library.base_mvp.ui.activity.NavigableActivity;

import java.util.List;

public class CommonProblemActivity extends NavigableActivity implements SwipeRefreshLayout.OnRefreshListener, CommonProblemView {
    @Bind(R.id.multi_state_view)
    MultiStateView multiStateView;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    CommonProblemAdapter problemAdapter;

    @Override
    public void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentView(R.layout.activity_common_problem, true);
        setTitleRes(R.string.menu_question);
        initViews();
    }

    private void initViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        swipeRefreshLayout.setColorSchemeResources(R.color.color_red_F42220);
        swipeRefreshLayout.setOnRefreshListener(this);
        recyclerView.addItemDecoration(new ListDividerDecoration(this, LinearLayoutManager.VERTICAL, 10));
        problemAdapter = new CommonProblemAdapter();
        recyclerView.setAdapter(problemAdapter);
        problemAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            // The tapped row is read back from the adapter's data and a null entry is ignored.
            // Otherwise the page address is ShopConstants.BASE_URL followed by the item's url, and
            // the item's title is passed along with it.
            CommonProblemModel item = (CommonProblemModel) adapter.getData().get(position);
            if (item != null) {
                WebActivity.start(this, com.hc.shop.manager.util.ShopConstants.BASE_URL + item.getUrl(), 1, item.getTitle(), true);
            }
        });
    }

    @Override
    protected CommonProblemPresenter createPresenter() {
        return new CommonProblemPresenter(this);
    }

    @Override
    public void showCommonProblems(List<CommonProblemModel> problemModels) {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        // Stopping the spinner here ends a pull-to-refresh that onRefresh started.
        swipeRefreshLayout.setRefreshing(false);
        // setNewData replaces the rows instead of appending to them, so repeated refreshes don't
        // duplicate entries.
        problemAdapter.setNewData(problemModels);
    }

    /**
     * This only starts the fetch; the state view and the spinner are updated when the data arrives
     * in showCommonProblems.
     */
    @Override
    public void onRefresh() {
        ((CommonProblemPresenter) getPresenter()).loadProblems();
    }
}
