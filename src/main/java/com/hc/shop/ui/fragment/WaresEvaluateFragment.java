/*
 * Shows the reviews of the product whose id the host WaresDetailActivity holds. The reviews are
 * loaded through an EvaluatePresenter, which answers through showEvaluates. initView wires the
 * refresh layout and the list, then builds the id string from the activity and requests the
 * reviews once. A pull-to-refresh only hides the spinner and does not reload.
 */
package com.hc.shop.ui.fragment;

import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.Bind;

import com.hc.shop.R;
import com.hc.shop.adapter.WaresEvaluateAdapter;
import com.hc.shop.manager.util.ListDividerDecoration;
import com.hc.shop.model.WaresEvaluateModel;
import com.hc.shop.presenter2.EvaluatePresenter;
import com.hc.shop.ui.activity.WaresDetailActivity;
import com.hc.shop.ui.view.WaresEvaluateView;
import com.kennyc.view.MultiStateView;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.fragment.BaseFragment;

import java.util.List;

public class WaresEvaluateFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,WaresEvaluateView {

    @Bind(R.id.recyler_view)
    public RecyclerView recylerView;
    @Bind(R.id.multi_view)
    MultiStateView mMultiStateView;

    @Bind(R.id.swipe_refresh)
    public SwipeRefreshLayout swipeRefresh;

    private String evaluateId;
    WaresEvaluateAdapter evaluateAdapter;

    @Override
    protected PresenterWrapper createPresenter() {
        return createEvaluatePresenter();
    }
    protected EvaluatePresenter createEvaluatePresenter() {
        return new EvaluatePresenter(this);
    }




    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wares_evaluate;
    }

    @Override
    protected void initView() {

        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeColors(Color.rgb(244, 34, 32));

        recylerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recylerView.addItemDecoration(new ListDividerDecoration(getActivity(), 1));
        evaluateAdapter = new WaresEvaluateAdapter();
        recylerView.setAdapter(evaluateAdapter);

        // The host must be WaresDetailActivity. Concatenating with "" turns waresId into the
        // string that loadEvaluate takes, so 42 becomes "42".
        evaluateId = "" + ((WaresDetailActivity) getActivity()).waresId;
        Log.i(TAG, "initView: -----------------评价id=" + evaluateId);
        ((EvaluatePresenter) getPresenter()).loadEvaluate(evaluateId);
    }


    @Override
    public void onRefresh() {
        swipeRefresh.setRefreshing(false);
    }

    /**
     * evaluateModels is read without a null check, so the presenter must pass a list. An empty
     * list switches to the empty state and leaves any earlier adapter data in place behind it.
     */
    @Override
    public void showEvaluates(List<WaresEvaluateModel> evaluateModels) {
        if (evaluateModels.size() > 0) {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
            evaluateAdapter.setNewData(evaluateModels);
        } else
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
    }
}
