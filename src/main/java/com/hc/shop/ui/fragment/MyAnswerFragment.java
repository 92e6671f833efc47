/*
 * Shows a list of answers inside a swipe-refresh container. initView sets up an AnswerAdapter in a
 * vertical list, fills it with ten empty MyQAModel items and switches the state view straight to
 * content.
 */
package com.hc.shop.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.hc.shop.R;
import com.hc.shop.adapter.AnswerAdapter;
import com.hc.shop.model.MyQAModel;
import com.kennyc.view.MultiStateView;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class MyAnswerFragment extends BaseFragment {

    @Bind(R.id.multi_state_view)
    MultiStateView multiStateView;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    private AnswerAdapter answerAdapter;

    @Override
    protected PresenterWrapper createPresenter() {
        // Returns no presenter; the fragment requests nothing itself.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_answer;
    }

    @Override
    protected void initView() {
        // The adapter is built with a fixed label string and set up before it is attached to the
        // list.
        answerAdapter = new AnswerAdapter("答");
        answerAdapter.setUp();
        swipeRefreshLayout.setColorSchemeResources(R.color.color_red_F42220);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(answerAdapter);

        // Ten blank models give the list ten rows without any request.
        List<MyQAModel> data = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            data.add(new MyQAModel());
        }
        answerAdapter.setData(data);

        // The content state is set directly, since the data is already in the adapter.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }
}
