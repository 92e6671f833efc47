/*
 * Shows one order's details in a pull-to-refresh list with a header and footer, loaded through
 * OrderDetailPresenter. start packs the order item and pay flag into the intent, and onCreate
 * builds the list and asks the presenter for data using those two extras. Pull-to-refresh, the
 * error-page retry button and any String event repeat that same request. The presenter answers
 * through showOrderDetail, which fills the header and footer views kept in fields and hands the
 * row list to the adapter. Row and action callbacks open product, logistics, return and refund
 * screens.
 */
package com.hc.shop.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hc.shop.R;
import com.hc.shop.adapter.OrderDetailAdapter;
import com.hc.shop.manager.util.ShopUtils;
import com.hc.shop.model.ConfirmReceiptModel;
import com.hc.shop.model.OrderDetailChildModel;
import com.hc.shop.model.OrderDetailHeaderModel;
import com.hc.shop.model.OrderDetailModel2;
import com.hc.shop.presenter2.OrderDetailPresenter;
import com.hc.shop.ui.activity.retreat.ReturnRequestActivity;
import com.hc.shop.ui.activity.retreat.ReturnRequestResultActivity;
import com.hc.shop.ui.activity.retreat.SellerAuditReturnGoodsActivity;
import com.hc.shop.ui.view.ConfirmReceiptView;
import com.kennyc.view.MultiStateView;
import com.library.base_mvp.ui.activity.NavigableActivity;

import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 订单详情页面
 */
public class OrderDetailActivity extends NavigableActivity<OrderDetailPresenter> implements ConfirmReceiptView {

    /**
     * Intent extra keys written by start and read back on every load request.
     */
    private static final String EXTRA_ITEM = "item";
    private static final String EXTRA_IS_PAY = "isPay";
    @Bind(R.id.multi_state_view)
    MultiStateView multiStateView;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView orderDetailRecycleview;

    private OrderDetailAdapter adapter;
    /**
     * orderNo, prodThumbPath, productCount and logistics are cached by showOrderDetail for the
     * logistics click handler, which reads them when tapped.
     */
    private String orderNo;
    private String prodThumbPath;
    private int productCount;
    private OrderDetailModel2.FranchiseeListBean.LogisticsBean logistics;
    /**
     * Inflated once in initViews and kept so each load can rewrite their texts instead of adding
     * them to the adapter again.
     */
    private View headerView;
    private View footerView;


    /**
     * @param item  对应orderlist的Item
     * @param isPay 是否支付
     * @Description: 开启当前的activity
     */
    public static void start(Activity activity, String item, String isPay) {
        Intent intent = new Intent(activity, OrderDetailActivity.class);
        intent.putExtra(EXTRA_ITEM, item);
        intent.putExtra(EXTRA_IS_PAY, isPay);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews uses the fields bound from this layout, so it runs after setContentLayout.
        setContentLayout(R.layout.activity_order_detail, true);
        setToolbarTitle(getString(R.string.order_detail_title_text));
        // The first load starts once the views are ready, and its result arrives in
        // showOrderDetail.
        initViews();
        ((OrderDetailPresenter) getPresenter()).confirmOrder(getIntent().getStringExtra(EXTRA_ITEM), getIntent().getStringExtra(EXTRA_IS_PAY));
    }

