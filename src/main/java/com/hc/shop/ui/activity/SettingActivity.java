/*
 * Runs the settings screen. It shows the current user's phone, email, nickname, account level and
 * avatar from UserSession, refreshed on every resume. Taps on the rows open the profile, phone,
 * email, password, bank card and about screens. Logout asks for confirmation, then overwrites the
 * stored user, clears the login flag and posts two logout events. String events received through
 * onEvent can close the screen, reload the avatar, or apply a changed email.
 */
package com.hc.shop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.hc.shop.R;
import com.hc.shop.presenter2.SettingPresenter2;
import com.hc.shop.manager.event.AuthEvent;
import com.hc.shop.manager.util.PhoneUtils;
import com.hc.shop.manager.util.ShopUtils;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.model.User;
import com.hc.shop.ui.view.MarkerView;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.activity.NavigableActivity;
import com.xs.util.ImageLoader;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

public class SettingActivity extends NavigableActivity implements MarkerView {
    @Bind(R.id.tv_phone)
    TextView phone;
    @Bind(R.id.tv_email)
    TextView email;
    @Bind(R.id.iv_head)
    ImageView head;
    @Bind(R.id.tv_login_name)
    TextView loginName;
    @Bind(R.id.tv_member)
    TextView tvMember;

    @Override
    protected PresenterWrapper createPresenter() {
        return newPresenter();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_setting, true);
        setTitleRes(R.string.setting);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on every resume makes edits made in the screens opened from here show up on
        // return.
        refreshUserInfo();
    }

    private void refreshUserInfo() {
        // The text fields are filled only while logged in. The avatar load below sits outside this
        // check, so it runs either way, with ic_me_default_head passed as the default image.
        if (UserSession.isLogin()) {
            phone.setText(PhoneUtils.formatPhone(UserSession.getUser().getPhone()));
            email.setText(PhoneUtils.formatEmail(UserSession.getUser().getEmail()));
            loginName.setText(UserSession.getUser().getNickName());
            tvMember.setText(ShopUtils.getAccountLevelName(this));
        }
        ImageLoader.load(ShopUtils.toAbsoluteUrl(UserSession.getUser().getPicture()), head,
                R.mipmap.ic_me_default_head);
    }

    @OnClick({R.id.acb_exit,
            R.id.rl_persional_infor,
            R.id.rl_update_phone,
            R.id.rl_update_email,
            R.id.rl_update_psw,
            R.id.rl_bind_bank_card,
            R.id.rl_about})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.acb_exit:
                // The positive button does the logout; the negative button has no listener, so it
                // only closes the dialog.
                new AlertDialog.Builder(SettingActivity.this).setMessage(R.string.is_logout_text).setPositiveButton(R.string.confirm_text, (dialogInterface, i) -> {
                    // Saves a fresh User over the stored one before clearing the login flag.
                    UserSession.saveUser(new User());
                    UserSession.setLogin(false);
                    // Logout is announced twice, as a typed AuthEvent and as the string
                    // LogOutSuccess, so subscribers to either type are told.
                    EventBus.getDefault().post(AuthEvent.loggedOut());
                    EventBus.getDefault().post("LogOutSuccess");
                    dialogInterface.dismiss();
                    finish();
                }).setNegativeButton(R.string.cancle_text, null).show();
                break;
            case R.id.rl_persional_infor:
                navigateTo(PersionalInforActivity.class);
                break;
            case R.id.rl_update_phone:
                startActivity(new Intent(SettingActivity.this, ModifyPhoneActivity.class));
                break;
            case R.id.rl_update_email:
                navigateTo(ModifyEmailActivity.class);
                break;
            case R.id.rl_update_psw:
                ModifyPswActivity.start(SettingActivity.this, false);
                break;
            case R.id.rl_bind_bank_card:
                navigateTo(BankCardListActivity.class);
                break;
            case R.id.rl_about:
                // The about page is built from ShopConstants.BASE_URL and opened in WebActivity
                // with the localized about title.
                WebActivity.start(SettingActivity.this, com.hc.shop.manager.util.ShopConstants.BASE_URL + "app/my/aboutMe.app", 1, getString(R.string.about));
                break;
        }
    }

    /**
     * createPresenter returns whatever this returns, which here is null.
     */
    protected SettingPresenter2 newPresenter() {
        return null;
    }

    @Override
    @Subscribe
    public void onEvent(String event) {
        // Events are matched on exact strings; any other string is tried as a comma-separated
        // command below.
        if ("FinishSetting".equals(event)) {
            finish();
        } else if ("ModfiyHeadSuccess".equals(event)) {
            ImageLoader.load(ShopUtils.toAbsoluteUrl(UserSession.getUser().getPicture()), head,
                    R.mipmap.ic_me_default_head);
        } else {
            String[] strings = event.split(",");
            if (strings.length > 0 && "ModifyEmailSuccess".equals(strings[0])) {
                User user = UserSession.getUser();
                user.setEmail(strings[1]);
                UserSession.saveUser(user);
                email.setText(strings[1]);
            }
        }
    }
}
