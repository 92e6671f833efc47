/*
 * Shows a paged list of union evaluations under pull-to-refresh, inside a multi-state container
 * that switches between loading, content, empty and error views. initView wires the list and asks
 * EvaluatePresenter2 for the first page through loadMoreEvaluations. Pull-to-refresh and the
 * error-view retry button call the same method, while reaching the end of the list calls
 * loadEvaluationsByType with the current item count. The presenter answers through the
 * EvaluateView callbacks: showUnionEvaluations replaces the list, showMoreUnionEvaluations appends
 * a page, and hideLoading and showEmptyState end the load-more footer.
 */
package com.hc.shop.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.Bind;

import com.hc.shop.R;
import com.hc.shop.adapter.UnionEvaluateAdapter;
import com.hc.shop.manager.util.ListDividerDecoration;
import com.hc.shop.model.EvaluateModel;
import com.hc.shop.model.EvaluateUnionesModel;
import com.hc.shop.presenter2.EvaluatePresenter2;
import com.hc.shop.ui.view.EvaluateView;
import com.hc.shop.utils.ListUtils;
import com.kennyc.view.MultiStateView;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.fragment.BaseFragment;

import java.util.Collection;
import java.util.List;

/**
 * Description : 评价2
 */
public class EvaluateAffiliateFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, EvaluateView {
    /**
     * Created in initView and read by the load-more listener and every view callback, so those
     * callbacks depend on initView having run.
     */
    UnionEvaluateAdapter adapter;
    @Bind(R.id.multi_state_view)
    MultiStateView multiStateView;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;

    @Override
    protected PresenterWrapper createPresenter() {
        return newPresenter();
    }

    /**
     * Protected and non-final, so a subclass can supply another EvaluatePresenter2; every call
     * below casts getPresenter() to that type.
     */
    protected EvaluatePresenter2 newPresenter() {
        return new EvaluatePresenter2(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_evaluate;
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new ListDividerDecoration(getActivity(), 1, 10));
        swipeRefreshLayout.setColorSchemeResources(R.color.color_red_F42220);
        swipeRefreshLayout.setOnRefreshListener(this);
        adapter = new UnionEvaluateAdapter(R.layout.item_evaluate);
        recyclerView.setAdapter(adapter);
        adapter.openLoadAnimation();
        adapter.setEnableLoadMore(true);
        // Load-more hands the presenter the size of getData() as it stands when the callback fires.
        adapter.setOnLoadMoreListener(() -> {
            Log.i("dev", "onLoadMoreRequested: ");
            ((EvaluatePresenter2) getPresenter()).loadEvaluationsByType(adapter.getData().size());
        }, recyclerView);
        ((EvaluatePresenter2) getPresenter()).loadMoreEvaluations();
        // 1 = error state, 3 = loading state
        multiStateView.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.acbtn_retry).setOnClickListener(view -> {
            // Retry shows the loading view before requesting the first page again, so the error
            // view is hidden while the request runs.
            multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            ((EvaluatePresenter2) getPresenter()).loadMoreEvaluations();
        });
    }

    @Override
    public void onRefresh() {
        ((EvaluatePresenter2) getPresenter()).loadMoreEvaluations();
    }

    @Override
    public void showEvaluations(List<EvaluateModel> evaluates) {

    }

    @Override
    public void showUnionEvaluations(List<EvaluateUnionesModel> evaluates) {
        // The content state is set first, then replaced by the empty view when ListUtils.size
        // reports no items.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (ListUtils.size(evaluates) > 0) {
            adapter.setNewData(evaluates);
        } else {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        }
    }

    @Override
    public void showMoreUnionEvaluations(List<EvaluateUnionesModel> evaluates) {
        // A null page is skipped, but loadMoreComplete() still runs.
        if (evaluates != null) {
            // Appending grows getData(), so the next load-more offset grows too: 20 items plus a
            // page of 10 makes the next request loadEvaluationsByType(30).
            adapter.addData((Collection) evaluates);
        }
        adapter.loadMoreComplete();
    }

    @Override
    public void hideLoading() {
        // Marks load-more as finished, so the footer stops asking for further pages.
        adapter.loadMoreEnd();
    }

    @Override
    public void showEmptyState() {
        // Puts the load-more footer into its failed state and keeps the items already shown.
        adapter.loadMoreFail();
    }

    @Override
    public void onFirstVisible() {
        // Shows the error view, whose retry button (wired in initView) reloads the first page.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }
}