    private void initViews() {
        // Inflated without a parent; the adapter places them when they are set as header and
        // footer below.
        headerView = LayoutInflater.from(this).inflate(R.layout.head_order_detail, null);
        footerView = LayoutInflater.from(this).inflate(R.layout.end_order_detail, null);

        // Takes the content row layout and the section header row layout, starting with an empty
        // list that setNewData replaces later.
        adapter = new OrderDetailAdapter(
                R.layout.item_order_detail_content,
                R.layout.item_order_detail_header,
                new ArrayList<>()
        );
        adapter.openLoadAnimation();
        swipeRefreshLayout.setColorSchemeResources(R.color.color_red_F42220);
        orderDetailRecycleview.setLayoutManager(new LinearLayoutManager(this));
        orderDetailRecycleview.setAdapter(adapter);
        // Pull-to-refresh repeats the initial request with the same intent extras, and the spinner
        // is stopped in showOrderDetail.
        swipeRefreshLayout.setOnRefreshListener(() -> ((OrderDetailPresenter) getPresenter()).confirmOrder(getIntent().getStringExtra(EXTRA_ITEM), getIntent().getStringExtra(EXTRA_IS_PAY)));
        //点击错误页面重试
        multiStateView.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.acbtn_retry)
                .setOnClickListener(view -> {
                    // The loading state is shown before retrying so the error page is replaced
                    // while the request runs.
                    multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                    ((OrderDetailPresenter) getPresenter()).confirmOrder(getIntent().getStringExtra(EXTRA_ITEM), getIntent().getStringExtra(EXTRA_IS_PAY));
                });

