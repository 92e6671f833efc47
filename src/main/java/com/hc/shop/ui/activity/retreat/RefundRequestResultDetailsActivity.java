/*
 * Shows refund request details for an exchange id. onCreate prepares the product adapter and asks
 * RefundDetailsPresenter to load the details. showReturnDetail then fills the list from the
 * model's product list and sets a footer. In that footer OrderTextUtils turns the apply type and
 * audit status into display text, shown beside the reason and reply. Unlike
 * RefundRequestResultActivity, no intent flag or status changes which views are visible.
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

import com.hc.shop.R;
import com.hc.shop.adapter.ApplyRefundAdapter;
import com.hc.shop.model.RefundAndReturnDetailsModel;
import com.hc.shop.presenter2.RefundDetailsPresenter;
import com.hc.shop.ui.view.ReturnDetailView;
import com.hc.shop.utils.OrderTextUtils;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.activity.NavigableActivity;

public class RefundRequestResultDetailsActivity extends NavigableActivity implements ReturnDetailView {
    /**
     * The only extra, and start is the one method that sets it.
     */
    private static final String EXTRA_EXCHANGE_ID = "exchangeId";
    private ApplyRefundAdapter adapter;

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected PresenterWrapper createPresenter() {
        // Delegates to createConcretePresenter, which is why getPresenter can later be cast to
        // RefundDetailsPresenter.
        return createConcretePresenter();
    }

    public static void start(Activity activity, String id) {
        Intent intent = new Intent(activity, RefundRequestResultDetailsActivity.class);
        intent.putExtra(EXTRA_EXCHANGE_ID, id);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same layout as the refund result screen; only the title resource differs.
        setLayout(R.layout.activity_refund_request_result, true);
        setTitleRes(R.string.refun_request_details);
        adapter = new ApplyRefundAdapter();
        adapter.setup();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        showLoading();
        ((RefundDetailsPresenter) getPresenter()).loadDetails(getIntent().getStringExtra(EXTRA_EXCHANGE_ID));
    }

    protected RefundDetailsPresenter createConcretePresenter() {
        return new RefundDetailsPresenter(this);
    }

    @Override
    public void showReturnDetail(RefundAndReturnDetailsModel prods) {
        adapter.setItems(prods.getProductList());
        View tail = getLayoutInflater().inflate(R.layout.end_apply_refund_result_view, null);
        TextView applyTypeTextView = (TextView) tail.findViewById(R.id.tv_apply_type);
        TextView applyStatusTextView = (TextView) tail.findViewById(R.id.tv_apply_status);
        TextView refundReasonTextView = (TextView) tail.findViewById(R.id.tv_refund_reason);
        TextView refundReasonContentTextView = (TextView) tail.findViewById(R.id.tv_refund_reason_content);
        TextView sellerRepliesTextView = (TextView) tail.findViewById(R.id.tv_seller_replies);
        TextView sellerRepliesContentTextView = (TextView) tail.findViewById(R.id.tv_seller_replies_content);
        Spannable spn = new SpannableString("*退款原因");
        // Only index 0, the asterisk, is coloured red in this label and in the one below.
        spn.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_red_F42220)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        refundReasonTextView.setText(spn);
        Spannable spn1 = new SpannableString("*审核说明");
        spn1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_red_F42220)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sellerRepliesTextView.setText(spn1);
        // Raw apply-type and isPass codes are mapped to display text by OrderTextUtils rather than
        // shown as received.
        applyTypeTextView.setText(OrderTextUtils.refundTypeText(prods.getApplyType()));
        applyStatusTextView.setText(OrderTextUtils.auditStatusText(prods.getIsPass()));
        refundReasonContentTextView.setText(prods.getReason());
        // The reply is always set here, whatever the audit status.
        sellerRepliesContentTextView.setText(prods.getReply());
        adapter.setFooterView(tail);
    }
}
