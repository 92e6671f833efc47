/*
 * Shows a paged product list whose query lives on the host WaresListActivity: brand, filters,
 * keyword, sort field and sort order. Loading goes through a WaresListPresenter, which answers
 * through the WaresListView callbacks. initView sets up the list and its load-more footer, issues
 * a first load, and registers a query listener so later query changes reload from the start.
 * Pull-to-refresh reloads with the activity's current query. Scrolling to the end requests the
 * next page, offset by the items already shown. showWaresList replaces the data, showMoreWaresList
 * appends, and hideLoading and showLoading end or fail load-more.
 */
package com.hc.shop.ui.fragment;

import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hc.shop.R;
import com.hc.shop.adapter.WaresListAdapter;
import com.hc.shop.manager.util.ListDividerDecoration;
import com.hc.shop.model.WaresListModel;
import com.hc.shop.presenter2.WaresListPresenter;
import com.hc.shop.ui.activity.NearByAffiliateActivity;
import com.hc.shop.ui.activity.WaresDetailActivity;
import com.hc.shop.ui.activity.WaresListActivity;
import com.hc.shop.ui.view.WaresListView;
import com.kennyc.view.MultiStateView;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.fragment.BaseFragment;

import java.util.Collection;
import java.util.List;

public class WaresListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, WaresListView {
    @Bind(R.id.recyclerView)
    RecyclerView recylerView;


    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;

    @Bind(R.id.multi_state_view)
    MultiStateView multiStateView;

    private WaresListAdapter listAdapter;
    @Override
    protected PresenterWrapper createPresenter() {
        return createWaresListPresenter();
    }
    protected WaresListPresenter createWaresListPresenter() {
        return new WaresListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wares_list;
    }

    @Override
    protected void initView() {
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeColors(Color.rgb(244, 34, 32));
        recylerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recylerView.addItemDecoration(new ListDividerDecoration(getActivity(), 1));
        listAdapter = new WaresListAdapter();
        listAdapter.openLoadAnimation();
        // Only the affiliate child view reacts; any other child click falls through the switch.
        listAdapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) (adapter, view, position) -> {
            int id = view.getId();
            switch (id) {
                case R.id.actv_affiliate:
                    openActivity(NearByAffiliateActivity.class);
                    break;
            }
        });

        // Looks up the row through getData() by position and opens product detail for that
        // product's id, with the detail title.
        listAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            WaresDetailActivity.start(getActivity(), getString(R.string.wares_detail), listAdapter.getData().get(position).getId(), 0);
        });
        recylerView.setAdapter(listAdapter);

        listAdapter.setEnableLoadMore(true);

        // The footer uses list_loadmore_layout, with separate views for loading and failure; the
        // end state is given no view id of its own.
        listAdapter.setLoadMoreView(new com.chad.library.adapter.base.loadmore.LoadMoreView() {
            @Override
            public int getLayoutId() {
                return R.layout.list_loadmore_layout;
            }

            @Override
            protected int getLoadingViewId() {
                return R.id.ll_loading;
            }

            @Override
            protected int getLoadFailViewId() {
                return R.id.tv_loadfail;
            }

            @Override
            protected int getLoadEndViewId() {
                return 0;
            }
        });

        // next page starts at the number of items already shown
        listAdapter.setOnLoadMoreListener(() -> {
            ((WaresListPresenter) getPresenter()).loadWaresListPaged(listAdapter.getData().size(),
                    ((WaresListActivity) getActivity()).brandId,
                    ((WaresListActivity) getActivity()).filterValues,
                    ((WaresListActivity) getActivity()).searchKeyword,
                    ((WaresListActivity) getActivity()).sortField,
                    ((WaresListActivity) getActivity()).sortOrder);
        }, recylerView);

        // The first load uses the activity's brand plus getSortBy and getSortOrder, with no
        // filters and an empty keyword. Refresh and load-more instead read the activity's
        // filterValues, searchKeyword, sortField and sortOrder fields. The listener registered
        // next forwards every new query from the activity straight to loadWaresList.
        String brandId = ((WaresListActivity) getActivity()).brandId;
        String sortBy = ((WaresListActivity) getActivity()).getSortBy();
        String sortOrder = ((WaresListActivity) getActivity()).getSortOrder();
        ((WaresListPresenter) getPresenter()).loadWaresList(brandId, new String[]{}, "", sortBy, sortOrder);
        ((WaresListActivity) getActivity()).setQueryListener((brandId12, filterValues, searchKeyword, sortField, sortOrder1) -> ((WaresListPresenter) getPresenter()).loadWaresList(brandId12, filterValues, searchKeyword, sortField, sortOrder1));
    }

    /**
     * Reloads from the start with the activity's current query fields; showWaresList stops the
     * spinner when the result arrives.
     */
    @Override
    public void onRefresh() {
        ((WaresListPresenter) getPresenter()).loadWaresList(((WaresListActivity) getActivity()).brandId,
                ((WaresListActivity) getActivity()).filterValues,
                ((WaresListActivity) getActivity()).searchKeyword,
                ((WaresListActivity) getActivity()).sortField,
                ((WaresListActivity) getActivity()).sortOrder);
    }

    /**
     * Shows content even for an empty list and replaces the adapter data, so the next load-more
     * offset counts only this result.
     */
    @Override
    public void showWaresList(List<WaresListModel> waresListModels) {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        listAdapter.setNewData(waresListModels);
        if (swipeRefresh.isRefreshing())
            swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showMoreWaresList(List<WaresListModel> waresListModels) {
        listAdapter.addData((Collection) waresListModels);
        listAdapter.loadMoreComplete();
    }

    /**
     * Marks load-more as ended, so no further page is requested.
     */
    @Override
    public void hideLoading() {
        listAdapter.loadMoreEnd();
    }

    /**
     * Marks the current page request as failed, which shows the failure view of the footer.
     */
    @Override
    public void showLoading() {
        listAdapter.loadMoreFail();
    }
}
