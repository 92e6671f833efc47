/*
 * Shows the comments on one information item and lets the user post a new one, through an
 * InformationCommentPresenter and the InformationCommentView callbacks. start passes the item id
 * as the "informationId" extra, and onCreate reads it before any presenter call. onCreate then
 * shows the loading state, wires retry, pull-to-refresh and load-more, and requests the first
 * page. The presenter answers with showComments for a fresh list or appendComments for a further
 * page. showLoading clears the input and reloads the list.
 */
package com.hc.shop.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.hc.shop.R;
import com.hc.shop.adapter.InformationCommentAdapter;
import com.hc.shop.model.InformationCommentModel;
import com.hc.shop.presenter2.InformationCommentPresenter;
import com.hc.shop.ui.view.InformationCommentView;
import com.kennyc.view.MultiStateView;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.activity.NavigableActivity;

import java.util.Collection;
import java.util.List;

/**
 * 评论界面
 */
public class InformationCommentActivity extends NavigableActivity implements InformationCommentView {

    @Bind(R.id.tv_bar_title)
    TextView tvTitle;
    @Bind(R.id.multi_state_view)
    MultiStateView multiStateView;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView infoRecycleview;
    @Bind(R.id.et_content)
    EditText etContent;

    /**
     * Read once in onCreate and sent with every presenter request; it is null if the Intent lacks
     * the extra.
     */
    private String informationId;
    private InformationCommentAdapter adapter;

    @Override
    protected PresenterWrapper createPresenter() {
        return createCommentPresenter();
    }

    /**
     * 跳转
     *
     * @param act
     * @param informationId
     */
    public static void start(Activity act, String informationId) {
        // Stores the id under "informationId", the key onCreate reads.
        Intent intent = new Intent(act, InformationCommentActivity.class);
        intent.putExtra("informationId", informationId);
        act.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information_comment);

        /**
         * 信息id
         */
        informationId = getIntent().getStringExtra("informationId");

        tvTitle.setText(R.string.comment_text);

        /**
         * 多状态视图加载
         */
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        // Retry asks again for the first page of this item's comments, and the view stays in the
        // error state until showComments switches it to content.
        multiStateView.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.acbtn_retry)
                .setOnClickListener((v) -> {
                    ((InformationCommentPresenter) getPresenter()).loadComments(informationId);
                });
        // 设置下滑加载颜色
        swipeRefreshLayout.setColorSchemeResources(R.color.color_red_F42220);

        infoRecycleview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InformationCommentAdapter();
        adapter.openLoadAnimation();
        // Scrolling to the end sends the count of comments already shown as the offset, together
        // with the item id. For example, 20 shown means the next page starts at 20.
        adapter.setEnableLoadMore(true);
        // These overrides return the ids inside list_loadmore_layout, and getLoadEndViewId() returns 0.
        adapter.setLoadMoreView(new com.chad.library.adapter.base.loadmore.LoadMoreView() {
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

        infoRecycleview.setAdapter(adapter);

        // 加载更多监听
        adapter.setOnLoadMoreListener(() -> {
            ((InformationCommentPresenter) getPresenter()).loadCommentsPage(adapter.getData().size(), informationId);
        }, infoRecycleview);

        // 下拉刷新
        swipeRefreshLayout.setOnRefreshListener(() -> {
            ((InformationCommentPresenter) getPresenter()).loadComments(informationId);
        });

        ((InformationCommentPresenter) getPresenter()).loadComments(informationId);
    }

    protected InformationCommentPresenter createCommentPresenter() {
        return new InformationCommentPresenter(this);
    }

    /**
     * 提交评论与返回
     *
     * @param view
     */
    @OnClick({R.id.acb_commit, R.id.iv_back, R.id.tv_bar_right})
    public void click(View view) {
        // Commit hands the EditText itself to the presenter, which reads the content from it. Back
        // closes the screen, and the bar's right item is bound but does nothing.
        switch (view.getId()) {
            case R.id.acb_commit:
                ((InformationCommentPresenter) getPresenter()).submitComment(informationId, etContent);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_bar_right:
                break;
        }
    }

    @Override
    public void showComments(List<InformationCommentModel> commentModels) {
        // Every completed first-page load, whether initial, retry or pull-to-refresh, ends the
        // spinner and shows content. The list is replaced, not merged, even when the result is
        // empty.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        adapter.setNewData(commentModels);
    }

    @Override
    public void appendComments(List<InformationCommentModel> commentModels) {
        adapter.addData((Collection) commentModels);
        // Resets the footer, so the next scroll to the end can fetch another page.
        adapter.loadMoreComplete();
    }

    @Override
    public void showLoading() {
        // Clears the typed comment and reloads the first page for the same item.
        etContent.setText("");
        ((InformationCommentPresenter) getPresenter()).loadComments(informationId);
    }

    @Override
    public void hideLoading() {
        // Puts the footer in its end state, so no further load-more requests fire.
        adapter.loadMoreEnd();
    }

    @Override
    public void showEmpty() {
        // Shows the footer's failure view, tv_loadfail.
        adapter.loadMoreFail();
    }

    @Override
    public void onFirstVisible() {
        // Shows the error view, whose retry button reloads the comments.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }
}