        adapter.setHeaderView(headerView);
        adapter.addFooterView(footerView);
        adapter.setOnOrderActionListener(new OrderDetailAdapter.OnOrderActionListener() {
            @Override
            public void onRequestReturn(int refundType, String orderNo, String prodId) {
                // Refund type 1 passes "HH" to the return request screen, and any other value
                // passes "TH".
                if (refundType == 1) {
                    ReturnRequestActivity.start(OrderDetailActivity.this, orderNo, prodId, "HH");
                } else {
                    ReturnRequestActivity.start(OrderDetailActivity.this, orderNo, prodId, "TH");
                }
            }

            @Override
            public void onShowReturnResult(String orderNo) {
                // Result and progress calls pass an empty refund number and product id "0", while
                // onShowReturnDetail passes the real ones. The boolean is true on the return paths
                // and false on the two refund paths.
                ReturnRequestResultActivity.start(OrderDetailActivity.this, orderNo, true, "", "0");
            }

            @Override
            public void onShowReturnDetail(String orderNo, String refundNo, String prodId) {
                ReturnRequestResultActivity.start(OrderDetailActivity.this, orderNo, true, refundNo, prodId);
            }

            @Override
            public void onShowReturnProgress(String orderNo) {
                ReturnRequestResultActivity.start(OrderDetailActivity.this, orderNo, true, "", "0");
            }

            @Override
            public void onSellerAuditReturn(String orderNo) {
                SellerAuditReturnGoodsActivity.start(OrderDetailActivity.this, orderNo);
            }

            @Override
            public void onShowRefundResult(String orderNo) {
                ReturnRequestResultActivity.start(OrderDetailActivity.this, orderNo, false, "", "0");
            }

            @Override
            public void onShowRefundProgress(String orderNo) {
                ReturnRequestResultActivity.start(OrderDetailActivity.this, orderNo, false, "", "0");
            }
        });
        adapter.setOnItemClickListener((BaseQuickAdapter adapter1, View view, int position) -> {
            // Each row is an OrderDetailHeaderModel whose t field holds the product. Its name and
            // id open the product page with 0 as the last argument.
            OrderDetailHeaderModel headerModel = (OrderDetailHeaderModel) adapter1.getItem(position);
            OrderDetailChildModel childModel = headerModel.t;//子商品数据
            String prodName = childModel.getProdName();
            int prodId = childModel.getProdId();
            WaresDetailActivity.start(OrderDetailActivity.this, prodName, prodId, 0);
        });
    }

    @Override
    protected OrderDetailPresenter createPresenter() {
        // Gives the presenter this activity as its view, through which it returns results to
        // showOrderDetail.
        return new OrderDetailPresenter(this);
    }

    @Override
    public void showOrderDetail(OrderDetailModel2 orderDetailModel, List<OrderDetailHeaderModel> data, float allPrice) {
        // Clears the pull-to-refresh spinner whether or not the returned data is usable.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // An empty franchisee list shows the empty state and leaves the header, footer and rows as
        // they were. Only the first franchisee supplies the thumbnail, product count, logistics
        // and send time.
        if (orderDetailModel.getFranchiseeList().size() > 0) {
            // orderNo is taken from the item field, the same value shown as the order number in
            // the footer.
            orderNo = orderDetailModel.getItem();
            Log.e(TAG, "onGetOrderDetailSuccess: " + orderNo);
            prodThumbPath = orderDetailModel.getFranchiseeList().get(0).getProductList().get(0).getProdThumPath();
            // productCount is the size of the first franchisee's product list; for example, 3
            // products gives 3.
            productCount = orderDetailModel.getFranchiseeList().get(0).getProductList().size();
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);

            TextView tvOrderStatusDesc = (TextView) headerView.findViewById(R.id.tv_order_status_desc);
            TextView tvDeliverDesc = (TextView) headerView.findViewById(R.id.tv_deliver_desc);
            TextView tvTime = (TextView) headerView.findViewById(R.id.tv_time);
            TextView tvTakePersion = (TextView) headerView.findViewById(R.id.tv_take_persion);
            TextView tvPhone = (TextView) headerView.findViewById(R.id.tv_phone);
            TextView tvAddress = (TextView) headerView.findViewById(R.id.tv_address);
            LinearLayout llLogitics = (LinearLayout) headerView.findViewById(R.id.ll_logitics);

            // The listener reads the fields at tap time, so it sees the logistics assigned a few
            // lines below and the values from the latest load.
            llLogitics.setOnClickListener(v -> LogisticsActivity.start(OrderDetailActivity.this, orderNo, prodThumbPath, productCount, logistics));

            // Order status and pay type codes are turned into display names by ShopUtils.
            tvOrderStatusDesc.setText(ShopUtils.getOrderStatusName(orderDetailModel.getState()));

            logistics = orderDetailModel.getFranchiseeList().get(0).getLogistics();
            // Missing logistics, missing data or an empty list all show placeholder texts;
            // otherwise the first entry's text and time are shown.
            if (logistics == null || logistics.getData() == null || logistics.getData().size() == 0) {
                tvDeliverDesc.setText("暂无物流信息");
                tvTime.setText("暂无物流时间");
            } else {
                tvDeliverDesc.setText(logistics.getData().get(0).getContext());
                tvTime.setText(logistics.getData().get(0).getTime());
            }

            tvTakePersion.setText(orderDetailModel.getCustName());
            tvPhone.setText(orderDetailModel.getCustTel());
            tvAddress.setText(orderDetailModel.getCustAddress());

            TextView tvTotalPrice = (TextView) footerView.findViewById(R.id.tv_total_price);
            TextView tvDeliverFee = (TextView) footerView.findViewById(R.id.tv_deliver_fee);
            TextView tvOrderTotalPrice = (TextView) footerView.findViewById(R.id.tv_order_total_price);
            TextView tvintegral = (TextView) footerView.findViewById(R.id.tv_integralUse);
            TextView tvInvoice = (TextView) footerView.findViewById(R.id.tv_invoice);
            TextView tvinvoiceCompany = (TextView) footerView.findViewById(R.id.tv_invoiceCompany);
            TextView tvinvoiceCreditCode = (TextView) footerView.findViewById(R.id.tv_invoiceCreditCode);
            TextView tvinvoiceBank = (TextView) footerView.findViewById(R.id.tv_invoiceBank);
            TextView tvinvoiceAddress = (TextView) footerView.findViewById(R.id.tv_invoiceAddress);
            TextView tvinvoiceAccount = (TextView) footerView.findViewById(R.id.tv_invoiceAccount);
            TextView tvinvoicePhone = (TextView) footerView.findViewById(R.id.tv_invoicePhone);
            TextView tvOrderNumber = (TextView) footerView.findViewById(R.id.tv_order_number);
            TextView tvPayWay = (TextView) footerView.findViewById(R.id.tv_pay_way);
            TextView tvCreateTime = (TextView) footerView.findViewById(R.id.tv_create_time);
            TextView tvPayTime = (TextView) footerView.findViewById(R.id.tv_pay_time);
            TextView tvSendTime = (TextView) footerView.findViewById(R.id.tv_send_time);
            TextView tvBuyersMsg = (TextView) footerView.findViewById(R.id.tv_buyers_msg);
            TextView tvDiscountFinal = (TextView) footerView.findViewById(R.id.tv_discount_final);
            TextView tvDiscount = (TextView) footerView.findViewById(R.id.tv_discount);

            // Without discount info, both the discount label and its value are hidden.
            if (!TextUtils.isEmpty(orderDetailModel.getDiscountInfo())) {
                tvDiscount.setText(orderDetailModel.getDiscountInfo());
            } else {
                tvDiscountFinal.setVisibility(View.GONE);
                tvDiscount.setVisibility(View.GONE);
            }


            // allPrice comes from the presenter and is printed with float string conversion; for
            // example, 12.5f shows as ¥12.5.
            tvTotalPrice.setText("¥" + allPrice);
            tvOrderTotalPrice.setText("¥" + orderDetailModel.getOrderTotal());
            tvintegral.setText(orderDetailModel.getIntegralUse() + "");
            tvDeliverFee.setText("¥" + orderDetailModel.getFreight());
            tvPayWay.setText(ShopUtils.getPayTypeName(orderDetailModel.getPayWay()));
            tvCreateTime.setText(orderDetailModel.getCreateTime());

            // An empty or null buyer message, pay time or send time falls back to a placeholder
            // text, since TextUtils.isEmpty treats null and "" alike.
            if (!TextUtils.isEmpty(orderDetailModel.getCustMsg())) {
                tvBuyersMsg.setText(orderDetailModel.getCustMsg());
            } else {
                tvBuyersMsg.setText("无");
            }

            if (!TextUtils.isEmpty(orderDetailModel.getPayTime())) {
                tvPayTime.setText(orderDetailModel.getPayTime());
            } else {
                tvPayTime.setText("未支付");
            }

            if (!TextUtils.isEmpty(orderDetailModel.getFranchiseeList().get(0).getSendTime())) {
                tvSendTime.setText(orderDetailModel.getFranchiseeList().get(0).getSendTime());
            } else {
                tvSendTime.setText("未发货");
            }

            // Invoice details are filled only when the flag equals "Y". Any other value, including
            // null, shows the no-invoice text and leaves the other invoice fields untouched.
            if ("Y".equals(orderDetailModel.getIsInvoice())) {
                tvInvoice.setText(orderDetailModel.getInvoiceTitle());
                tvinvoiceCompany.setText(orderDetailModel.getInvoiceCompany());
                tvinvoiceAccount.setText(orderDetailModel.getInvoiceAccount());
                tvinvoiceAddress.setText(orderDetailModel.getInvoiceAddress());
                tvinvoiceBank.setText(orderDetailModel.getInvoiceBank());
                tvinvoiceCreditCode.setText(orderDetailModel.getInvoiceCreditCode());
                tvinvoicePhone.setText(orderDetailModel.getInvoicePhone());
            } else {
                tvInvoice.setText("无");
            }

            Log.d("zl", "orderDetailModel.getItem():" + orderDetailModel.getItem());

            tvOrderNumber.setText(orderDetailModel.getItem());

            // Replacing the data last refreshes the product rows between the header and footer.
            adapter.setNewData(data);

        } else {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        }
    }

    @Override
    public void showConfirmReceipt(ConfirmReceiptModel model) {

    }

    @Override
    @Subscribe
    public void onEvent(String msg) {
        // Any String posted to this subscriber shows the loading view and reloads the order with
        // the original extras.
        showLoading();
        ((OrderDetailPresenter) getPresenter()).confirmOrder(getIntent().getStringExtra(EXTRA_ITEM), getIntent().getStringExtra(EXTRA_IS_PAY));
    }

}
