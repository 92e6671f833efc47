/*
 * Search starts from the search button. An empty keyword only shows a toast; otherwise
 * loadOrdersByStatus requests the first page. showOrders replaces the rows and sets pageIndex to
 * the count received. Further pages come from the adapter's load-more callback through
 * loadOrdersFiltered(pageIndex, …), and appendOrders adds rows and advances pageIndex. The keyword
 * is read fresh from the field for every request, so text edited without pressing search affects
 * the next page. showResult and showLoading rerun the search; hideLoading ends paging and
 * showEmpty marks a failed page.
 */
package com.hc.shop.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hc.shop.R;
import com.hc.shop.adapter.OrderListAdapter;
import com.hc.shop.manager.util.ShopUtils;
import com.hc.shop.model.UserOrderHeaderModel;
import com.hc.shop.model.UserOrderModel;
import com.hc.shop.presenter2.OrderListPresenter;
import com.hc.shop.ui.view.UserOrderView;
import com.kennyc.view.MultiStateView;
import com.library.base_mvp.ui.activity.NavigableActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 订单搜索: the user's orders whose products match the entered name, a page at a time; a row opens
 * the order detail.
 */
public class MyOrderSearchActivity extends NavigableActivity<OrderListPresenter> implements UserOrderView {
    private static final String EXTRA_IS_VALID = "isValid";
    private EditText etSearch;
    private MultiStateView multiStateView;
    private OrderListAdapter orderAdapter;
    /**
     * This is the running total of the counts reported per page; for example, a first page with
     * count 10 sets it to 10, and a next page with 10 raises it to 20.
     */
    private int pageIndex;

    /**
     * isValid goes to the order list request as its "Y" flag, as MyShipOrderActivity sends it.
     */
    public static void start(Context context, boolean isValid) {
        Intent intent = new Intent(context, MyOrderSearchActivity.class);
        intent.putExtra(EXTRA_IS_VALID, isValid);
        context.startActivity(intent);
    }

    @Override
    protected OrderListPresenter createPresenter() {
        return new OrderListPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_my_order_search, true);
        setTitleText(getString(R.string.my_ship_order_text));
        etSearch = (EditText) findViewById(R.id.et_search);
        multiStateView = (MultiStateView) findViewById(R.id.multi_state_view);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        orderAdapter = new OrderListAdapter(R.layout.item_my_order_content, R.layout.item_my_order_header, new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(orderAdapter);
        // Each time, the load-more request reads the current keyword and isValid and passes
        // pageIndex as the first argument.
        orderAdapter.setOnLoadMoreListener(() -> getPresenter().loadOrdersFiltered(pageIndex, 0, keyword(), isValid()), recyclerView);
        orderAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            UserOrderHeaderModel header = (UserOrderHeaderModel) orderAdapter.getItem(position);
            // A row with a null t is a header row and opens its own sub-order; a product row opens
            // the sub-order of its product. In both cases the pay-later flag is derived from that
            // sub-order's state.
            UserOrderModel.ProdDetailList prod = header.t;
            if (prod == null) {
                OrderDetailActivity.start(this, header.getSubOItem(), ShopUtils.getPayLaterFlag(header.getSubOState()));
            } else {
                OrderDetailActivity.start(this, prod.getSubOItem(), ShopUtils.getPayLaterFlag(prod.getSubOState()));
            }
        });
        findViewById(R.id.tv_search).setOnClickListener(v -> search());
    }

    private String keyword() {
        return etSearch.getText().toString().trim();
    }

    private boolean isValid() {
        // Without the extra, the search defaults to valid orders.
        return getIntent().getBooleanExtra(EXTRA_IS_VALID, true);
    }

    private void search() {
        if (TextUtils.isEmpty(keyword())) {
            showToast("请输入搜索内容");
            return;
        }
        // The loading state shows until showOrders replaces it with the empty or content state.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        getPresenter().loadOrdersByStatus(0, keyword(), isValid());
    }

    @Override
    public void showOrders(List<UserOrderHeaderModel> orders, int count) {
        pageIndex = count;
        orderAdapter.setNewData(orders);
        multiStateView.setViewState(orders.size() == 0 ? MultiStateView.VIEW_STATE_EMPTY : MultiStateView.VIEW_STATE_CONTENT);
        // Completing the load-more cycle here lets the adapter ask for the next page again.
        orderAdapter.loadMoreComplete();
    }

    @Override
    public void appendOrders(List<UserOrderHeaderModel> orders, int count) {
        pageIndex += count;
        // Passed as a raw Collection to fit addData's generic parameter.
        orderAdapter.addData((Collection) orders);
        orderAdapter.loadMoreComplete();
    }

    @Override
    public void showResult(String result, String prodOId) {
        // After an action on an order, the search reruns so the list reflects it; if the field is
        // empty by then, only the toast appears.
        search();
    }

    @Override
    public void showLoading() {
        search();
    }

    @Override
    public void hideLoading() {
        // The presenter signals the last page through hideLoading, which tells the adapter there
        // is nothing more to load.
        orderAdapter.loadMoreEnd();
    }

    @Override
    public void showEmpty() {
        // showEmpty marks the load-more attempt as failed instead of switching to the empty state.
        orderAdapter.loadMoreFail();
    }
}
