/*
 * Lists the questions and answers for the product shown by WaresDetailActivity. It supports
 * pull-to-refresh, has an empty state and offers a button to ask a new question. initView wires
 * the list and adapter and then schedules the first WaresQAListPresenter.loadQAList. Later loads
 * come from a swipe or from the string event "refresh_wares_qa". showWaresQAList is the view
 * callback for results: it stops the refresh spinner, chooses the content or empty state and
 * replaces the adapter's rows.
 */
package com.hc.shop.ui.fragment;

import android.graphics.Color;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hc.shop.R;
import com.hc.shop.adapter.WaresQuestionAdapter;
import com.hc.shop.presenter2.WaresQAListPresenter;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.model.WaresQAMoel;
import com.hc.shop.ui.view.WaresQAView;
import com.hc.shop.ui.activity.AskEverybodyActivity;
import com.hc.shop.ui.activity.WaresDetailActivity;
import com.hc.shop.ui.activity.WaresQADetailActivity;
import com.kennyc.view.MultiStateView;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.fragment.BaseFragment;

import de.greenrobot.event.Subscribe;

import java.util.List;

public class WaresQAFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, WaresQAView {
    private int productId;
    private WaresQuestionAdapter adapter;

    @Bind(R.id.recyler_view)
    RecyclerView recylerView;

    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;

    @Bind(R.id.multi_state_view)
    MultiStateView multiStateView;

    /**
     * Holds the delayed first load. onDestroyView empties it so the load cannot run after the
     * views are gone.
     */
    private final Handler handler = new Handler();

    public WaresQAFragment() {
    }

    @Override
    protected PresenterWrapper createPresenter() {
        return newPresenter();
    }

    protected WaresQAListPresenter newPresenter() {
        return new WaresQAListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wares_qa;
    }

    @Override
    protected void initView() {
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeColors(Color.rgb(0xf4, 0x22, 0x20));

        recylerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new WaresQuestionAdapter();
        // A tap opens WaresQADetailActivity with the adapter's item at that position.
        adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (quickAdapter, view, position) -> WaresQADetailActivity.start(getActivity(), adapter.getItem(position)));
        adapter.openLoadAnimation();
        recylerView.setAdapter(adapter);

        // The host must be a WaresDetailActivity, otherwise this cast throws.
        productId = ((WaresDetailActivity) getActivity()).waresId;

        // The first load waits 500 ms. The handler posts to the thread that created this fragment.
        handler.postDelayed(() -> ((WaresQAListPresenter) getPresenter()).loadQAList(productId), 500);
    }

    @Override
    public void onDestroyView() {
        // A null token removes every pending callback and message on this handler, including the
        // first load if it has not run yet.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @OnClick(R.id.tv_ask)
    public void click(View view) {
        // Asking needs a logged-in session. Otherwise only the prompt text goes to ToastUtils.showShort and
        // nothing opens.
        if (!UserSession.isLogin()) {
            ToastUtils.showShort("请登录账号");
        } else {
            // 去提问
            AskEverybodyActivity.start(getActivity(), productId);
        }

    }

    /**
     * A swipe reloads the same product. showWaresQAList turns the spinner off when the result
     * arrives.
     */
    @Override
    public void onRefresh() {
        ((WaresQAListPresenter) getPresenter()).loadQAList(productId);
    }

    @Override
    public void showWaresQAList(List<WaresQAMoel> qalList) {
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        // An empty list shows the empty state, and a list of 3 shows content. The adapter receives
        // the list in both cases, so old rows are cleared when it is empty.
        if (qalList.size() > 0) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        }
        adapter.setNewData(qalList);
    }

    @Override
    @Subscribe
    public void onEvent(String message) {
        // Only this exact string reloads. With the constant first, a null message just fails the
        // check. The loading state stays until showWaresQAList switches it.
        if ("refresh_wares_qa".equals(message)) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            ((WaresQAListPresenter) getPresenter()).loadQAList(productId);
        }

    }
}
