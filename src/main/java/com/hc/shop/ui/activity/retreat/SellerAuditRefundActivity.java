/*
 * Lets a seller review a refund request, or view one already decided. onCreate sets the title from
 * typeFrom, prepares the product list and asks SellerAuditPresenter for the details.
 * showRefundDetail fills the list and appends a footer with the reason, a comment field, yes/no
 * radio buttons and a grid of the request's pictures, enabling the choice only when isPass is "A".
 * click sends the exchange id, comment and a "Y"/"N" result to the presenter, and hideLoading
 * posts a refresh event and closes the screen.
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
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.hc.shop.R;
import com.hc.shop.adapter.ApplyRefundAdapter;
import com.hc.shop.bean.PathType;
import com.hc.shop.presenter2.SellerAuditPresenter;
import com.hc.shop.manager.util.ScreenUtils;
import com.hc.shop.manager.util.ShopUtils;
import com.hc.shop.manager.widget.ClearEditText;
import com.hc.shop.model.GetVerifyProdDetialsModel;
import com.hc.shop.model.RefundProdListModel;
import com.hc.shop.ui.view.RefundDetailActionView;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.activity.NavigableActivity;
import com.xs.util.ImageLoader;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * 审核退款
 */

public class SellerAuditRefundActivity extends NavigableActivity implements RefundDetailActionView {

    private static final String EXCHANGE_ID_KEY = "exchangeId";
    private static final String TYPE_FROM_KEY = "typeFrom";
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.rl_commit)
    RelativeLayout commit_rl;

    /**
     * Both come from the footer built in showRefundDetail, and click reads them.
     */
    private ClearEditText operationContent;
    private RadioGroup auditRadioGroup;
    private ApplyRefundAdapter productAdapter;

    @Override
    protected PresenterWrapper createPresenter() {
        return buildPresenter();
    }

    /**
     * typeFrom 0 opens the review screen; any other value opens a screen whose commit bar starts
     * hidden.
     */
    public static void start(Activity activity, String exchangeId, int typeFrom) {
        Intent intent = new Intent(activity, SellerAuditRefundActivity.class);
        intent.putExtra(EXCHANGE_ID_KEY, exchangeId);
        intent.putExtra(TYPE_FROM_KEY, typeFrom);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_seller_audit_refund, true);
        // A missing typeFrom extra reads as 0 and gets the review title. showRefundDetail sets
        // commit_rl's visibility again from isPass, so the INVISIBLE set here holds only until the
        // details arrive.
        if (getIntent().getIntExtra(TYPE_FROM_KEY, 0) == 0)
            setTitleText("审核退款");
        else {
            commit_rl.setVisibility(View.INVISIBLE);
            setTitleText("商家审核");
        }
        productAdapter = new ApplyRefundAdapter();
        productAdapter.initAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(productAdapter);
        showLoading();
        ((SellerAuditPresenter) getPresenter()).loadRefundDetail(getIntent().getStringExtra(EXCHANGE_ID_KEY));
    }

    @OnClick(R.id.actv_commit)
    public void click(View v) {
        switch (v.getId()) {
            case R.id.actv_commit:
                ((SellerAuditPresenter) getPresenter()).submitAudit(getIntent().getStringExtra(EXCHANGE_ID_KEY),
                        operationContent.getText().toString(), getAuditResult());
                break;
        }
    }

    /**
     * Returns "Y" only when rb_yes is checked; rb_no or no checked button (id -1) both give "N".
     */
    private String getAuditResult() {
        int id = auditRadioGroup.getCheckedRadioButtonId();
        return id == R.id.rb_yes ? "Y" : "N";
    }

    protected SellerAuditPresenter buildPresenter() {
        return new SellerAuditPresenter(this);
    }

    @Override
    public void showRefundDetail(GetVerifyProdDetialsModel model, List<RefundProdListModel> models,
                                 List<PathType> pathTypes, String applyType, String stateValue, int number,
                                 String questionDesc, String sellerReplies) {
        productAdapter.setNewData(models);

        View footView = LayoutInflater.from(this).inflate(R.layout.end_seller_audit_refund_view, null);
        TextView requestTypeTv3 = (TextView) footView.findViewById(R.id.tv_apply_type);
        requestTypeTv3.setText(applyType);

        TextView questionDescribeTv = (TextView) footView.findViewById(R.id.tv_question_desc_final);
        // The description row is labelled 退款原因 (refund reason) here; the red span again covers
        // only the asterisk.
        String questionStr = "*退款原因";
        Spannable questionSpannable = new SpannableString(questionStr);
        questionSpannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_red_F42220)),
                0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        questionDescribeTv.setText(questionSpannable);

        TextView questionTv = (TextView) footView.findViewById(R.id.tv_question_desc_content);
        questionTv.setText(questionDesc);

        TextView operationLabelTv = (TextView) footView.findViewById(R.id.tv_audit_operation_final);
        String operationTvStr = "*审核操作";
        Spannable operationSpannable = new SpannableString(operationTvStr);
        operationSpannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_red_F42220)),
                0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        operationLabelTv.setText(operationSpannable);
        operationContent = (ClearEditText) footView.findViewById(R.id.cet_operation_content);

        auditRadioGroup = (RadioGroup) footView.findViewById(R.id.rg_audit);
        RadioButton radio_yes = (RadioButton) footView.findViewById(R.id.rb_yes);
        RadioButton radio_no = (RadioButton) footView.findViewById(R.id.rb_no);
        // An isPass of "A" enables both buttons, preselects yes and shows the commit bar. Any
        // other value locks the buttons and hides the bar, checking yes for "Y" and no for
        // everything else.
        if (model.getIsPass().equals("A")) {
            radio_yes.setChecked(true);
            radio_yes.setEnabled(true);
            radio_no.setEnabled(true);
            commit_rl.setVisibility(View.VISIBLE);
        } else {
            commit_rl.setVisibility(View.INVISIBLE);
            radio_yes.setEnabled(false);
            radio_no.setEnabled(false);
            if (model.getIsPass().equals("Y"))
                radio_yes.setChecked(true);
            else
                radio_no.setChecked(true);
        }

        GridLayout gridLayout = (GridLayout) footView.findViewById(R.id.gl_pictures);
        // Row count is the picture count divided by three, rounded up: 7 pictures give 7/3 = 2
        // remainder 1, so 3 rows; 6 give 2; none gives 0.
        int row = model.exchangeImgList.size() % 3 == 0 ? model.exchangeImgList.size() / 3 : model.exchangeImgList.size() / 3 + 1;
        gridLayout.setRowCount(row);
        for (int i = 0; i < model.exchangeImgList.size(); i++) {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setPadding(2, 2, 5, 2);
            // Each picture is a 110 dp square converted to pixels for this screen, and FIT_XY
            // stretches the image to fill it.
            imageView.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtils.dp2px(this, 110.0F), ScreenUtils.dp2px(this, 110.0F)));
            // Image paths from the model are turned into absolute URLs before loading; the cast
            // expects each list entry to be a GetVerifyProdDetialsModel.Img.
            ImageLoader.displayImage(ShopUtils.toAbsoluteUrl(((GetVerifyProdDetialsModel.Img) model.getExchangeImgList().get(i)).getImgPath()), imageView);
            // Adding at index i keeps the pictures in list order.
            gridLayout.addView(imageView, i);
        }
        productAdapter.addFooterView(footView);
    }

    @Override
    public void hideLoading() {
        // As in ReturnRequestActivity, hideLoading posts "refresh_order_detail" on the default
        // EventBus and then finishes, closing the screen.
        EventBus.getDefault().post("refresh_order_detail");
        finish();
    }

}
