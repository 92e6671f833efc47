/*
 * Shows the outcome of a return or exchange request and, for a rejected buyer request, offers a
 * way to edit it. onCreate sets up the product list and asks ReturnRequestResultPresenter for the
 * details by exchange id. showRefundDetail stores the model, fills the list and appends a
 * read-only footer with quantity, type, status, description, photos and seller reply. The modify
 * button reopens ReturnRequestActivity with the order item and product id passed in here and the
 * apply type from the stored model.
 */
package com.hc.shop.ui.activity.retreat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.hc.shop.R;
import com.hc.shop.adapter.ImageGridAdapter;
import com.hc.shop.adapter.ApplyRefundAdapter;
import com.hc.shop.bean.PathType;
import com.hc.shop.presenter2.ReturnRequestResultPresenter;
import com.hc.shop.model.GetVerifyProdDetialsModel;
import com.hc.shop.model.RefundProdListModel;
import com.hc.shop.ui.view.RefundDetailView;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.activity.NavigableActivity;

import java.util.List;

/**
 * 退货结果以及修改售后结果
 */

public class ReturnRequestResultActivity extends NavigableActivity implements RefundDetailView {
    private static final String EXCHANGE_ID_KEY = "exchangeId";
    private static final String IS_BUYER_KEY = "isBuyer";
    private static final String ORDER_ITEM_KEY = "order_item";
    private static final String PROD_ID_KEY = "prodId";
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    private ApplyRefundAdapter productAdapter;
    private ImageGridAdapter imageAdapter;
    /**
     * Null until showRefundDetail runs; click reads the apply type from it.
     */
    private GetVerifyProdDetialsModel verifyDetails;

    @Override
    protected PresenterWrapper createPresenter() {
        return buildPresenter();
    }

    /**
     * isBuyer, together with the status, decides whether the modify button shows; order_item and
     * prodId are only passed on to ReturnRequestActivity.
     */
    public static void start(Activity activity, String exchangeId, boolean isBuyer, String order_item, String prodId) {
        Intent intent = new Intent(activity, ReturnRequestResultActivity.class);
        intent.putExtra(EXCHANGE_ID_KEY, exchangeId);
        intent.putExtra(IS_BUYER_KEY, isBuyer);
        intent.putExtra(ORDER_ITEM_KEY, order_item);
        intent.putExtra(PROD_ID_KEY, prodId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_return_request_result, true);
        productAdapter = new ApplyRefundAdapter();
        productAdapter.initAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(productAdapter);
        showLoading();
        ((ReturnRequestResultPresenter) getPresenter()).loadRefundDetail(getIntent().getStringExtra(EXCHANGE_ID_KEY));
    }

    @OnClick(R.id.actv_modify_apply)
    public void click(View v) {
        switch (v.getId()) {
            case R.id.actv_modify_apply:
                // The model's apply type becomes ReturnRequestActivity's return type, which that
                // screen compares with "TH" to choose between return and exchange texts.
                ReturnRequestActivity.start(this, getIntent().getStringExtra(ORDER_ITEM_KEY),
                        getIntent().getStringExtra(PROD_ID_KEY), verifyDetails.getApplyType());
                break;
        }
    }

    protected ReturnRequestResultPresenter buildPresenter() {
        return new ReturnRequestResultPresenter(this);
    }

    @Override
    public void showRefundDetail(GetVerifyProdDetialsModel model, List<RefundProdListModel> models,
                                 List<PathType> pathTypes, String applyType, String stateValue, int number,
                                 String questionDesc, String sellerReplies) {
        verifyDetails = model;
        // The title and quantity label are built from applyType, e.g. an applyType of 退货 gives the
        // title 申请退货.
        setTitleText("申请" + applyType);
        productAdapter.setNewData(models);

        View footView = LayoutInflater.from(this).inflate(R.layout.end_adust_return_result_view, null);
        TextView requestNumberLabelTv = (TextView) footView.findViewById(R.id.tv_apply_return_number_final);
        requestNumberLabelTv.setText("申请" + applyType + "数量");
        TextView numberTv = (TextView) footView.findViewById(R.id.tv_apply_return_number_content);
        // Concatenating with "" turns the int into text; passing the int straight to setText would
        // make it look up a string resource with that id.
        numberTv.setText("" + number);

        TextView requestTypeTv3 = (TextView) footView.findViewById(R.id.tv_apply_type);
        requestTypeTv3.setText(applyType);

        TextView requestStatusTv = (TextView) footView.findViewById(R.id.tv_apply_status);
        requestStatusTv.setText(stateValue);

        TextView questionDescribeTv = (TextView) footView.findViewById(R.id.tv_question_desc_final);
        String questionStr = "*问题描述";
        Spannable questionSpannable = new SpannableString(questionStr);
        questionSpannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_red_F42220)),
                0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        questionDescribeTv.setText(questionSpannable);

        TextView questionTv = (TextView) footView.findViewById(R.id.tv_question_desc_content);
        questionTv.setText(questionDesc);

        GridView gridView = (GridView) footView.findViewById(R.id.grid_view);
        imageAdapter = new ImageGridAdapter(this, pathTypes);
        // Delete is hidden and adding disabled, so the grid only displays the submitted pictures.
        imageAdapter.setDeleteHidden(true);
        imageAdapter.setAddEnabled(false);
        gridView.setAdapter(imageAdapter);

        TextView sellerReplyTv = (TextView) footView.findViewById(R.id.tv_seller_replies_final);
        String sellerRepalyStr = "*卖家回复";
        Spannable sellerReplySpannable = new SpannableString(sellerRepalyStr);
        sellerReplySpannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_red_F42220)),
                0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sellerReplyTv.setText(sellerReplySpannable);

        TextView sellerReplyContentTv = (TextView) footView.findViewById(R.id.tv_seller_replies_content);
        sellerReplyContentTv.setText(sellerReplies);

        // While the status is exactly "审核中" (under review), both the seller reply label and its
        // text are hidden.
        if (stateValue.equals("审核中")) {
            sellerReplyContentTv.setVisibility(View.GONE);
            sellerReplyTv.setVisibility(View.GONE);
        }

        // The modify button is looked up on the activity layout, not on the footer.
        RelativeLayout modifyReturnBtn = (RelativeLayout) findViewById(R.id.rl_modify_apply);
        // Visible only when the status is exactly "审核不通过" (review not passed) and the isBuyer
        // extra is true. A missing extra defaults to false and hides it, as does every other
        // status.
        if (stateValue.equals("审核不通过")) {
            if (getIntent().getBooleanExtra(IS_BUYER_KEY, false)) {
                modifyReturnBtn.setVisibility(View.VISIBLE);
            } else {
                modifyReturnBtn.setVisibility(View.GONE);
            }
        } else {
            modifyReturnBtn.setVisibility(View.GONE);
        }

        productAdapter.addFooterView(footView);
    }

}
