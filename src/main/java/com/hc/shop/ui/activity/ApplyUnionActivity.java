/*
 * Lets the user apply for two kinds of membership from one shared form: contact name, phone, email
 * and area. onCreate asks the presenter for the current application state. showUnionApplyState
 * then fills and locks the form if an earlier application exists, shows or hides each status row,
 * and shows each submit button only when the state model allows it. Each button checks the four
 * fields in the same order and passes them to its own presenter call. Either success callback
 * shows a toast and loads the state again, so the screen redraws itself after a submit.
 */
package com.hc.shop.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.hc.shop.R;
import com.hc.shop.databinding.ActivityApplyUnionBinding;
import com.hc.shop.model.ApplyAllianceModel;
import com.hc.shop.model.ApplyUnionModel;
import com.hc.shop.model.ApplyUnionStateModel;
import com.hc.shop.presenter2.ApplyUnionPresenter;
import com.hc.shop.ui.view.ApplyView;
import com.hc.shop.utils.DebouncedClickListener;
import com.hc.shop.utils.OrderTextUtils;
import com.hc.shop.utils.ToastUtils;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.activity.NavigableActivity;

/**
 * 申请加盟：
 */
public class ApplyUnionActivity extends NavigableActivity implements ApplyView {
    /**
     * Data-binding handle for the inflated content view, used by the click handlers and by the
     * state callback.
     */
    private ActivityApplyUnionBinding binding;

    /**
     * newPresenter is protected, so a subclass can override which presenter is built here.
     */
    @Override
    protected PresenterWrapper createPresenter() {
        return newPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_apply_union,true);
        setTitleText("申请加盟");
        // The binding must be assigned before loadApplyState below, because the state callback
        // writes into it.
        binding = DataBindingUtil.bind(contentView);

        ((ApplyUnionPresenter) getPresenter()).loadApplyState();

        //申请加盟
        binding.applyJiameng.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // The fields are read at tap time, so the current text is used even after the
                // state callback has filled it in.
                String legalName = binding.etName.getText().toString();
                String phone = binding.etPhone.getText().toString();
                String email = binding.etEmail.getText().toString();
                String agentArea = binding.etRange.getText().toString();
                // The first empty field stops the submit with its own toast. With the name filled
                // and both phone and email empty, only the phone prompt appears. TextUtils.isEmpty
                // rejects only zero-length text, so a field of spaces passes.
                if (TextUtils.isEmpty(legalName)){
                    ToastUtils.showShortToast("请填写联系人");
                } else if (TextUtils.isEmpty(phone)){
                    ToastUtils.showShortToast("请填写手机号");
                } else if (TextUtils.isEmpty(email)) {
                    ToastUtils.showShortToast("请填写邮箱");
                } else if (TextUtils.isEmpty(agentArea)) {
                    ToastUtils.showShortToast("请填写代理地区");
                } else {
                    ((ApplyUnionPresenter) getPresenter()).submitAllianceApply(legalName,phone,email,agentArea);
                }

            }
        });

        //申请联盟
        binding.applyLianmeng.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Same order of checks as the other button, but the values go to submitUnionApply,
                // with the range field sent as the union area.
                String legalName = binding.etName.getText().toString();
                String phone = binding.etPhone.getText().toString();
                String email = binding.etEmail.getText().toString();
                String unionArea = binding.etRange.getText().toString();
                if (TextUtils.isEmpty(legalName)){
                    ToastUtils.showShortToast("请填写联系人");
                } else if (TextUtils.isEmpty(phone)){
                    ToastUtils.showShortToast("请填写手机号");
                } else if (TextUtils.isEmpty(email)) {
                    ToastUtils.showShortToast("请填写邮箱");
                } else if (TextUtils.isEmpty(unionArea)) {
                    ToastUtils.showShortToast("请填写代理地区");
                } else {
                    ((ApplyUnionPresenter) getPresenter()).submitUnionApply(legalName, phone, email,unionArea);
                }
            }
        });

    }





    /**
     * NEW_TASK allows starting from a context that is not an activity.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ApplyUnionActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    protected ApplyUnionPresenter newPresenter() {
        return new ApplyUnionPresenter(this);
    }



    /**
     * After a successful union application, the state is loaded again so the buttons and status
     * rows match the new application.
     */
    @Override
    public void showUnionApply(ApplyUnionModel applyUnionModel) {
        ToastUtils.showShortToast("申请成功");
        ((ApplyUnionPresenter) getPresenter()).loadApplyState();
    }

    /**
     * Same reload after a successful alliance application.
     */
    @Override
    public void showAllianceApply(ApplyAllianceModel applyAllianceModel) {
        ToastUtils.showShortToast("申请成功");
        ((ApplyUnionPresenter) getPresenter()).loadApplyState();
    }

    /**
     * Applies the loaded state to the form, the two status rows and the two buttons.
     */
    @Override
    public void showUnionApplyState(ApplyUnionStateModel applyUnionStateModel) {
        String alliance_state_value = applyUnionStateModel.getVerifyJoinState();
        String union_state_value = applyUnionStateModel.getVerifyUnionState();
        String canApplyJoin = applyUnionStateModel.getCanApplyJoin();
        String canApplyUnion = applyUnionStateModel.getCanApplyUnion();
        // An existing application fills all four fields and disables them. Prefixing "" turns a
        // null value into the text "null" instead of failing. When there is none, the fields keep
        // their current text and enabled state.
        if (applyUnionStateModel.getApplyUnion() != null){
            binding.etName.setText("" + applyUnionStateModel.getApplyUnion().getLegalName());
            binding.etPhone.setText("" + applyUnionStateModel.getApplyUnion().getUnionPhone());
            binding.etEmail.setText("" + applyUnionStateModel.getApplyUnion().getEmail());
            binding.etRange.setText("" + applyUnionStateModel.getApplyUnion().getAgentAddress());
            binding.etName.setEnabled(false);
            binding.etPhone.setEnabled(false);
            binding.etEmail.setEnabled(false);
            binding.etRange.setEnabled(false);
        }

        //显示申请状态
        if (!TextUtils.isEmpty(alliance_state_value)){
            binding.llAlliance.setVisibility(View.VISIBLE);
            binding.tvAllianceState.setText(OrderTextUtils.applyStatusText(alliance_state_value));
        }else {
            binding.llAlliance.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(union_state_value)){
            binding.llUnion.setVisibility(View.VISIBLE);
            binding.tvUnionState.setText(OrderTextUtils.applyStatusText(union_state_value));
        }else {
            binding.llUnion.setVisibility(View.INVISIBLE);
        }


        //根据申请状态改变button显示隐藏
        if ("Y".equals(canApplyJoin)){
            binding.applyJiameng.setVisibility(View.VISIBLE);
        }else {
            binding.applyJiameng.setVisibility(View.GONE);
        }
        if ("Y".equals(canApplyUnion)){
            binding.applyLianmeng.setVisibility(View.VISIBLE);
        }else {
            binding.applyLianmeng.setVisibility(View.GONE);
        }
    }



}
