/*
 * Displays a paged, pull-to-refresh list of messages of one type, chosen by the string extra
 * passed to start. onCreate reads the type, sets up the adapter and listeners, and asks the
 * presenter for the first load; the presenter then reports back through the MessageLogisticsView
 * methods. The page field is shared between those callbacks and the load-more listener.
 * showLogisticsInfoPage sets it, appendLogisticsInfo advances it, and each load-more request sends
 * its current value. A MultiStateView switches between content, empty, loading and error layouts.
 */
package com.hc.shop.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.hc.shop.R;
import com.hc.shop.adapter.MessageLogisticsAdapter;
import com.hc.shop.manager.util.ShopConstants;
import com.hc.shop.model.MessageLogisticsInfoModel;
import com.hc.shop.presenter2.MessageLogisticsPresenter;
import com.hc.shop.ui.view.MessageLogisticsView;
import com.kennyc.view.MultiStateView;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.activity.NavigableActivity;

import java.util.List;

public class MessageLogisticsInfoActivity extends NavigableActivity
        implements MessageLogisticsView {

    @Bind(R.id.multi_state_view)
    MultiStateView multiStateView;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Key for the message-type extra; start writes it and onCreate reads it, so both must go
     * through this same field.
     */
    private static String EXTRA_MSG_TYPE = "msgType";
    private MessageLogisticsAdapter adapter;
    /**
     * Paging cursor sent with each load-more request. It is set from the currPage of a full page
     * result and then grows by the rows count of each appended batch.
     */
    private int page;
    private String msgType;

    @Override
    protected PresenterWrapper createPresenter() {
        return newPresenter();
    }

    public static void start(Context context, String msgType) {
        Intent intent = new Intent(context, MessageLogisticsInfoActivity.class);
        intent.putExtra(EXTRA_MSG_TYPE, msgType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStatusBarColors(ShopConstants.PRICE_COLOR, ShopConstants.PRICE_COLOR);
        setContentLayout(R.layout.activity_message_logistics_info, true, true);
        // Null if the activity was started without the extra. The equals calls below are made on
        // the literal codes, so a null falls through safely to the else branch.
        msgType = getIntent().getStringExtra(EXTRA_MSG_TYPE);
        if ("WLDJ".equals(msgType)) {
            setTitleWithColor(R.string.transaction_logistics_info_text, R.color.color_white_FFFFFF);
        } else if ("HDXX".equals(msgType)) {
            setTitleWithColor(R.string.transaction_logistics_interact_text, R.color.color_white_FFFFFF);
        } else {
            setTitleWithColor(R.string.transaction_logistics_all_text, R.color.color_white_FFFFFF);
        }
        setNavigationIcon(R.mipmap.ic_arrow_back_white);

        adapter = new MessageLogisticsAdapter();
        adapter.openLoadAnimation();

        swipeRefreshLayout.setColorSchemeResources(R.color.color_red_F42220);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The lambda reads page and msgType when it fires, not when it is set, so each request
        // uses the cursor left by the latest page or append callback.
        adapter.setOnLoadMoreListener(() -> ((MessageLogisticsPresenter) getPresenter()).loadLogisticsPage(page, msgType), recyclerView);
        // Pull-to-refresh asks for a fresh load of the same type; the refresh spinner it starts is
        // stopped in showLogisticsInfoPage.
        swipeRefreshLayout.setOnRefreshListener(() -> ((MessageLogisticsPresenter) getPresenter()).loadLogisticsByNo(msgType));
        multiStateView.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.acbtn_retry)
                .setOnClickListener(
                        v -> {
                            // Switches to the loading layout before retrying so the error layout
                            // does not stay visible while the request runs.
                            multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                            ((MessageLogisticsPresenter) getPresenter()).loadLogisticsByNo(msgType);
                        });

        ((MessageLogisticsPresenter) getPresenter()).loadLogisticsByNo(msgType);
    }

    protected MessageLogisticsPresenter newPresenter() {
        return new MessageLogisticsPresenter(this);
    }

    @Override
    public void showLogisticsInfoPage(List<MessageLogisticsInfoModel> logisticsInfoPage,
            int currPage) {
        // Records the page number the presenter reports so the next load-more continues from it.
        page = currPage;
        // Stops the spinner only when this result came from a pull-to-refresh; on the first load
        // nothing is refreshing and this step is skipped.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // An empty list shows the empty layout and leaves the adapter's previous data untouched.
        if (logisticsInfoPage.size() > 0) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
            adapter.setNewData(logisticsInfoPage);
        } else {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        }
    }

    @Override
    public void appendLogisticsInfo(List<MessageLogisticsInfoModel> msgLogisticsInfo, int rows) {
        // Advances the cursor by rows rather than by list size: with page 1 and rows 10, the next
        // load-more sends 11.
        page += rows;
        adapter.addData(msgLogisticsInfo);
        // Ends the adapter's current load-more state so a later scroll to the end can request
        // more.
        adapter.loadMoreComplete();
    }

    @Override
    public void showLogisticsInfo(List<MessageLogisticsInfoModel> logisticsInfoModels) {
    }

    @Override
    public void showLoading() {
        // The presenter's showLoading callback is mapped to ending load-more on the adapter, so
        // further scrolling to the end requests nothing more.
        adapter.loadMoreEnd(true);
    }

    @Override
    public void hideLoading() {
        // hideLoading marks the current load-more as failed on the adapter.
        adapter.loadMoreFail();
    }

    @Override
    public void onFirstVisible() {
        // onFirstVisible switches to the error layout, whose retry button was wired in onCreate to
        // show loading and reload.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }
}
