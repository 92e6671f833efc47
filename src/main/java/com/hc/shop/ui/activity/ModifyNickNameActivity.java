/*
 * Edits the user's nickname. A non-empty value is sent to the presenter; on success the session
 * copy is updated and the new name is returned to the caller as a result extra.
 */
package com.hc.shop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.hc.shop.R;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.manager.widget.ClearEditText;
import com.hc.shop.presenter2.NickNamePresenter;
import com.hc.shop.ui.view.ListActionView;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.activity.NavigableActivity;

public class ModifyNickNameActivity extends NavigableActivity implements
        ListActionView {

    @Bind(R.id.et_nickname)
    ClearEditText nickName;

    /**
     * Extra key under which the new nickname is returned; the calling screen must read the same
     * key from the result intent.
     */
    private String nickNameKey = "nickName";
    @Override
    protected PresenterWrapper createPresenter() {
        return newPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_modify_nickname, true);
        setToolbarTitle(R.string.modify_nick_name);

    }

    @OnClick(R.id.acb_sure)
    public void click(View view) {

        // Only an empty string is rejected; a value of just spaces is not empty and is sent as is.
        if (TextUtils.isEmpty(nickName.getText().toString())) {
            showToast(getString(R.string.nick_name_not_null));
        } else {
            ((NickNamePresenter) getPresenter()).updateNickName(nickName.getText().toString());
        }

    }

    protected NickNamePresenter newPresenter() {
        return new NickNamePresenter(this);
    }

    /**
     * showLoading serves as the success callback. It stores the name in UserSession, puts it into
     * the launching intent reused as result data, and finishes with RESULT_OK.
     */
    @Override
    public void showLoading() {
        showToast("修改昵称成功！");
        UserSession.setNickName(nickName.getText().toString());
        Intent intent = getIntent();
        intent.putExtra(nickNameKey, nickName.getText().toString());
        setResult(RESULT_OK,intent);
        finish();
    }

    /**
     * hideLoading serves as the failure callback; the screen stays open so the user can try again.
     */
    @Override
    public void hideLoading() {
        showToast("修改昵称失败！");
    }

}
