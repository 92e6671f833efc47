/*
 * Shows the user's questions or answers in a refreshable list inside a multi-state container,
 * driven by a QAPresenter that calls back through the MyQAView methods. The list type comes from
 * the "type" argument that newInstance stores and setArguments copies into quizType. initView
 * builds the list, picks the adapter label from that type, and starts the first load. The first
 * load, pull-to-refresh and the error view's retry button all call loadQA with the same type.
 * showQA replaces the list, appendQA adds a page, and hideLoading and showLoading end or fail the
 * load-more footer.
 */
package com.hc.shop.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hc.shop.R;
import com.hc.shop.adapter.AnswerAdapter;
import com.hc.shop.manager.util.ListDividerDecoration;
import com.hc.shop.model.MyQAModel;
import com.hc.shop.presenter2.QAPresenter;
import com.hc.shop.ui.activity.WaresDetailActivity;
import com.hc.shop.ui.activity.WaresQADetailActivity;
import com.hc.shop.ui.view.MyQAView;
import com.hc.shop.utils.ListUtils;
import com.kennyc.view.MultiStateView;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.fragment.PresenterFragment;

import java.util.Collection;

public class MyQuizFragment extends PresenterFragment implements MyQAView {
    @Bind(R.id.multi_state_view)
    MultiStateView multiStateView;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Created in initView, so it is null until the view is set up; showQA, appendQA, hideLoading
     * and showLoading all dereference it.
     */
    AnswerAdapter quizAdapter;
    // "Q" lists questions, any other type lists answers
    private String quizType = "Q";
    @Override
    protected PresenterWrapper createPresenter() {
        return createQAPresenter();
    }
    /**
     * Every getPresenter() result in this class is cast to QAPresenter, which holds because
     * createPresenter returns this object.
     */
    protected QAPresenter createQAPresenter() {
        return new QAPresenter(this);
    }

    public static MyQuizFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        MyQuizFragment fragment = new MyQuizFragment();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Only a non-empty type replaces quizType, so a null or "" value keeps the default "Q". args
     * is read without a check, so it must be non-null.
     */
    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        String type = args.getString("type");
        if (!TextUtils.isEmpty(type)) {
            quizType = type;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_quiz;
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new ListDividerDecoration(getActivity(), 1, 0));
        swipeRefreshLayout.setColorSchemeResources(R.color.color_red_F42220);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((QAPresenter) getPresenter()).loadQA(quizType);
            }
        });
        // For example, newInstance("A") gives the adapter the label "答", while "Q" or the default
        // gives "问".
        if ("Q".equals(quizType)) {
            quizAdapter = new AnswerAdapter("问");
        } else {
            quizAdapter = new AnswerAdapter("答");
        }
        recyclerView.setAdapter(quizAdapter);
        ((QAPresenter) getPresenter()).loadQA(quizType);

        // The product block opens product detail for the item's product id, and the check button
        // opens the Q&A detail for the whole item; any other child id does nothing.
        quizAdapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) (adapter, view, position) -> {
            MyQAModel item = (MyQAModel) quizAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.ll_ware:
                    WaresDetailActivity.start(getActivity(), getContext().getString(R.string.wares_detail), item.getProdId(), 0);
                    break;
                case R.id.tv_check:
                    WaresQADetailActivity.startFromMyQA(getActivity(), item);
                    break;
            }

        });
        // The retry button sits inside the error layout of the multi-state view. Tapping it shows
        // the loading state before reloading, and showQA then moves the view to content or empty.
        multiStateView.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.acbtn_retry).setOnClickListener(v -> {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            ((QAPresenter) getPresenter()).loadQA(quizType);
        });
    }

    /**
     * Stops any running refresh spinner first, then shows the error state, whose retry button was
     * wired in initView.
     */
    @Override
    public void onFirstVisible() {
        if (swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setRefreshing(false);
        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    @Override
    public void onShow() {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
    }

    @Override
    public void onHide() {

    }

    /**
     * A non-empty result replaces the adapter data and shows content. An empty result only
     * switches to the empty state, leaving older adapter data behind it. The spinner is stopped in
     * both cases.
     */
    @Override
    public void showQA(MyQAModel qaModel) {
        if (ListUtils.size(qaModel.getData()) > 0) {
            quizAdapter.setNewData(qaModel.getData());
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);

        if (swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * A null page adds nothing but still marks load-more complete, so the footer leaves its
     * loading state.
     */
    @Override
    public void appendQA(MyQAModel qaModel) {
        if (qaModel.getData() != null)
            quizAdapter.addData((Collection) qaModel.getData());
        quizAdapter.loadMoreComplete();
    }

    /**
     * Marks load-more as ended, meaning no further pages; it does not touch the multi-state view.
     */
    @Override
    public void hideLoading() {
        quizAdapter.loadMoreEnd();
    }

    /**
     * Marks the current load-more attempt as failed in the footer, despite the method name.
     */
    @Override
    public void showLoading() {
        quizAdapter.loadMoreFail();
    }


}
