/*
 * Shows either the password form or the phone-and-code form. The starting form comes from the type
 * extra, and both phone fields are prefilled. Clicks are dispatched by view id. The login button
 * calls the presenter method that matches the visible form, and the mode is read from the code
 * form's visibility rather than a stored flag. The presenter reports success through showLoading,
 * which posts an AuthEvent and two distinct strings on the default EventBus and then finishes.
 */
package com.hc.shop.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.hc.shop.R;
import com.hc.shop.manager.event.AuthEvent;
import com.hc.shop.manager.widget.ClearEditText;
import com.hc.shop.presenter2.LoginPresenter;
import com.hc.shop.ui.view.BindAccountView;
import com.library.base_mvp.prefs.AppPreferences;
import com.library.base_mvp.ui.activity.NavigableActivity;

import de.greenrobot.event.EventBus;

/**
 * Login by password or by phone and SMS code, with links to registration and the forgotten-password screen. The
 * presenter stores the user in UserSession; then this screen posts the login events and closes.
 */
public class LoginActivity extends NavigableActivity<LoginPresenter> implements BindAccountView, View.OnClickListener {
    public static final String LOGIN_SUCCESS_REFRESH = "LoginSuccessRefresh";
    /**
     * This holds the same string as LOGIN_SUCCESS_REFRESH, so a subscriber comparing against
     * either constant matches the third post in showLoading.
     */
    public static final String EVENT_LOGIN = LOGIN_SUCCESS_REFRESH;
    /**
     * Login mode extra: 1 password (the default), 0 phone and code.
     */
    private static final String typeExtra = "type";
    private static final String phoneExtra = "phone";

    private ClearEditText etLoginName, etPwd, etPhone, etCode;
    private View pwdLogin, codeLogin;
    private TextView tvLoginMode;

    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    /**
     * type follows typeExtra: 0 opens the phone-and-code form, and any other value opens the
     * password form.
     */
    public static void startWithPhone(Context context, String phone, int type) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(phoneExtra, phone);
        intent.putExtra(typeExtra, type);
        context.startActivity(intent);
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_login, true);
        setToolbarTitle(R.string.login_text);
        etLoginName = (ClearEditText) findViewById(R.id.et_login_name);
        etPwd = (ClearEditText) findViewById(R.id.et_pwd);
        etPhone = (ClearEditText) findViewById(R.id.et_phone);
        etCode = (ClearEditText) findViewById(R.id.et_code);
        pwdLogin = findViewById(R.id.ll_pwd_login);
        codeLogin = findViewById(R.id.ll_code_login);
        tvLoginMode = (TextView) findViewById(R.id.tv_login_mode);
        // All five clickable views share this activity as their listener; onClick tells them apart
        // by id.
        for (int id : new int[]{R.id.acb_login, R.id.tv_get_code, R.id.tv_login_mode, R.id.tv_register, R.id.tv_forget_psw}) {
            findViewById(id).setOnClickListener(this);
        }
        // The phone just registered, else the one last logged in with.
        String phone = getIntent().getStringExtra(phoneExtra);
        if (TextUtils.isEmpty(phone)) {
            phone = AppPreferences.getLoginUserPhone();
        }
        // The same phone goes into both forms, so switching modes keeps it filled in.
        etLoginName.setText(phone);
        etPhone.setText(phone);
        // A missing extra defaults to 1, so only an explicit 0 starts in code mode.
        showCodeLogin(getIntent().getIntExtra(typeExtra, 1) == 0);
    }

    private void showCodeLogin(boolean byCode) {
        pwdLogin.setVisibility(byCode ? View.GONE : View.VISIBLE);
        codeLogin.setVisibility(byCode ? View.VISIBLE : View.GONE);
        tvLoginMode.setText(byCode ? "密码登录" : "验证码登录");
    }

    @Override
    public void onClick(View view) {
        // Which form is visible is the only mode state, and showCodeLogin is the only code that
        // changes it.
        boolean byCode = codeLogin.getVisibility() == View.VISIBLE;
        switch (view.getId()) {
            case R.id.acb_login:
                if (byCode) {
                    // In code mode the login button calls the presenter's resetPassword with the
                    // phone and code field views themselves, not their text.
                    getPresenter().resetPassword(etPhone, etCode);
                } else {
                    getPresenter().login(etLoginName, etPwd);
                }
                break;
            case R.id.tv_get_code:
                getPresenter().sendVerifyCode(etPhone);
                break;
            case R.id.tv_login_mode:
                // This flips to the other form; text typed into either form stays in its fields.
                showCodeLogin(!byCode);
                break;
            case R.id.tv_register:
                navigateTo(RegisterActivity.class);
                break;
            case R.id.tv_forget_psw:
                ModifyPswActivity.start(this, true);
                break;
        }
    }

    /**
     * Login succeeded; the user is already in UserSession.
     */
    @Override
    public void showLoading() {
        // Posts the AuthEvent first, then the two string events, and only after all three calls
        // does it finish.
        EventBus.getDefault().post(AuthEvent.loggedIn());
        EventBus.getDefault().post("LoginSuccess");
        EventBus.getDefault().post(EVENT_LOGIN);
        finish();
    }

    /**
     * Answer of a third-party login whose account has no phone yet; this screen offers no third-party login.
     */
    @Override
    public void showResult(String openId, String loginType) {
    }
}
