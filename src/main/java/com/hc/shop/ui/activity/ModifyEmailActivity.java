/*
 * Lets the user enter a new email address, checks its format locally and sends it through the
 * presenter. On success it announces the new address over EventBus and closes.
 */
package com.hc.shop.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.hc.shop.R;
import com.hc.shop.manager.util.PhoneUtils;
import com.hc.shop.manager.widget.ClearEditText;
import com.hc.shop.presenter2.ResetPasswordPresenter;
import com.hc.shop.ui.view.RefreshView;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.activity.NavigableActivity;

import de.greenrobot.event.EventBus;

/**
 * 修改邮箱页面
 */

public class ModifyEmailActivity extends NavigableActivity implements RefreshView {


    @Bind(R.id.et_email)
    ClearEditText email;

    @Override
    protected PresenterWrapper createPresenter() {
        return newPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_modify_emial, true);
        setToolbarTitle(R.string.modify_email);

    }

    @OnClick(R.id.acb_sure)
    public void click(View view) {

        String email_f = email.getText().toString();

        // Only a string that PhoneUtils.isEmail accepts shows the progress dialog and reaches the
        // presenter; anything else just shows the error toast.
        if (PhoneUtils.isEmail(email_f)) {
            showProgressDialog();
            ((ResetPasswordPresenter) getPresenter()).changePassword(email_f);
        } else {
            showToast(getString(R.string.email_error));
        }

    }

    @Override
    public void showEmpty() {
        showToast(getString(R.string.edit_success));
        EventBus.getDefault().post("ModifyEmailSuccess," + email.getText().toString());
        finish();
    }

    protected ResetPasswordPresenter newPresenter() {
        return new ResetPasswordPresenter(this);
    }

}
