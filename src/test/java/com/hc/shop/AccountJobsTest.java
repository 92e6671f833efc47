/*
 * Drives the account screens end to end through their views: each test opens an activity, types
 * into its fields, clicks its buttons and then waits on what follows, whether a toast, the session
 * or the next activity. The helpers build on each other: code fetches a fresh SMS code, register
 * fills the register form with it and returns the login screen, login submits credentials, and
 * newUser chains both under a random phone. UserSession is the shared state the tests read back,
 * and an Events subscriber collects the String events posted on the default EventBus. Tests that
 * need a signed-in user call newUser first, so each works with its own account.
 */
package com.hc.shop;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.manager.widget.AddressPickerDialog;
import com.hc.shop.model.MyAddressModel;
import com.hc.shop.ui.activity.LoginActivity;
import com.hc.shop.ui.activity.ModifyEmailActivity;
import com.hc.shop.ui.activity.ModifyNickNameActivity;
import com.hc.shop.ui.activity.ModifyPhoneActivity;
import com.hc.shop.ui.activity.ModifyPswActivity;
import com.hc.shop.ui.activity.MyAddressActivity;
import com.hc.shop.ui.activity.MyAddressAddActivity;
import com.hc.shop.ui.activity.PersionalInforActivity;
import com.hc.shop.ui.activity.RegisterActivity;
import com.hc.shop.ui.activity.SelectPhotoActivity;
import com.hc.shop.ui.activity.SettingActivity;
import com.kennyc.view.MultiStateView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Addresses; login, register, passwords; profile and settings, as the app starts them. */
public class AccountJobsTest extends ShopTestBase {

    /** Records the String events the screens post. */
    public static class Events {
        /**
         * Holds events in the order they were posted and keeps duplicates; the tests check
         * containment, which ignores that order.
         */
        final List<String> got = new ArrayList<>();

        /**
         * Only String events reach this method; the instance is registered on the default bus
         * before the action and unregistered after it, because that bus is one shared instance for
         * the whole process.
         */
        @Subscribe
        public void onEvent(String event) {
            got.add(event);
        }
    }

