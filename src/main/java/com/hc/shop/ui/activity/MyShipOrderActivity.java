/*
 * Lists orders in a RecyclerView of header and product rows, filtered by the tab chosen in a
 * scrollable TabLayout. Every load goes to the OrderListPresenter with the current tabPosition.
 * The presenter answers through the UserOrderView callbacks: showOrders replaces the list and
 * resets pageIndex, appendOrders adds a page and advances it, and the load-more footer sends
 * pageIndex as the next offset. A MultiStateView switches between loading, content, empty and
 * error. Per-order buttons go through an OrderActionListener to other screens or to one reused
 * cancel popup, whose chosen reason is passed to confirmOrder.
 */
package com.hc.shop.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.PaintDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hc.shop.R;
import com.hc.shop.adapter.OrderListAdapter;
import com.hc.shop.manager.util.ScreenUtils;
import com.hc.shop.manager.util.ShopUtils;
import com.hc.shop.model.UserOrderHeaderModel;
import com.hc.shop.model.UserOrderModel;
import com.hc.shop.presenter2.OrderListPresenter;
import com.hc.shop.ui.activity.retreat.RefundRequestActivity;
import com.hc.shop.ui.activity.retreat.RefundRequestResultActivity;
import com.hc.shop.ui.activity.retreat.SellerAuditRefundActivity;
import com.hc.shop.ui.view.UserOrderView;
import com.kennyc.view.MultiStateView;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.activity.NavigableActivity;

import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 订单列表
 */
public class MyShipOrderActivity extends NavigableActivity implements TabLayout.OnTabSelectedListener, UserOrderView {


    /**
     * Intent key whose int value initTab uses as the index of the tab selected on launch.
     */
    private static final String EXTRA_TYPE = "type";

    @Bind(R.id.tabs_shipOrder)
    TabLayout tabLayout;

    @Bind(R.id.multi_state_view)
    MultiStateView multiStateView;

    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;

    @Bind(R.id.recyclerView)
    RecyclerView orderRecycleview;


    /**
     * Built in onCreate over orderHeaders, which starts empty and is filled by the presenter
     * callbacks.
     */
    private OrderListAdapter orderAdapter;
    private List<UserOrderHeaderModel> orderHeaders = new ArrayList<>();
    /**
     * Running count of orders loaded for the current tab, sent as the offset of the next page.
     * Example: showOrders with count 10 sets it to 10, and an append of 10 more makes it 20.
     */
    private int pageIndex;
    /**
     * Index of the selected tab, sent with every load so each request matches the visible tab.
     */
    private int tabPosition;

    /**
     * Popup state shared by onCancelOrder and the popup's own listeners. The popup is built once
     * in initPopupWindow and reused for every order.
     */
    private PopupWindow cancelPopup;
    private TextView cancelText;
    private TextView reasonText;
    private ListView reasonList;
    private ArrayAdapter<String> reasonAdapter;
    private Button confirmButton;
    /**
     * Stays null until a reason other than the first list entry is picked. The confirm button only
     * calls the presenter when it is non-empty.
     */
    private String selectedReason;
    private String selectedOrderId;

