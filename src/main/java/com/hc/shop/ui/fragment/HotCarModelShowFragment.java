/*
 * Shows hot car models as an expandable list of groups and their children, fed by HotCarPresenter
 * through the HotCarView callbacks. initView wires pull-to-refresh, the adapter, click handling
 * and the error-state retry, then schedules the first loadHotCars call 300 ms later on a Handler.
 * The presenter answers with showHotCars or showError, which stop the spinner and switch the
 * MultiStateView between content, empty and error. onDestroyView drops a still-pending delayed
 * load.
 */
package com.hc.shop.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import butterknife.Bind;

import com.hc.shop.R;
import com.hc.shop.adapter.HotCarListAdapter;
import com.hc.shop.model.HotCarModel;
import com.hc.shop.presenter2.HotCarPresenter;
import com.hc.shop.ui.activity.ChooseCarModelActivity;
import com.hc.shop.ui.view.HotCarView;
import com.kennyc.view.MultiStateView;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.fragment.BaseFragment;

import java.util.List;

public class HotCarModelShowFragment extends BaseFragment implements HotCarView {
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @Bind(R.id.multi_state_view)
    MultiStateView multiStateView;

    private HotCarListAdapter adapter;
    @Bind(R.id.expandableListView_equipId)
    ExpandableListView expandableListView;
    private final Handler handler = new Handler();

    @Override
    protected PresenterWrapper createPresenter() {
        return newPresenter();
    }

    public static HotCarModelShowFragment newInstance(int index) {
        HotCarModelShowFragment fragment = new HotCarModelShowFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Overridable factory for the presenter; getPresenter() is cast to HotCarPresenter throughout
     * this class, so any replacement must be of that type.
     */
    protected HotCarPresenter newPresenter() {
        return new HotCarPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_carmodel_show;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initView() {
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((HotCarPresenter) getPresenter()).loadHotCars();
            }
        });
        swipeRefresh.setColorSchemeColors(Color.rgb(244, 34, 32));

        adapter = new HotCarListAdapter(getActivity());
        expandableListView.setAdapter(adapter);

        expandableListView.setOnGroupClickListener((p, v, groupPosition, id) -> {
            ImageView indicator = (ImageView) v.findViewById(R.id.iv_arrow);
            // isGroupExpanded reports the state before the click takes effect: an expanded group
            // is about to collapse, so the arrow points down, and a collapsed one gets the up
            // arrow.
            if (p.isGroupExpanded(groupPosition)) {
                indicator.setImageResource(R.mipmap.ic_arrow_bottom);
            } else {
                indicator.setImageResource(R.mipmap.ic_arrow_top);
            }
            // Returning false lets ExpandableListView carry out its own expand or collapse after
            // the arrow swap.
            return false;
        });

        expandableListView.setOnGroupExpandListener(groupPosition -> {
        });

        //添加子Item点击事件
        expandableListView.setOnChildClickListener((p, v, groupPosition, childPosition, id) -> {
            // The id and the name both come from the same child entry of the adapter's current
            // data, so the positions must match what the list is showing.
            ChooseCarModelActivity.start(adapter.getCars().get(groupPosition).getCarDetailsList().get(childPosition).getId(),
                    adapter.getCars().get(groupPosition).getCarDetailsList().get(childPosition).getName(),getActivity());
            return false;
        });

        multiStateView.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.acbtn_retry).setOnClickListener(v -> {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            ((HotCarPresenter) getPresenter()).loadHotCars();
        });

        // The 300 ms delay moves the first request past the end of initView; onDestroyView removes
        // it if the view goes first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ((HotCarPresenter) getPresenter()).loadHotCars();
            }
        }, 300);
    }

    @Override
    public void onDestroyView() {
        // A null token removes every pending callback on this Handler, so the delayed loadHotCars
        // cannot run against a destroyed view.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void showHotCars(List<HotCarModel> cars) {
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        if (cars.size() > 0) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
            // The list is cleared before adding, so a refresh replaces rows instead of appending;
            // an empty result only shows the empty state and leaves the old rows in the adapter.
            adapter.getCars().clear();
            adapter.addCars(cars);
        } else {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        }
    }

    @Override
    public void showError() {
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }
}
