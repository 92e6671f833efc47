/*
 * Shows the outcome of a submitted refund request, identified by an exchange id. Both start
 * methods put the id in the intent, and startWithTypeFrom also stores an int that decides how the
 * seller-reply part of the footer looks. onCreate prepares the adapter and asks
 * RefundRequestResultPresenter to load the result. showRefundSubmit then fills the product list
 * and sets a footer showing the apply type, status, reason and reply.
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
import com.hc.shop.model.RefundProdListModel;
import com.hc.shop.presenter2.RefundRequestResultPresenter;
import com.hc.shop.ui.view.RefundSubmitView;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.activity.NavigableActivity;

import java.util.List;

public class RefundRequestResultActivity extends NavigableActivity implements RefundSubmitView {
    private static final String EXTRA_EXCHANGE_ID = "exchangeId";

    /**
     * Read with a default of 0, so a launch through startWithExchangeId takes the same path as
     * type_from 0.
     */
    private static final String EXTRA_TYPE_FROM = "type_from";

    private ApplyRefundAdapter adapter;

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected PresenterWrapper createPresenter() {
        return createConcretePresenter();
    }

    public static void startWithExchangeId(Activity activity, String id) {
        Intent intent = new Intent(activity, RefundRequestResultActivity.class);
        intent.putExtra(EXTRA_EXCHANGE_ID, id);
        activity.startActivity(intent);
    }

    public static void startWithTypeFrom(Activity activity, String id, int type_from) {
        Intent intent = new Intent(activity, RefundRequestResultActivity.class);
        intent.putExtra(EXTRA_TYPE_FROM, type_from);
        intent.putExtra(EXTRA_EXCHANGE_ID, id);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_refund_request_result, true);
        setTitleRes(R.string.refun_request);
        adapter = new ApplyRefundAdapter();
        adapter.setup();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Loading is shown first; if the exchange id extra is missing, null is passed to the
        // presenter.
        showLoading();
        ((RefundRequestResultPresenter) getPresenter()).loadResult(getIntent().getStringExtra(EXTRA_EXCHANGE_ID));
    }

    protected RefundRequestResultPresenter createConcretePresenter() {
        return new RefundRequestResultPresenter(this);
    }

    @Override
    public void showRefundSubmit(List<RefundProdListModel> prods, String applyType, String applyStatus, String refundReason, String sellerReply) {
        adapter.setItems(prods);
        View tail = getLayoutInflater().inflate(R.layout.end_apply_refund_result_view, null);
        TextView applyTypeTextView = (TextView) tail.findViewById(R.id.tv_apply_type);
        TextView applyStatusTextView = (TextView) tail.findViewById(R.id.tv_apply_status);
        TextView refundReasonTextView = (TextView) tail.findViewById(R.id.tv_refund_reason);
        TextView refundReasonContentTextView = (TextView) tail.findViewById(R.id.tv_refund_reason_content);
        TextView sellerRepliesTextView = (TextView) tail.findViewById(R.id.tv_seller_replies);
        TextView sellerRepliesContentTextView = (TextView) tail.findViewById(R.id.tv_seller_replies_content);
        // Both spans cover index 0 to 1, so only the leading asterisk turns red.
        Spannable spn = new SpannableString("*退款原因");
        spn.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_red_F42220)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        refundReasonTextView.setText(spn);
        Spannable spn1 = new SpannableString("*卖家回复");
        spn1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_red_F42220)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        applyTypeTextView.setText(applyType);
        applyStatusTextView.setText(applyStatus);
        refundReasonContentTextView.setText(refundReason);
        // With type_from 0 or absent, the reply label gets the red-asterisk span. If the status
        // equals the literal compared next, both reply views become INVISIBLE, which keeps their
        // space; otherwise sellerReply is shown. Any other type_from swaps the label for a plain
        // string and blanks the content, so sellerReply is never shown.
        if (getIntent().getIntExtra(EXTRA_TYPE_FROM, 0) == 0) {
            sellerRepliesTextView.setText(spn1);
            if ("审核中".equals(applyStatus)) {
                sellerRepliesTextView.setVisibility(View.INVISIBLE);
                sellerRepliesContentTextView.setVisibility(View.INVISIBLE);
            } else sellerRepliesContentTextView.setText(sellerReply);
        } else {
            sellerRepliesTextView.setText("*审核说明：");
            sellerRepliesContentTextView.setText("");
        }
        // The footer is attached only after all its views are filled.
        adapter.setFooterView(tail);
    }
}
