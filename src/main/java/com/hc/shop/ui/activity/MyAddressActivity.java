/*
 * Shows the user's saved shipping addresses in a pull-to-refresh list backed by an
 * AddressListPresenter, with edit and delete actions on each row. When the launch extra allows, a
 * tapped address is selected for another screen. Edits open MyAddressAddActivity, whose
 * "EditAddressSuccess" string event makes onEvent reload the list; pull-to-refresh and showLoading
 * also reload through the presenter's onCreate. showAddresses takes each loaded list, replaces the
 * adapter's data and switches the MultiStateView between its content and empty states. A selection
 * is delivered by posting the chosen MyAddressModel on the default EventBus and finishing.
 */
package com.hc.shop.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hc.shop.R;
import com.hc.shop.adapter.MyAddressAdapter;
import com.hc.shop.manager.util.ListDividerDecoration;
import com.hc.shop.model.MyAddressModel;
import com.hc.shop.presenter2.AddressListPresenter;
import com.hc.shop.ui.view.MyAddressView;
import com.kennyc.view.MultiStateView;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.activity.NavigableActivity;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.EventBus;

import java.util.List;

public class MyAddressActivity extends NavigableActivity implements SwipeRefreshLayout.OnRefreshListener, MyAddressView {
    @Bind(R.id.recyclerView)
    RecyclerView recylerView;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @Bind(R.id.multi_state_view)
    MultiStateView multiStateView;

    private MyAddressAdapter adapter;
    /**
     * Key of the selection-mode extra; the read below defaults it to true, so a launch without it
     * still allows picking.
     */
    private static final String clickModeExtra = "isClick";
    /**
     * Set by the adapter's delete callback just before the presenter is asked to delete that
     * address.
     */
    private String pendingAddressId;

    @Override protected PresenterWrapper createPresenter() {
        return newPresenter();
    }

    public static void start(Context context, boolean isClick) {
        Intent intent = new Intent(context, MyAddressActivity.class);
        intent.putExtra(clickModeExtra, isClick);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_my_address, true);
        setToolbarTitle(R.string.my_receiving_address);
        initViews();
    }

    private void initViews() {
        swipeRefresh.setOnRefreshListener(this);
        // Colour of the pull-to-refresh spinner, given as RGB components.
        swipeRefresh.setColorSchemeColors(Color.rgb(0xf4, 0x22, 0x20));
        recylerView.setLayoutManager(new LinearLayoutManager(this));
        recylerView.addItemDecoration(new ListDividerDecoration(this, 1, 10));
        // The callback receives an address id string and the row's model. The model's id is parsed
        // with Integer.valueOf, so a non-numeric id throws NumberFormatException here.
        adapter = new MyAddressAdapter(
                (String addressId, MyAddressModel clickModel) -> {
                    pendingAddressId = addressId;
                    ((AddressListPresenter) getPresenter()).deleteAddress(Integer.valueOf(clickModel.getId()), addressId);
                }
        );
        recylerView.setAdapter(adapter);

        // Child-view taps are handled in every launch mode; only whole-row taps depend on the
        // extra.
        adapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) (baseAdapter, view, position) -> {
            // position indexes the adapter's current data, which showAddresses replaces on each
            // load.
            MyAddressModel clickModel = (MyAddressModel) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.tv_delete:
                    confirmDelete(clickModel);
                    break;
                case R.id.tv_edit:
                    Intent intent = new Intent(this, MyAddressAddActivity.class);
                    // The model travels as a Serializable extra under "model", the key
                    // MyAddressAddActivity reads to enter edit mode.
                    intent.putExtra("model", clickModel);
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        });

        // Defaults to true, so row taps select an address unless the caller passed false.
        boolean isClick = getIntent().getBooleanExtra(clickModeExtra, true);
        if (isClick) {
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    MyAddressModel clickModel = (MyAddressModel) adapter.getData().get(position);
                    StringBuffer buffer = new StringBuffer();
                    if (!TextUtils.isEmpty(clickModel.getProvinceName())) {
                        buffer.append(clickModel.getProvinceName().trim());
                    }
                    if (!TextUtils.isEmpty(clickModel.getCityName())) {
                        buffer.append(clickModel.getCityName().trim());
                    }
                    if (!TextUtils.isEmpty(clickModel.getAreaName())) {
                        buffer.append(clickModel.getAreaName().trim());
                    }
                    if (!TextUtils.isEmpty(clickModel.getDetailedAddress())) {
                        buffer.append(clickModel.getDetailedAddress().trim());
                    }
                    // Marks the model selected, passes it to EventBus.getDefault().post and closes.
                    clickModel.setSelect(true);
                    EventBus.getDefault().post(clickModel);
                    finish();
                }
            });
        }
    }

    /**
     * 删除
     */
    private void confirmDelete(MyAddressModel clickModel) {
        // The presenter is reached only through the positive button; the negative button has no
        // listener and just dismisses the dialog.
        new AlertDialog.Builder(this)
                .setMessage(R.string.sure_delete)
                .setPositiveButton(R.string.confirm_text, (dialog, which) -> {
                    ((AddressListPresenter) getPresenter()).loadAddresses(clickModel.getId());
                })
                .setNegativeButton(R.string.cancle_text, null)
                .show();
    }

    @OnClick({R.id.tv_add_address})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_add_address:
                // Opens the editor without a "model" extra, which MyAddressAddActivity treats as
                // add mode.
                this.navigateTo(MyAddressAddActivity.class);
                break;
        }
    }

    /**
     * Pull-to-refresh reloads through the presenter's onCreate; showAddresses then stops the
     * spinner.
     */
    @Override public void onRefresh() {
        ((AddressListPresenter) getPresenter()).onCreate();
    }

    protected AddressListPresenter newPresenter() {
        return new AddressListPresenter(this);
    }

    @Override public void showAddresses(List<MyAddressModel> addresses) {
        // The spinner is cleared only when it is showing, because loads started by events or
        // showLoading never turned it on.
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        adapter.setNewData(addresses);
        // An empty list switches to the empty state; addresses must not be null, since size() is
        // called on it.
        if (addresses.size() > 0) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        }
    }

    /**
     * Used as the after-delete path: shows progress and the deletion toast, then reloads the list.
     */
    @Override
    public void showLoading() {
        showProgress();
        showToast(getString(R.string.detele_success));
        ((AddressListPresenter) getPresenter()).onCreate();
    }

    @Override
    @Subscribe
    public void onEvent(String event) {
        // Only the "EditAddressSuccess" string triggers a reload; any other String posted on the
        // bus is ignored.
        if (event.equals("EditAddressSuccess")) {
            ((AddressListPresenter) getPresenter()).onCreate();
        }
    }
}