    /**
     * Returns the presenter from createPresenter. Every getPresenter cast in this class assumes it
     * is an OrderListPresenter.
     */
    protected PresenterWrapper initPresenter() {
        return createPresenter();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MyShipOrderActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets callers pass a non-Activity context, such as the application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Reloads the current tab each time the activity becomes visible, so the list shows changes
     * made in screens opened from it.
     */
    @Override
    protected void onStart() {
        super.onStart();
        ((OrderListPresenter) getPresenter()).loadOrdersByStatus(tabPosition, null, true);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_my_shiporder, true);
        setTitleText(getString(R.string.my_ship_order_text));
        setTheme(R.style.List_divider_style);
        // One tab per entry of the string array, in array order. Tab positions are therefore the
        // indices sent to the presenter.
        for (String item : getResources().getStringArray(R.array.my_order_new_array)) {
            tabLayout.addTab(tabLayout.newTab().setText(item));
        }
        // The listener is attached before initTab, so the select() call there sends onTabSelected
        // or onTabReselected, and each of those starts a load.
        tabLayout.addOnTabSelectedListener(this);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        // The adapter takes two layouts, one for product rows and one for the order header rows.
        orderAdapter = new OrderListAdapter(R.layout.item_my_order_content, R.layout.item_my_order_header, orderHeaders);
        orderAdapter.openLoadAnimation();
        swipeRefreshLayout.setColorSchemeResources(R.color.color_red_F42220);
        orderRecycleview.setLayoutManager(new LinearLayoutManager(this));
        orderRecycleview.setAdapter(orderAdapter);
        initTab();
        initPopupWindow();
        orderAdapter.setEnableLoadMore(true);
        orderAdapter.bindToRecyclerView(orderRecycleview);
        // Custom footer: the loading and failed states use views from list_loadmore_layout, and no
        // view id is given for the end state.
        orderAdapter.setLoadMoreView(new com.chad.library.adapter.base.loadmore.LoadMoreView() {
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
        // Asks the presenter for the next page at offset pageIndex for the current tab.
        // appendOrders then adds that page's count to pageIndex.
        orderAdapter.setOnLoadMoreListener(() -> ((OrderListPresenter) getPresenter()).loadOrdersFiltered(pageIndex, tabPosition, null, true), orderRecycleview);
        swipeRefreshLayout.setOnRefreshListener(() -> ((OrderListPresenter) getPresenter()).loadOrdersByStatus(tabPosition, null, true));


        // The error state's retry button switches back to loading and reloads the current tab.
        multiStateView.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.acbtn_retry).setOnClickListener(v -> {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            ((OrderListPresenter) getPresenter()).loadOrdersByStatus(tabPosition, null, true);
        });

        orderAdapter.setOrderActionListener(new OrderListAdapter.OrderActionListener() {
            @Override
            public void onCancelOrder(String orId) {
                // The id is stored before the visibility check, so a tap while the popup is open
                // still replaces the target order even though it only closes the popup.
                selectedOrderId = orId;
                if (cancelPopup.isShowing()) {
                    cancelPopup.dismiss();
                    return;
                }
                // Clears any reason left over from a previous order, so confirming without a new
                // pick sends nothing.
                selectedReason = null;
                View locationView = LayoutInflater.from(MyShipOrderActivity.this).inflate(R.layout.activity_my_shiporder, null);
                cancelPopup.showAtLocation(locationView, Gravity.CENTER, 0, 0);
                cancelPopup.setAnimationStyle(-1);
                setWindowAlpha(0.5f);
                // Every way the popup closes (cancel text, confirm, outside touch or back) runs
                // this. It restores full window opacity, resets the label to the first entry and
                // hides the list.
                cancelPopup.setOnDismissListener(() -> {
                    setWindowAlpha(1f);
                    reasonText.setText(reasonAdapter.getItem(0).toString());
                    reasonList.setVisibility(View.GONE);
                });
                reasonList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        reasonText.setText(reasonAdapter.getItem(position).toString());
                        // Entry 0 acts as the prompt: choosing it clears the reason and keeps the
                        // list open. Any other entry is stored and the list folds away.
                        if (position == 0) {
                            selectedReason = null;
                        } else {
                            selectedReason = reasonAdapter.getItem(position).toString();
                            reasonList.setVisibility(View.GONE);
                        }
                    }
                });
            }

            @Override
            public void onContinuePay(String orderId, String payNo) {
                ContinuePayOrderActivity.start2(MyShipOrderActivity.this, orderId, payNo);
            }

            @Override
            public void onApplyRefund(String orderId) {
                RefundRequestActivity.start(MyShipOrderActivity.this, orderId, "TK");
            }

            @Override
            public void onContactBuyer(String orderId) {
            }

            @Override
            public void onViewLogistics(String orderId) {
            }

            @Override
            public void onDeleteOrder(String orderId) {
            }

            @Override
            public void onRemindOrder(String orderId, String remindMsg) {
                ((OrderListPresenter) getPresenter()).cancelOrder(orderId, remindMsg);
            }

            @Override
            public void onEvaluate(String orderId, String payNo) {
                CommitWaresEvaluateActivity.startForResult(MyShipOrderActivity.this, orderId, false, payNo);
            }

            @Override
            public void onDeliverGoods(String orderId) {
                DeliverGoodsActivity.start(MyShipOrderActivity.this, orderId);
            }

            @Override
            public void onRemindPay(String orderId) {
            }

            @Override
            public void onAuditRefund(String statusMsg) {
                SellerAuditRefundActivity.start(MyShipOrderActivity.this, statusMsg, 0);
            }

            @Override
            public void onViewRefundResult(String statusMsg) {
                RefundRequestResultActivity.startWithExchangeId(MyShipOrderActivity.this, statusMsg);
            }

            @Override
            public void onViewExchangeResult(String statusMsg) {
                RefundRequestResultActivity.startWithExchangeId(MyShipOrderActivity.this, statusMsg);
            }
        });
        // Header rows carry no product detail (t is null), so the order id and pay-later flag come
        // from the header itself. Product rows take both from their own ProdDetailList.
        orderAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            UserOrderModel.ProdDetailList prodDetailList = ((UserOrderHeaderModel) orderAdapter.getItem(position)).t;
            if (prodDetailList == null) {//父类账单
                OrderDetailActivity.start(MyShipOrderActivity.this, ((UserOrderHeaderModel) orderAdapter.getItem(position)).getSubOItem(), ShopUtils.getPayLaterFlag(((UserOrderHeaderModel) orderAdapter.getItem(position)).getSubOState()));
            } else {
                OrderDetailActivity.start(MyShipOrderActivity.this, prodDetailList.getSubOItem(), ShopUtils.getPayLaterFlag(prodDetailList.getSubOState()));
            }
        });

        ((OrderListPresenter) getPresenter()).loadOrdersByStatus(tabPosition, null, true);
    }

    /**
     * Changes the alpha of the activity's whole window: 0.5f dims it behind the cancel popup and
     * 1f restores it on dismiss.
     */
    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Must run before any cancel tap, because onCancelOrder uses cancelPopup, reasonList,
     * reasonText and reasonAdapter.
     */
    private void initPopupWindow() {
        cancelPopup = new PopupWindow(this);
        View popupView = LayoutInflater.from(this).inflate(R.layout.popupwindow_cancel_order, null);
        reasonList = (ListView) popupView.findViewById(R.id.lv_reason);
        cancelText = (TextView) popupView.findViewById(R.id.tv_popup_cancel);
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelPopup.dismiss();
            }
        });

        confirmButton = (Button) popupView.findViewById(R.id.btn_cancle_confirm);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes first, so the popup goes away whether or not a reason was chosen; only a
                // stored reason reaches confirmOrder.
                cancelPopup.dismiss();
                if (!TextUtils.isEmpty(selectedReason)) {
                    Log.d("zl", selectedReason);

                    ((OrderListPresenter) getPresenter()).confirmOrder(selectedOrderId, selectedReason);

                }

            }
        });
        reasonText = (TextView) popupView.findViewById(R.id.tv_btn_reason);
        reasonText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reason list stays hidden until the label is tapped, and the dismiss listener
                // hides it again.
                reasonList.setVisibility(View.VISIBLE);
            }
        });
        // The first array entry doubles as the label's resting text, since the dismiss listener
        // resets reasonText to item 0.
        String[] values = getResources().getStringArray(R.array.array_cancel_reason);
        reasonAdapter = new ArrayAdapter<>(this, R.layout.lv_cancel_reason, values);
        reasonList.setAdapter(reasonAdapter);
        cancelPopup.setContentView(popupView);
        // With a background drawable set and focus enabled, touches outside the popup and the back
        // key dismiss it.
        cancelPopup.setBackgroundDrawable(new PaintDrawable());
        cancelPopup.setFocusable(true);
        // Integer math with the multiply done first. On a 1080x1920 screen the popup is 960 wide
        // (8*1080/9) and 960 tall (1920/2).
        cancelPopup.setHeight(1 * ScreenUtils.getScreenHeight(this) / 2);
        cancelPopup.setWidth(8 * ScreenUtils.getScreenWidth(this) / 9);

    }

    private void initTab() {
        // Defaults to tab 0 when the extra is absent, and start() puts no such extra. A value
        // outside the tab count makes getTabAt return null, and select() then throws.
        tabPosition = getIntent().getIntExtra(EXTRA_TYPE, 0);
        tabLayout.getTabAt(tabPosition).select();
    }


    protected OrderListPresenter createPresenter() {
        return new OrderListPresenter(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_my_order, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The search item opens MyOrderSearchActivity with true; other items go to the base class.
        if (item.getItemId() == R.id.menu_search) {
            MyOrderSearchActivity.start(MyShipOrderActivity.this, true);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Replaces all rows and resets pageIndex to this page's count. It then picks the empty or
     * content state, stops a running pull-to-refresh spinner and lets the footer accept another
     * load-more.
     */
    @Override
    public void showOrders(List<UserOrderHeaderModel> userOrderModel, int count) {
        pageIndex = count;
        orderAdapter.setNewData(userOrderModel);
        if (userOrderModel.size() == 0) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        } else {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        }

        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        orderAdapter.loadMoreComplete();
    }


    /**
     * Adds count to pageIndex rather than replacing it, so the next load-more continues after
     * everything loaded so far.
     */
    @Override
    public void appendOrders(List<UserOrderHeaderModel> userOrderModel, int count) {
        pageIndex += count;
        if (userOrderModel.size() > 1) {
            Log.i("myshiporder", userOrderModel.get(0).getSubId() + "====" + userOrderModel.get(1).getSubId() + "====" + userOrderModel.size());
        }
        orderAdapter.addData((Collection) userOrderModel);
        orderAdapter.loadMoreComplete();
    }

    /**
     * Reloads the current tab, then opens ObtainRebBagActivity with the result string.
     */
    @Override
    public void showResult(String result, String prodOId) {
        ((OrderListPresenter) getPresenter()).loadOrdersByStatus(tabPosition, null, true);
        ObtainRebBagActivity.start(this, result);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
        ((OrderListPresenter) getPresenter()).loadOrdersByStatus(tabPosition, null, true);
    }

    /**
     * Tells the footer that no more pages exist, so it stops requesting them.
     */
    @Override
    public void hideLoading() {
        orderAdapter.loadMoreEnd();
    }

    /**
     * Puts the footer into its failed state, which uses the tv_loadfail view.
     */
    @Override
    public void showEmpty() {
        orderAdapter.loadMoreFail();
    }


    @Override
    public void onFirstVisible() {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    /**
     * Shows the loading state before the request so the old tab's rows are not left on screen. It
     * then records the new position and loads that tab.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        tabPosition = tab.getPosition();
        Log.d("zl", "onTabSelected-----:" + tabPosition);
        ((OrderListPresenter) getPresenter()).loadOrdersByStatus(tabPosition, null, true);
    }


    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    /**
     * Tapping the tab that is already selected reloads it just as a new selection would.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        tabPosition = tab.getPosition();
        Log.d("zl", "onTabReselected-----:" + tabPosition);
        ((OrderListPresenter) getPresenter()).loadOrdersByStatus(tabPosition, null, true);
    }

    /**
     * Handles two string events: "refresh_my_order" shows the loading dialog and reloads the
     * current tab, and "to_commit_success_and_shutdown_activity" closes this screen.
     */
    @Subscribe
    @Override
    public void onEvent(String event) {
        if ("refresh_my_order".equals(event)) {
            showLoadingDialog();
            ((OrderListPresenter) getPresenter()).loadOrdersByStatus(tabPosition, null, true);
        } else if ("to_commit_success_and_shutdown_activity".equals(event)) {
            Log.d("zl", "MyShipOrderActivity");
            finish();
        }
    }

}
