/*
 * Lists the current customer's orders page by page. The orders are filtered by a state code chosen
 * from the shared ShopConstants.selectedIndex, and each order's actions are handled through an
 * OrderAdapter listener. lazyLoad and the refresh layout call loadOrders, which posts the query.
 * handleOrderResponse parses the reply, recomputes totalPages and either replaces or appends the
 * adapter's data, depending on pageNum. Row actions open other screens or post requests directly.
 * Confirming receipt or cancelling an order resets to page 1 and reloads. Cancelling goes through
 * a popup whose reason list and confirm button share the selectedReason and orderItem fields.
 * onDestroy puts the shared filter index back to 0.
 */
package com.hc.shop.ui.fragment;

import android.graphics.drawable.PaintDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.hc.shop.R;
import com.hc.shop.adapter.OrderAdapter;
import com.hc.shop.bean.TestBean;
import com.hc.shop.fragment.BaseLazyFragment;
import com.hc.shop.manager.util.ScreenUtils;
import com.hc.shop.manager.util.ShopConstants;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.ui.activity.CommitWaresEvaluateActivity;
import com.hc.shop.ui.activity.ContinuePayOrderActivity;
import com.hc.shop.ui.activity.DeliverGoodsActivity;
import com.hc.shop.ui.activity.ObtainRebBagActivity;
import com.hc.shop.ui.activity.OrderDetailActivity;
import com.hc.shop.ui.activity.retreat.RefundRequestActivity;
import com.hc.shop.ui.activity.retreat.RefundRequestResultActivity;
import com.hc.shop.ui.activity.retreat.SellerAuditRefundActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class ShipOrderFragment extends BaseLazyFragment {
    private static final String TAG = "ShipOrder2Fragment";
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private OrderAdapter adapter;

    
    /**
     * The same map and list instances are passed to the adapter's constructor, and onItemClick
     * looks orders up by position in orderRows.
     */
    private Map<TestBean.RowsBean, List<TestBean.RowsBean.ProdDetailListBean>> orderDetailsMap = new HashMap<>();
    private List<TestBean.RowsBean> orderRows = new ArrayList<>();

    /**
     * pageNum is 1-based. It is incremented before a load-more, reset to 1 on refresh, and
     * decremented again when a load-more fails.
     */
    private int pageNum = 1;
    private int pageSize = 5;
    /**
     * Stays 0 until the first response arrives. Until then onLoadMore sees 1 < 0 as false and
     * reports no more data.
     */
    private int totalPages;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ship_order2;
    }

    @Override
    protected void initView(View view) {
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerView = view.findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new OrderAdapter(getActivity(), orderDetailsMap, orderRows);
        recyclerView.setAdapter(adapter);

        adapter.setListener(new OrderAdapter.OnOrderActionListener() {
            @Override
            public void onItemClick(View view, int position) {
                TestBean.RowsBean order = orderRows.get(position);
                // An order in state "FK" is opened with "N" as the last argument; every other
                // state passes "Y".
                OrderDetailActivity.start(getActivity(), order.getSubOItem(), order.getSubOState().equals("FK") ? "N" : "Y");
            }

            @Override
            public void onItemLongClick(View view, int position) {
                
            }

            @Override
            public void onCancelOrder(String orderItem) {
                // Remembered in a field so the popup's confirm button, built once in initPopup,
                // knows which order to cancel.
                ShipOrderFragment.this.orderItem = orderItem;
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    // Clearing the previous choice means a confirm without a fresh selection only
                    // closes the popup.
                    selectedReason = null;
                    View outerView = LayoutInflater.from(getActivity()).inflate(R.layout.activity_my_shiporder, null);
                    popupWindow.showAtLocation(outerView, Gravity.CENTER, 0, 0);
                    popupWindow.setAnimationStyle(-1);
                    // Dims the activity while the popup is open; the dismiss listener below
                    // restores full opacity.
                    setWindowAlpha(0.5f);
                    popupWindow.setOnDismissListener(() -> {
                        setWindowAlpha(1f);
                        // On every dismissal the reason label returns to entry 0 and the list is
                        // hidden. selectedReason is left untouched, so the confirm button, which
                        // dismisses first, still sees the choice.
                        reasonText.setText(reasonAdapter.getItem(0).toString());
                        reasonList.setVisibility(View.GONE);
                    });
                    reasonList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                            reasonText.setText(reasonAdapter.getItem(position).toString());
                            // Entry 0 of the reason array acts as a placeholder: picking it clears
                            // the reason and keeps the list open. Any other entry stores the
                            // reason and closes the list.
                            if (position == 0) {
                                selectedReason = null;
                            } else {
                                selectedReason = reasonAdapter.getItem(position).toString();
                                reasonList.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            }

            @Override
            public void onPay(String orderItem, String custCode) {
                ContinuePayOrderActivity.start2(getActivity(), orderItem, custCode);
            }

            @Override
            public void onApplyRefund(String orderItem) {
                RefundRequestActivity.start(getActivity(), orderItem, "TK");
            }

            @Override
            public void onApproveOrder(String orderItem) {

            }

            @Override
            public void onRejectOrder(String orderItem) {

            }

            @Override
            public void onReviewing(String orderItem) {

            }

            @Override
            public void onConfirmReceipt(String orderItem, String orderItemNo) {
                confirmReceipt(orderItem, orderItemNo);
            }

            @Override
            public void onReview(String orderItem, String appType) {
                CommitWaresEvaluateActivity.startForResult(getActivity(), orderItem, false, appType);
            }

            @Override
            public void onShip(String orderItem) {
                DeliverGoodsActivity.start(getActivity(), orderItem);
            }

            @Override
            public void onExtraAction(String action) {

            }

            @Override
            public void onRefundAudit(String refundId) {
                // Opens the seller audit screen in mode 0, whereas the after-sale list uses mode
                // 1.
                SellerAuditRefundActivity.start(getActivity(), refundId, 0);
            }

            @Override
            public void onApproveRefund(String refundId) {
                // Approve and reject both open the same result screen with the refund id; the
                // screen itself handles the decision.
                RefundRequestResultActivity.startWithExchangeId(getActivity(), refundId);
            }

            @Override
            public void onRejectRefund(String refundId) {
                RefundRequestResultActivity.startWithExchangeId(getActivity(), refundId);
            }
        });

        // Must run before any row callback, because onCancelOrder uses the popup, list and adapter
        // created here.
        initPopup();
    }

    @Override
    protected void afterViewInit() {
        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            // load the next page, or report that there is no more data
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // Example: with 12 orders and pageSize 5, totalPages is 3, so pages 2 and 3 load
                // and the next pull at page 3 ends with no more data.
                if (pageNum < totalPages) {
                    pageNum++;
                    loadOrders();
                } else {
                    layout.finishLoadMoreWithNoMoreData();
                }
            }

            // reload from the first page
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                pageNum = 1;
                loadOrders();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void lazyLoad() {
        loadOrders();
    }

    private void loadOrders() {
        String status;
        // Maps the shared tab index to a server state code: 1 "FK", 2 "FH", 3 "SH", 4 "PJ". Index
        // 0 and any other value send an empty state.
        switch (ShopConstants.selectedIndex) {
            case 1:
                status = "FK";
                break;
            case 2:
                status = "FH";
                break;
            case 3:
                status = "SH";
                break;
            case 4:
                status = "PJ";
                break;
            case 0:
                status = "";
                break;
            default:
                status = "";
        }

        RequestParams request = new RequestParams(ShopConstants.BASE_URL + "app/prodOrder/list.app");
        // Every request sends the same fixed empty product name and purchase flag "Y"; only state
        // and page vary.
        request.addBodyParameter("custCode", UserSession.getUser().getCustCode());
        request.addBodyParameter("state", status);
        request.addBodyParameter("prodName", "");
        request.addBodyParameter("pageNum", "" + pageNum);
        request.addBodyParameter("pageSize", "" + pageSize);
        request.addBodyParameter("purchase","Y");

        x.http().post(request, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.i(TAG, "====请求成功====" + result);
                handleOrderResponse(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.i(TAG, "====请求失败====" + ex.getMessage());
                // Only a failed load-more is rolled back, so the next pull asks for the same page
                // again. A failed first page changes nothing here, and onFinished ends the
                // refresh.
                if (pageNum > 1) {
                    refreshLayout.finishLoadMore(false);
                    pageNum--;
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                Log.i(TAG, "====请求取消====");
            }

            @Override
            public void onFinished() {
                Log.i(TAG, "====请求完成====");
                // Page 1, or a page past totalPages, counts as a refresh; any other page counts as
                // a load-more. The same rule is used in handleOrderResponse.
                if (pageNum <= 1 || pageNum > totalPages) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    private void handleOrderResponse(String result) {
        TestBean testBean = new Gson().fromJson(result, TestBean.class);
        // Example: total 12 gives ceil(12 / 5.0) = 3 pages, and total 0 gives 0 pages. The value
        // is recomputed on every response.
        totalPages = (int) Math.ceil(testBean.getTotal() * 1.0 / pageSize);

        Map<TestBean.RowsBean, List<TestBean.RowsBean.ProdDetailListBean>> tempDetailsMap = new HashMap<>();
        List<TestBean.RowsBean> tempRows = new ArrayList<>();

        if (testBean.getRows().size() > 0) {
            for (TestBean.RowsBean order : testBean.getRows()) {
                tempRows.add(order);
                List<TestBean.RowsBean.ProdDetailListBean> details = new ArrayList<>();
                // Each order's detail list is copied into a fresh ArrayList before it is handed to
                // the adapter.
                details.addAll(order.getProdDetailList());
                tempDetailsMap.put(order, details);
            }

            // A first page replaces the adapter's data and a later page appends to it.
            if (pageNum <= 1 || pageNum > totalPages) {
                adapter.replaceData(tempDetailsMap, tempRows);
            } else {
                adapter.appendData(tempDetailsMap, tempRows);
            }
        } else {
            // A reply with no rows always replaces the data with the empty structures, so the list
            // ends up empty.
            adapter.replaceData(tempDetailsMap, tempRows);
        }
    }

    
    /**
     * Posts the confirmation for one order item with appType "android".
     */
    private void confirmReceipt(String orderItem, String orderItemNo) {
        RequestParams request = new RequestParams(ShopConstants.BASE_URL + "app/prodOrder/confirmReceipt.app");
        request.addBodyParameter("custCode", UserSession.getUser().getCustCode());
        request.addBodyParameter("item", orderItem);
        request.addBodyParameter("appType", "android");

        x.http().post(request, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.i(TAG, "====请求成功====" + result);
                // 确认收货成功后刷新订单列表
                pageNum = 1;
                // The response body is only logged. Any delivered response reloads from page 1 and
                // then opens the red-packet screen for the same order item.
                loadOrders();
                ObtainRebBagActivity.start(getActivity(), orderItem);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.i(TAG, "====请求失败====" + ex.getMessage());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                Log.i(TAG, "====请求取消====");
            }

            @Override
            public void onFinished() {
                Log.i(TAG, "====请求完成====");
            }
        });
    }

    // 取消订单的网络请求
    private void cancelOrder(String orderItem, String reason) {
        // Sends the order item together with the reason text picked in the popup. On success it
        // shows a toast and reloads from page 1.
        RequestParams request = new RequestParams(ShopConstants.BASE_URL + "app/prodOrder/ordercancel.app");
        request.addBodyParameter("orderItem", orderItem);
        request.addBodyParameter("deleteReason", reason);

        x.http().post(request, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.i(TAG, "====请求成功====" + result);
                Toast.makeText(getActivity(), "取消订单成功", Toast.LENGTH_SHORT).show();
                // 刷新订单列表
                pageNum = 1;
                loadOrders();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.i(TAG, "====请求失败====" + ex.getMessage());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                Log.i(TAG, "====请求取消====");
            }

            @Override
            public void onFinished() {
                Log.i(TAG, "====请求完成====");
            }
        });
    }

    // 取消订单弹出窗口相关
    private PopupWindow popupWindow;
    private TextView cancelText;
    private TextView reasonText;
    /**
     * Null while no reason or the placeholder entry is chosen; the confirm button skips the
     * request in that case.
     */
    private String selectedReason;
    private ListView reasonList;
    private ArrayAdapter<String> reasonAdapter;
    private Button confirmButton;
    /**
     * Set by onCancelOrder just before the popup opens, and read by the confirm button.
     */
    private String orderItem;

    /**
     * Changes the alpha of the hosting activity's window, so it needs the fragment to be attached.
     */
    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.alpha = alpha;
        getActivity().getWindow().setAttributes(params);
    }

    /**
     * Builds the cancel popup once per view. Its listeners read the fields that onCancelOrder
     * fills in each time it opens the popup.
     */
    private void initPopup() {
        popupWindow = new PopupWindow(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popupwindow_cancel_order, null);
        reasonList = view.findViewById(R.id.lv_reason);
        cancelText = view.findViewById(R.id.tv_popup_cancel);
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        confirmButton = view.findViewById(R.id.btn_cancle_confirm);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first runs the dismiss listener, which resets the label but not
                // selectedReason. The request is sent only when a real reason was chosen.
                popupWindow.dismiss();
                if (!TextUtils.isEmpty(selectedReason)) {
                    Log.d("dev", selectedReason);
                    cancelOrder(orderItem, selectedReason);
                }
            }
        });
        reasonText = view.findViewById(R.id.tv_btn_reason);
        reasonText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reasonList.setVisibility(View.VISIBLE);
            }
        });
        // The reasons come from the array_cancel_reason string array; its first entry is the
        // placeholder that the item-click handler treats as no reason.
        reasonAdapter = new ArrayAdapter<>(getActivity(), R.layout.lv_cancel_reason, getResources().getStringArray(R.array.array_cancel_reason));
        reasonList.setAdapter(reasonAdapter);
        popupWindow.setContentView(view);
        // A background drawable together with focusable lets the back key and outside touches
        // dismiss the popup.
        popupWindow.setBackgroundDrawable(new PaintDrawable());
        popupWindow.setFocusable(true);
        // Integer sizing, for example a 1920 by 1080 screen gives a height of 960 and a width of
        // 1080 * 8 / 9 = 960.
        popupWindow.setHeight(ScreenUtils.getScreenHeight(getActivity()) * 1 / 2);
        popupWindow.setWidth(ScreenUtils.getScreenWidth(getActivity()) * 8 / 9);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // selectedIndex is static and shared, so resetting it makes the next list created start on
        // the empty-state filter.
        ShopConstants.selectedIndex = 0;
    }
}
