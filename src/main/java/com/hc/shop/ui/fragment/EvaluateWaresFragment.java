/*
 * Shows a paged list of product evaluations under pull-to-refresh, inside a multi-state container.
 * initView wires the list and requests the first page with loadEvaluations, which pull-to-refresh
 * and the error-view retry button also call. Reaching the end of the list requests more through
 * loadEvaluationsByType with the current item count. EvaluatePresenter2 answers through
 * showEvaluations, which replaces the data, and through hideLoading and showEmptyState, which end
 * the load-more footer. Tapping an item opens that product's detail screen.
 */
package com.hc.shop.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hc.shop.R;
import com.hc.shop.adapter.EvaluateAdapter;
import com.hc.shop.manager.util.ListDividerDecoration;
import com.hc.shop.model.EvaluateModel;
import com.hc.shop.model.EvaluateUnionesModel;
import com.hc.shop.presenter2.EvaluatePresenter2;
import com.hc.shop.ui.activity.WaresDetailActivity;
import com.hc.shop.ui.view.EvaluateView;
import com.hc.shop.utils.ListUtils;
import com.kennyc.view.MultiStateView;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.fragment.BaseFragment;

import java.util.List;

/**
 * Description : 评价列表
 */
public class EvaluateWaresFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, EvaluateView {
    EvaluateAdapter adapter;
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
        adapter = new EvaluateAdapter(R.layout.item_evaluate);
        recyclerView.setAdapter(adapter);
        ((EvaluatePresenter2) getPresenter()).loadEvaluations();
        // Load-more hands the presenter the size of getData() as it stands when the callback fires.
        adapter.setOnLoadMoreListener(() -> ((EvaluatePresenter2) getPresenter()).loadEvaluationsByType(adapter.getData().size()), recyclerView);
        // Inside this lambda, adapter is the callback parameter and shadows the field. The item at
        // position is cast to EvaluateModel, and its product id is passed to WaresDetailActivity
        // together with 0.
        adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            EvaluateModel model = (EvaluateModel) adapter.getData().get(position);
            // A null entry is ignored and opens no detail screen.
            if (model != null) {
                WaresDetailActivity.start(getActivity(), getString(R.string.wares_detail), model.getProdId(), 0);
            }
        });
        // 1 = error state, 3 = loading state
        multiStateView.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.acbtn_retry).setOnClickListener(view -> {
            // The loading view replaces the error view before loadEvaluations runs again.
            multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            ((EvaluatePresenter2) getPresenter()).loadEvaluations();
        });
    }

    @Override
    public void showEvaluations(List<EvaluateModel> evaluates) {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        // Refreshing is cleared unconditionally, so a first load or a retry ends in the same state
        // as a pull-to-refresh.
        swipeRefreshLayout.setRefreshing(false);
        // When ListUtils.size reports 0 items, the empty view overrides the content state just
        // set, and the adapter keeps its previous data.
        if (ListUtils.size(evaluates) > 0) {
            adapter.setNewData(evaluates);
        } else {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        }
    }

    @Override
    public void showUnionEvaluations(List<EvaluateUnionesModel> evaluates) {

    }

    @Override
    public void showMoreUnionEvaluations(List<EvaluateUnionesModel> evaluates) {

    }

    @Override
    public void hideLoading() {
        // Tells the adapter that no further pages exist, which ends load-more.
        adapter.loadMoreEnd();
    }

    @Override
    public void showEmptyState() {
        adapter.loadMoreFail();
    }

    @Override
    public void onRefresh() {
        ((EvaluatePresenter2) getPresenter()).loadEvaluations();
    }
}
