/*
 * Shows a sectioned grid of FootModel records: tapping an entry opens a product detail page, and
 * an entry can be removed after a two-step confirmation. Views are bound first, then setupViews
 * attaches the adapter and the click handlers. A FootPrintPresenter, built through
 * createPresenter, supplies the data back through showFootprints. A pull-to-refresh and the
 * post-removal path in showLoading both ask the presenter to refresh, which ends with
 * showFootprints replacing the adapter's data and stopping the spinner.
 */
package com.hc.shop.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hc.shop.R;
import com.hc.shop.adapter.FootPrintSectionAdapter;
import com.hc.shop.manager.widget.FootPrintDialog;
import com.hc.shop.model.FootModel;
import com.hc.shop.presenter2.FootPrintPresenter;
import com.hc.shop.ui.view.FootView;
import com.kennyc.view.MultiStateView;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.activity.NavigableActivity;

import java.util.ArrayList;
import java.util.List;

public class FootPrintActivity extends NavigableActivity implements SwipeRefreshLayout.OnRefreshListener, FootView {
    @Bind(R.id.recyclerView)
    RecyclerView recylerView;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @Bind(R.id.multi_state_view)
    MultiStateView multiStateView;
    private FootPrintSectionAdapter footPrintAdapter;

    /**
     * Starts empty and only seeds the adapter; later data arrives through setNewData in
     * showFootprints, not through this list.
     */
    private List<FootModel> footPrints = new ArrayList<>();
    private FootPrintDialog deleteDialog ;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this be called with a non-activity Context such as an
     * application context.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, FootPrintActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_foot_print, true);
        setToolbarTitle(R.string.foot_print);
        setupViews();
    }

    @Override
    protected PresenterWrapper createPresenter() {
        return newPresenter();
    }

    private void setupViews() {
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeColors(Color.rgb(0xf4, 0x22, 0x20));
        // Three vertical columns; header rows and item rows use the two different layouts handed
        // to the adapter below.
        recylerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        footPrintAdapter = new FootPrintSectionAdapter(R.layout.item_foot_print_leve2,R.layout.item_foot_print_leve1, footPrints);
        recylerView.setAdapter(footPrintAdapter);
        // Taps on section headers are ignored; an item row opens the product detail page for its
        // product id, with 0 as the last argument.
        footPrintAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, i) -> {
            final FootModel item = (FootModel) footPrintAdapter.getData().get(i);
            if (!item.isHeader) {
                WaresDetailActivity.start(this, getString(R.string.wares_detail), item.t.getProdId(), 0);
            }
        });

        // A child-view tap on an item row starts removal; the row's FootModel is captured for the
        // two dialogs that follow.
        footPrintAdapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) (adapter, view, i) -> {
            final FootModel item = (FootModel) footPrintAdapter.getData().get(i);
            if (!item.isHeader) {
                showDeleteDialog(item);
            }
        });
    }

    protected FootPrintPresenter newPresenter() {
        return new FootPrintPresenter(this);
    }

    @Override
    public void showFootprints(List<FootModel> footPrints) {
        // Switches the state view to content even when the list is empty, then stops the refresh
        // spinner only if a pull started this load.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        footPrintAdapter.setNewData(footPrints);
        if (swipeRefresh.isRefreshing())
            swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showLoading() {
        // Runs after a removal: shows the success toast, shows progress, and reloads the list
        // through the presenter.
        showToast(getString(R.string.detele_success));
        showProgress();
        ((FootPrintPresenter) getPresenter()).refresh();
    }

    private void showDeleteDialog(final FootModel item) {
        // A new dialog is built per tap and kept in deleteDialog so its own listener can dismiss
        // it before the confirmation opens.
        deleteDialog = new FootPrintDialog(this);
        deleteDialog.setListener(() -> {
            deleteDialog.dismiss();
            confirmDelete(item);
        });
        deleteDialog.show();
    }

    private void confirmDelete(final FootModel item) {
        // The positive button passes the record's id to the presenter's loadFootPrints; the
        // negative button has no listener, so it only closes the dialog.
        new AlertDialog.Builder(this)
                .setMessage(R.string.sure_delete)
                .setPositiveButton(R.string.confirm_text,(dialog, which) -> ((FootPrintPresenter) getPresenter()).loadFootPrints(item.t.getId()))
                .setNegativeButton(R.string.cancle_text, null)
                .show();
    }

    /**
     * Called by SwipeRefreshLayout on a pull; the spinner is cleared later in showFootprints.
     */
    @Override
    public void onRefresh() {
        ((FootPrintPresenter) getPresenter()).refresh();
    }

}
