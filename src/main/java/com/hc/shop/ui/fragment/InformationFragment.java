/*
 * Lists information articles in a paged RecyclerView with pull-to-refresh, driven by
 * InformationPresenter through the InformationView callbacks. As a LazyBaseFragment it builds
 * nothing until onLazyLoad, which sets the layout, calls setupViews and asks for the first data.
 * showInformations replaces the list and picks the content or empty state, appendInformations adds
 * a later page, and showLoading and finishLoadMore end or fail the load-more footer. The
 * collection button leads to the collection screen when logged in and to login otherwise.
 */
package com.hc.shop.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hc.shop.R;
import com.hc.shop.adapter.InformationListAdapter;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.model.InformatioinModel;
import com.hc.shop.presenter2.InformationPresenter;
import com.hc.shop.ui.activity.InformationCollectionActivity;
import com.hc.shop.ui.activity.LoginActivity;
import com.hc.shop.ui.activity.WebActivity;
import com.hc.shop.ui.view.InformationView;
import com.kennyc.view.MultiStateView;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.fragment.lazy.LazyBaseFragment;

import java.util.Collection;
import java.util.List;

public class InformationFragment extends LazyBaseFragment implements InformationView {

    @Bind(R.id.tv_bar_title)
    TextView tvTitle;
    @Bind(R.id.multi_state_view)
    MultiStateView multiStateView;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView infoRecycleview;
    @BindString(R.string.mainTab_information)
    String title;

    private InformationListAdapter adapter;

    @Override
    protected PresenterWrapper createPresenter() {
        return newPresenter();
    }

    public static InformationFragment newInstance(boolean lazyLoad) {
        Bundle args = new Bundle();
        // The flag travels in the arguments bundle, so it is still there when the system recreates
        // the fragment.
        args.putBoolean("intent_boolean_lazyLoad", lazyLoad);
        InformationFragment fragment = new InformationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    protected InformationPresenter newPresenter() {
        return new InformationPresenter(this);
    }

    @Override
    protected void onLazyLoad(Bundle savedInstanceState) {
        super.onLazyLoad(savedInstanceState);
        setContentLayout(R.layout.fragment_information);
        // setupViews must run before the first request, because showInformations and the other
        // callbacks use the adapter it creates.
        setupViews();
        ((InformationPresenter) getPresenter()).loadInformations();
    }

    private void setupViews() {
        tvTitle.setText(title);
        swipeRefreshLayout.setColorSchemeResources(R.color.color_red_F42220);
        infoRecycleview.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new InformationListAdapter();
        adapter.openLoadAnimation();
        infoRecycleview.setAdapter(adapter);
        // Tapping a row opens WebActivity with that row's id and mode 1; showMessage3 opens the
        // same screen with a url and mode 0.
        adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (baseQuickAdapter, view, position) -> WebActivity.start(getActivity(), adapter.getItem(position).getId(), 1, getString(R.string.comment_text)));
        adapter.setEnableLoadMore(true);
        // Custom paging footer whose loading and load-failed states map to views inside
        // list_loadmore_layout.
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
        // Later pages are requested through loadInformationType with the size of adapter.getData().
        // loadInformations is used only for the first load, for retry and for pull-to-refresh.
        adapter.setOnLoadMoreListener(() -> {
            ((InformationPresenter) getPresenter()).loadInformationType(adapter.getData().size());
        }, infoRecycleview);
        // Retry shows the loading state first, then asks the presenter again through
        // loadInformations.
        multiStateView.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.acbtn_retry).setOnClickListener(view -> {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            ((InformationPresenter) getPresenter()).loadInformations();
        });
        swipeRefreshLayout.setOnRefreshListener(() -> {
            ((InformationPresenter) getPresenter()).loadInformations();
        });
    }

    @OnClick(R.id.tv_my_collection)
    public void click(View view) {
        // Login state is checked at tap time, so a user who logs in later reaches the collection
        // screen on the next tap.
        if (UserSession.isLogin()) {
            openActivity(InformationCollectionActivity.class);
        } else {
            openActivity(LoginActivity.class);
        }
    }

    @Override
    public void showInformations(List<InformatioinModel> informatioinModels) {
        if (informatioinModels.size() > 0) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        }
        // setNewData replaces the adapter's data even when the list is empty, so a refresh with no
        // results also clears the old rows.
        adapter.setNewData(informatioinModels);
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void appendInformations(List<InformatioinModel> informatioinModelList) {
        // The page goes after the current rows, and loadMoreComplete resets the footer so the next
        // scroll to the end can trigger another loadInformationType request.
        adapter.addData((Collection) informatioinModelList);
        adapter.loadMoreComplete();
    }

    @Override
    public void showMessage3(String url) {
        WebActivity.start(getActivity(), url, 0, getString(R.string.comment_text));
    }

    @Override
    public void showError() {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        // The spinner is stopped on error too; otherwise a failed pull-to-refresh would keep
        // spinning.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Checks the collection checkbox in the row at position, found through the adapter;
     * showTabIndex below unchecks the same box.
     */
    @Override
    public void setHomeIndicator(int position) {
        ((CheckedTextView) adapter.getViewByPosition(position, R.id.ctv_collection)).setChecked(true);
    }

    @Override
    public void showTabIndex(int position) {
        ((CheckedTextView) adapter.getViewByPosition(position, R.id.ctv_collection)).setChecked(false);
    }

    @Override
    public void showLoading() {
        // Marks paging as finished, so the footer stops asking for more pages.
        adapter.loadMoreEnd();
    }

    @Override
    public void finishLoadMore() {
        // Puts the footer into its failed state, which shows the tv_loadfail view of the custom
        // footer.
        adapter.loadMoreFail();
    }
}
