/*
 * Screen for submitting a refund request for an order item. start passes the item and the apply
 * type as intent extras, and onCreate sets up the adapter and asks RefundRequestPresenter to load
 * that item's products. When the presenter calls showRefundProds, the products fill the adapter
 * and a footer with labels and a reason input is added. Tapping actv_apply then submits the
 * adapter data, both extras and the typed reason. hideLoading is overridden to post
 * refresh_my_order and close the screen.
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
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.hc.shop.R;
import com.hc.shop.adapter.ApplyRefundAdapter;
import com.hc.shop.manager.widget.ClearEditText;
import com.hc.shop.model.RefundProdListModel;
import com.hc.shop.presenter2.RefundRequestPresenter;
import com.hc.shop.ui.view.RefundProdListView;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.activity.NavigableActivity;

import de.greenrobot.event.EventBus;

import java.util.List;

public class RefundRequestActivity extends NavigableActivity implements RefundProdListView {
    /**
     * Key for the item extra, read in onCreate and click and passed to the presenter unchanged.
     */
    private static final String EXTRA_ITEM = "item";

    /**
     * Key for the apply-type extra, read only when a request is submitted.
     */
    private static final String EXTRA_APPLY_TYPE = "apply_type";
    private ApplyRefundAdapter adapter;
    /**
     * Set only when showRefundProds builds the footer; until then it is null, and click treats
     * that as not ready.
     */
    private ClearEditText reasonInput;

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected PresenterWrapper createPresenter() {
        // Delegates to createConcretePresenter, which is why getPresenter can later be cast to
        // RefundRequestPresenter.
        return createConcretePresenter();
    }

    public static void start(Activity activity, String item, String element) {
        Intent intent = new Intent(activity, RefundRequestActivity.class);
        intent.putExtra(EXTRA_ITEM, item);
        intent.putExtra(EXTRA_APPLY_TYPE, element);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_refund_request, true);
        setTitleRes(R.string.refun_request);
        adapter = new ApplyRefundAdapter();
        adapter.setup();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Loading is shown before products are requested; loadProducts gets the item extra and
        // null as its second argument.
        showLoading();
        ((RefundRequestPresenter) getPresenter()).loadProducts(getIntent().getStringExtra(EXTRA_ITEM), null);
    }

    @OnClick({ R.id.actv_apply })
    public void click(View view) {
        switch(view.getId()) {
            case R.id.actv_apply:
                // Before products arrive there is no reason field, so a tap returns without
                // submitting.
                if (reasonInput == null) {
                    return;
                }
                ((RefundRequestPresenter) getPresenter()).submitApply(adapter.getData(), getIntent().getStringExtra(EXTRA_APPLY_TYPE), getIntent().getStringExtra(EXTRA_ITEM), reasonInput.getText().toString());
                break;
        }
    }

    protected RefundRequestPresenter createConcretePresenter() {
        return new RefundRequestPresenter(this);
    }

    @Override
    public void showRefundProds(List<RefundProdListModel> prods) {
        adapter.setItems(prods);
        View tail = getLayoutInflater().inflate(R.layout.end_apply_refund_view, null);
        TextView tvRefundReason = (TextView) tail.findViewById(R.id.tv_refund_reason);
        TextView tvApplyTypeFinal = (TextView) tail.findViewById(R.id.tv_apply_type_final);
        // The reason input lives in the footer, and storing it here is what lets the apply button
        // submit.
        reasonInput = (ClearEditText) tail.findViewById(R.id.cet_refund_reason_content);
        TextView tvApplyType = (TextView) tail.findViewById(R.id.tv_apply_type);
        Spannable spn = new SpannableString("*退款原因");
        // The span covers index 0 to 1, so only the leading asterisk turns red;
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from taking the colour.
        spn.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_red_F42220)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvRefundReason.setText(spn);
        Spannable spn1 = new SpannableString("*申请类型");
        spn1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_red_F42220)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvApplyTypeFinal.setText(spn1);
        tvApplyType.setText("退款");
        adapter.addFooterView(tail);
    }

    @Override
    public void hideLoading() {
        // Each call posts the refresh_my_order string on the default bus and finishes this
        // activity, so hiding loading also closes this screen.
        EventBus.getDefault().post("refresh_my_order");
        finish();
    }
}
