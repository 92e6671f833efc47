/*
 * Lists the user's saved information items with pull-to-refresh and paged loading, driven by an
 * InformationCollectionPresenter through the InformationCollectionView callbacks. initView wires
 * the list, the load-more footer, the retry button and the refresh gesture. Each of these asks the
 * presenter either to refresh from the start or to load items after those already shown. The
 * presenter replies with showCollections for a fresh list, appendCollections for a further page,
 * and the loading callbacks that set the footer state. Tapping an item opens it in WebActivity.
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
import com.hc.shop.adapter.InformationCollectionAdapter;
import com.hc.shop.model.InformationCollectionModel;
import com.hc.shop.presenter2.InformationCollectionPresenter;
import com.hc.shop.ui.view.InformationCollectionView;
import com.kennyc.view.MultiStateView;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.activity.NavigableActivity;

import java.util.Collection;
import java.util.List;

/**
 * 信息收藏
 */
public class InformationCollectionActivity extends NavigableActivity implements InformationCollectionView {

    @Bind(R.id.multi_state_view)
    MultiStateView multiStateView;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView infoCollectionRecycleview;
    /**
     * Created in initView; its data size is the offset sent with each load-more request.
     */
    private InformationCollectionAdapter adapter;

    @Override
    protected PresenterWrapper createPresenter() {
        return createCollectionPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_information_collection, true);
        setBarTitle(getString(R.string.my_collection_text));
        initView();
    }

    private void initView() {
        swipeRefreshLayout.setColorSchemeResources(R.color.color_red_F42220);

        infoCollectionRecycleview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InformationCollectionAdapter();
        adapter.openLoadAnimation();
        infoCollectionRecycleview.setAdapter(adapter);

        adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter1, view, position) -> {
            // The position indexes the adapter's data, so the clicked item is opened by its
            // information id, with the comment text as title.
            InformationCollectionModel model = (InformationCollectionModel) adapter.getItem(position);
            WebActivity.start(this, model.getInformationId(), 1, getString(R.string.comment_text));
        });
        // When the list scrolls to its end, the load-more listener sends the number of items
        // already shown as the offset. For example, 10 items shown means the next request starts
        // at 10.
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
        // 加载更多监听
        adapter.setOnLoadMoreListener(() -> {
            ((InformationCollectionPresenter) getPresenter()).loadCollections(adapter.getData().size());
        }, infoCollectionRecycleview);
        // 点击重新加载监听
        multiStateView.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.acbtn_retry).setOnClickListener((v) -> {
            // Switches back to the loading state before requesting a fresh list, so the error
            // screen is not left up while the request runs.
            multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            ((InformationCollectionPresenter) getPresenter()).refreshCollections();
        });

        // 下拉刷新
        swipeRefreshLayout.setOnRefreshListener(() -> {
            ((InformationCollectionPresenter) getPresenter()).refreshCollections();
        });
    }

    protected InformationCollectionPresenter createCollectionPresenter() {
        return new InformationCollectionPresenter(this);
    }

    @Override
    public void showCollections(List<InformationCollectionModel> collectionModels) {
        // An empty result shows the empty state instead of content; the adapter data is replaced
        // in both cases.
        if (collectionModels.size() > 0) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        }
        adapter.setNewData(collectionModels);
        // Stops the spinner only when a pull-to-refresh started this load.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void appendCollections(List<InformationCollectionModel> collectionModels) {
        adapter.addData((Collection) collectionModels);
        // Returns the footer to idle, so the next scroll to the end can request another page.
        adapter.loadMoreComplete();
    }

    @Override
    public void showLoading() {
        // Puts the footer in its end state, after which no further load-more requests fire.
        adapter.loadMoreEnd();
    }

    @Override
    public void hideLoading() {
        // Shows the footer's failure view, tv_loadfail.
        adapter.loadMoreFail();
    }

    @Override
    public void onFirstVisible() {
        // Shows the error view, whose retry button refreshes the list.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }
}