    private static void click(Activity a, int id) {
        // performClick runs the view's click listener directly, so the view need not be laid out
        // or visible.
        a.findViewById(id).performClick();
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Clicks the code button and fills in the new code the server sent to that phone (not one left from registering). */
    private static void code(Activity a, int button, int field, String phone) {
        // Read before the click so the wait below can tell a newly sent code from the previous
        // one; for a phone that never got a code this may be null, and any new value still differs
        // from it.
        String old = server.sentCode(phone);
        click(a, button);
        await(() -> server.sentCode(phone) != old); // a new SMS (another String even with the same digits)
        type(a, field, server.sentCode(phone));
    }

    /** Registers a new phone (password 123456) on the register screen; returns the login screen it opens. */
    private static LoginActivity register(String phone) {
        RegisterActivity r = open(RegisterActivity.class, (Intent) null);
        type(r, R.id.et_phone, phone);
        code(r, R.id.tv_getVerifyCode, R.id.et_verifyCode, phone);
        type(r, R.id.et_pwd, "123456");
        type(r, R.id.et_confirmPwd, "123456");
        click(r, R.id.acb_register);
        // The register screen finishes once registering succeeds; next then picks up the login
        // screen it started.
        await(r::isFinishing);
        return next(r, LoginActivity.class);
    }

    private static void login(LoginActivity a, String name, String pwd) {
        type(a, R.id.et_login_name, name);
        type(a, R.id.et_pwd, pwd);
        click(a, R.id.acb_login);
        // Waiting for the screen to finish is how a successful login is detected; a rejected login
        // leaves the screen open.
        await(a::isFinishing);
    }

    private static String newUser() {
        // Eleven digits in all: the random part is zero-padded to eight, so nextInt giving 42
        // yields "13700000042".
        String phone = "137" + String.format("%08d", new Random().nextInt(100000000));
        login(register(phone), phone, "123456");
        return phone;
    }

    private static View row(Activity a, int position) {
        RecyclerView rv = (RecyclerView) a.findViewById(R.id.recyclerView);
        // Both measure specs of 0 mean UNSPECIFIED; the fixed 480 by 2000 layout then creates the
        // row views, without which findViewHolderForAdapterPosition answers null.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 2000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<MyAddressModel> addresses(Activity a) {
        // getData is the adapter's backing list, so it reflects reloads without the list being
        // laid out.
        return ((BaseQuickAdapter) ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter()).getData();
    }

    @Test
    public void logInWithTheSeedUserAfterAWrongPassword() {
        Events events = new Events();
        EventBus.getDefault().register(events);
        LoginActivity a = open(LoginActivity.class, (Intent) null);
        type(a, R.id.et_login_name, "13800000000");
        type(a, R.id.et_pwd, "000000");
        click(a, R.id.acb_login);
        // A wrong password only produces this toast and the screen stays open, so the same
        // activity is reused for the correct login below.
        await(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserSession.isLogin());

        login(a, "13800000000", "123456");
        EventBus.getDefault().unregister(events);
        // C0001 is the customer code the seed account carries in the session.
        assertEquals("C0001", UserSession.getCustCode());
        // containsAll accepts both events in either order.
        assertTrue(events.got.containsAll(List.of("LoginSuccess", LoginActivity.EVENT_LOGIN)));
    }

    @Test
    public void registerLogInByCodeAndChangeThePassword() {
        String phone = "136" + String.format("%08d", new Random().nextInt(100000000));
        LoginActivity a = register(phone);
        // After registering, the login screen arrives with the new phone already filled in.
        assertEquals(phone, text(a, R.id.et_login_name));
        // Switches the login screen to the SMS-code mode whose code button and field are used
        // next.
        click(a, R.id.tv_login_mode);
        code(a, R.id.tv_get_code, R.id.et_code, phone);
        click(a, R.id.acb_login);
        await(a::isFinishing);
        assertEquals(phone, UserSession.getUser().getPhone());

        // isForgetPsw false opens the change-password flow of this screen.
        ModifyPswActivity m = open(ModifyPswActivity.class, new Intent().putExtra("isForgetPsw", false));
        code(m, R.id.tv_getVerifyCode, R.id.et_verifyCode, phone);
        type(m, R.id.et_pwd, "abc12345");
        type(m, R.id.et_confirmPwd, "abc12345");
        click(m, R.id.acb_sure);
        await(m::isFinishing);
        // Changing the password ends the session, and the screen hands over to a login screen.
        assertFalse(UserSession.isLogin());
        login(next(m, LoginActivity.class), phone, "abc12345");
        assertTrue(UserSession.isLogin());
    }

    /** Adds an address through the form, picking the region at the given indexes. */
    private static void addAddress(MyAddressActivity list, String name, int province, int area) {
        click(list, R.id.tv_add_address);
        MyAddressAddActivity add = next(list, MyAddressAddActivity.class);
        // The click sits inside the condition, so it is repeated on each check until the latest
        // dialog is a showing AddressPickerDialog.
        await(() -> {
            click(add, R.id.tv_address);
            return ShadowDialog.getLatestDialog() instanceof AddressPickerDialog && ShadowDialog.getLatestDialog().isShowing();
        });
        // The three lists are province, city and area; city is always the first entry, so only
        // province and area vary between calls.
        Dialog picker = ShadowDialog.getLatestDialog();
        ((ListView) picker.findViewById(R.id.lv_province)).performItemClick(null, province, 0);
        ((ListView) picker.findViewById(R.id.lv_city)).performItemClick(null, 0, 0);
        ((ListView) picker.findViewById(R.id.lv_area)).performItemClick(null, area, 0);
        type(add, R.id.et_consignee, name);
        type(add, R.id.et_phone, "13812345678");
        type(add, R.id.et_detail_address, name + "路1号");
        // Save is a menu item, so it is triggered through the activity's shadow rather than a view
        // click.
        shadowOf(add).clickMenuItem(R.id.menu_save);
        await(add::isFinishing);
    }

    @Test
    public void addEditSetDefaultAndDeleteAddresses() {
        newUser();
        MyAddressActivity list = open(MyAddressActivity.class, new Intent().putExtra("isClick", false));
        MultiStateView state = (MultiStateView) list.findViewById(R.id.multi_state_view);
        // A new user has no addresses, so the list first shows its empty state.
        await(() -> state.getView(MultiStateView.VIEW_STATE_EMPTY).getVisibility() == View.VISIBLE);
        addAddress(list, "甲", 0, 1);
        addAddress(list, "乙", 1, 0);
        // Indexes 0 and 1 give "甲" the region text asserted just below; 1 and 0 give "乙" the
        // region the edit form shows later.
        await(() -> addresses(list).size() == 2);
        // the first address became the default and leads the list
        assertEquals("浙江省杭州市滨江区甲路1号", ((TextView) row(list, 0).findViewById(R.id.tv_address)).getText().toString());

        // Row 1 is "乙", the address that is not the default.
        row(list, 1).findViewById(R.id.tv_edit).performClick();
        MyAddressAddActivity edit = next(list, MyAddressAddActivity.class);
        assertEquals("上海市上海市徐汇区", text(edit, R.id.tv_address));
        type(edit, R.id.et_detail_address, "乙路9号");
        shadowOf(edit).clickMenuItem(R.id.menu_save);
        // The list reloads after the edit returns, and the edited address keeps position 1.
        await(() -> "乙路9号".equals(addresses(list).get(1).getDetailedAddress()));

        // Runs main-thread tasks that fall due within the next two seconds before the checkbox is
        // tapped.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        row(list, 1).findViewById(R.id.cb_check).performClick();
        // Making "乙" the default moves it to the head of the list.
        await(() -> "乙".equals(addresses(list).get(0).getContactName()));
        assertEquals("乙", UserSession.getDefaultAddress().getContactName());

        // After that reorder row 1 is "甲", which is deleted once the confirmation dialog's
        // positive button is pressed.
        row(list, 1).findViewById(R.id.tv_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> addresses(list).size() == 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("乙", addresses(list).get(0).getContactName());
    }

    @Test
    public void anAddressListOpenedAgainTakesTheFirstTapOnAnotherAddress() {
        newUser();
        MyAddressActivity first = open(MyAddressActivity.class, new Intent().putExtra("isClick", false));
        addAddress(first, "甲", 0, 1);
        addAddress(first, "乙", 1, 0);
        // Lets delayed main-thread work of the first list finish before the second list opens.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // binding the default address into a new list is no choice of the user's
        MyAddressActivity list = open(MyAddressActivity.class, new Intent().putExtra("isClick", false));
        await(() -> addresses(list).size() == 2);
        // A single tap on the non-default row's checkbox has to be enough to make it the default.
        row(list, 1).findViewById(R.id.cb_check).performClick();
        await(() -> "乙".equals(addresses(list).get(0).getContactName()));
    }

    @Test
    public void changeTheProfileFromSettingsAndLogOut() throws Exception {
        String phone = newUser();
        SettingActivity settings = open(SettingActivity.class, (Intent) null);
        // The phone is shown masked to its first three and last four digits: "13700000042" appears
        // as "137****0042".
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7), text(settings, R.id.tv_phone));
        click(settings, R.id.rl_persional_infor);
        PersionalInforActivity info = next(settings, PersionalInforActivity.class);
        click(info, R.id.rl_nick_name);
        // Results are delivered by hand below, so the intent started for a result is kept to pair
        // it with the nickname screen's result.
        Intent asked = shadowOf(info).peekNextStartedActivityForResult().intent;
        ModifyNickNameActivity nick = next(info, ModifyNickNameActivity.class);
        type(nick, R.id.et_nickname, "老王");
        click(nick, R.id.acb_sure);
        await(nick::isFinishing);
        // RESULT_OK with the nickname screen's result intent is what makes the profile screen show
        // the new name.
        shadowOf(info).receiveResult(asked, Activity.RESULT_OK, shadowOf(nick).getResultIntent());
        assertEquals("老王", text(info, R.id.tv_hc_name));
        assertEquals("老王", UserSession.getUser().getNickName());

        // head: the popup's album row opens the photo screen, whose gallery pick is uploaded
        click(info, R.id.rl_head);
        shadowOf(info.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rl_no2).performClick();
        asked = shadowOf(info).peekNextStartedActivityForResult().intent;
        SelectPhotoActivity select = next(info, SelectPhotoActivity.class);
        // Any small file serves as the picked image; its three bytes are not a real PNG.
        File img = File.createTempFile("head", ".png");
        Files.write(img.toPath(), new byte[]{1, 2, 3});
        // Answers the gallery request the photo screen started with the file's Uri.
        shadowOf(select).receiveResult(shadowOf(select).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(img)));
        // The photo screen reports the pick with result code 6666, which is the code the profile
        // screen is given next.
        assertEquals(6666, shadowOf(select).getResultCode());
        shadowOf(info).receiveResult(asked, 6666, shadowOf(select).getResultIntent());
        // The upload is done once the session's user has a non-empty picture.
        await(() -> !UserSession.getUser().getPicture().isEmpty());

