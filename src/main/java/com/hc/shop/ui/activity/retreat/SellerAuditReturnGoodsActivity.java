/*
 * Shows a seller the details of one return request and lets them answer it yes or no. start passes
 * the request id as an intent extra, and onCreate sets up an empty product list, shows the loading
 * state and asks SellerAuditPresenter to load that id. The presenter answers through
 * showRefundDetail, which fills the product list and adds a footer holding the request details,
 * photos, a remark box and the yes/no radio group. The commit button then sends the id, the remark
 * text and a Y/N result through submitAudit. hideLoading posts a refresh event and closes the
 * screen.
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
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.hc.shop.R;
import com.hc.shop.adapter.ApplyRefundAdapter;
import com.hc.shop.adapter.ImageGridAdapter;
import com.hc.shop.bean.PathType;
import com.hc.shop.manager.widget.ClearEditText;
import com.hc.shop.model.GetVerifyProdDetialsModel;
import com.hc.shop.model.RefundProdListModel;
import com.hc.shop.presenter2.SellerAuditPresenter;
import com.hc.shop.ui.view.RefundDetailActionView;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.activity.NavigableActivity;

import de.greenrobot.event.EventBus;

import java.util.List;

public class SellerAuditReturnGoodsActivity extends NavigableActivity implements RefundDetailActionView {
    /**
     * Intent extra key shared by start, onCreate and click for the request id.
     */
    private static final String exchangeIdKey = "exchangeId";
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    private ApplyRefundAdapter recyclerAdapter;

    /**
     * 图片
     */
    private ImageGridAdapter pathTypeAdapter;
    /**
     * Set only in showRefundDetail, from the footer view, and null before that.
     */
    private RadioGroup rg_audit;
    private ClearEditText cet_operation_content;

    /**
     * Launches the screen for one request; the id is read back from the intent both when loading
     * and when submitting.
     */
    public static void start(Activity fromAty, String exchangeId) {
        Intent intent = new Intent(fromAty, SellerAuditReturnGoodsActivity.class);
        intent.putExtra(exchangeIdKey, exchangeId);
        fromAty.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_seller_audit_return_goods, true);
        recyclerAdapter = new ApplyRefundAdapter();
        recyclerAdapter.setUp();
        // The adapter starts empty; products and the footer arrive later in showRefundDetail.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(recyclerAdapter);
        showLoading();
        // Null if the screen was started without the extra, since getStringExtra returns null for
        // a missing key.
        String exchangeId = getIntent().getStringExtra(exchangeIdKey);
        ((SellerAuditPresenter) getPresenter()).loadRefundDetail(exchangeId);
    }

    /**
     * Maps the radio choice to the flag passed to submitAudit: "Y" when rb_yes is checked, and "N"
     * for any other button or when nothing is checked (id -1).
     */
    private String getAuditResult() {
        return rg_audit.getCheckedRadioButtonId() == R.id.rb_yes ? "Y" : "N";
    }

    /**
     * Does nothing until showRefundDetail has run, since the remark box and radio group exist
     * only in its footer view.
     */
    @OnClick({R.id.actv_commit})
    public void click(View v) {
        switch (v.getId()) {
            /** 提交 */
            case R.id.actv_commit:
                if (cet_operation_content == null) {
                    break;
                }
                ((SellerAuditPresenter) getPresenter()).submitAudit(getIntent().getStringExtra(exchangeIdKey), cet_operation_content.getText().toString(), getAuditResult());
                break;
        }
    }

    @Override
    protected PresenterWrapper createPresenter() {
        return newPresenter();
    }

    protected SellerAuditPresenter newPresenter() {
        return new SellerAuditPresenter(this);
    }

    /**
     * Receives the loaded request from the presenter. Each call sets the list data and inflates a
     * new footer. It then points cet_operation_content and rg_audit at that footer's views, which
     * is what lets click submit.
     */
    @Override
    public void showRefundDetail(GetVerifyProdDetialsModel model, List<RefundProdListModel> products,
                                 List<PathType> urls, String applyType, String applyStatus, int applyNum,
                                 String desc, String remark) {
        recyclerAdapter.setData(products);
        setBarTitle("审核" + applyType);
        // Inflated with a null parent; it is attached only through addFooterView at the end.
        View view = LayoutInflater.from(this).inflate(R.layout.end_seller_audit_return_goods_view, null);
        ((TextView) view.findViewById(R.id.tv_apply_return_number_final)).setText("申请" + applyType + "数量");
        ((TextView) view.findViewById(R.id.tv_apply_return_number_content)).setText(applyNum + "");
        ((TextView) view.findViewById(R.id.tv_apply_type)).setText(applyType);
        ((TextView) view.findViewById(R.id.tv_apply_status)).setText(applyStatus);
        TextView tv_question_desc_final = ((TextView) view.findViewById(R.id.tv_question_desc_final));
        Spannable word = new SpannableString("*问题描述");
        // The span range 0 to 1 covers only index 0, so just the leading asterisk is red.
        word.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_red_F42220)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_question_desc_final.setText(word);
        ((TextView) view.findViewById(R.id.tv_question_desc_content)).setText(desc);
        GridView gv_image_view = (GridView) view.findViewById(R.id.grid_view);
        // The grid lists the request's photo urls, with setDeleteHidden(true) and
        // setAddEnabled(false) applied before it is attached.
        pathTypeAdapter = new ImageGridAdapter(this, urls);
        pathTypeAdapter.setDeleteHidden(true);
        pathTypeAdapter.setAddEnabled(false);
        gv_image_view.setAdapter(pathTypeAdapter);
        TextView tv_audit_operation_final = ((TextView) view.findViewById(R.id.tv_audit_operation_final));
        Spannable word2 = new SpannableString("*审核操作");
        word2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_red_F42220)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_audit_operation_final.setText(word2);
        cet_operation_content = (ClearEditText) view.findViewById(R.id.cet_operation_content);
        rg_audit = (RadioGroup) view.findViewById(R.id.rg_audit);
        ((RadioButton) view.findViewById(R.id.rb_yes)).setChecked(true);
        recyclerAdapter.addFooterView(view);
    }

    /**
     * Touches no loading indicator. It posts the string event "refresh_order_detail" on the
     * default EventBus and finishes the activity, so the screen closes whenever the presenter
     * calls it.
     */
    @Override
    public void hideLoading() {
        EventBus.getDefault().post("refresh_order_detail");
        finish();
    }
}