        // The settings screen is still open beneath the profile screens, so its rows can still be
        // clicked.
        click(settings, R.id.rl_update_email);
        ModifyEmailActivity email = next(settings, ModifyEmailActivity.class);
        type(email, R.id.et_email, "wang@example.com");
        click(email, R.id.acb_sure);
        await(email::isFinishing);
        assertEquals("wang@example.com", text(settings, R.id.tv_email));

        // Keeps the last eight digits under another prefix, so "13700000042" becomes
        // "13500000042".
        String newPhone = "135" + phone.substring(3);
        click(settings, R.id.rl_update_phone);
        ModifyPhoneActivity m = next(settings, ModifyPhoneActivity.class);
        // The code is requested for the current phone, not for the new one.
        code(m, R.id.tv_get_code, R.id.et_code, phone);
        type(m, R.id.tv_new_phone, newPhone);
        click(m, R.id.acb_next);
        await(m::isFinishing);
        assertEquals(newPhone, UserSession.getUser().getPhone());

        Events events = new Events();
        EventBus.getDefault().register(events);
        // Logging out asks for confirmation first, and the positive button confirms it.
        click(settings, R.id.acb_exit);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(settings::isFinishing);
        EventBus.getDefault().unregister(events);
        assertFalse(UserSession.isLogin());
        assertTrue(events.got.contains("LogOutSuccess"));
    }
}
