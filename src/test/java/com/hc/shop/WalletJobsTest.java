/*
 * Drives the bank-card, withdrawal, points, red-bag, team, join and nearby-shop screens end to end
 * under Robolectric against the test server that ShopTestBase exposes as `server`. Most tests
 * first log in through RequestHelper, which stores the user in UserSession, so screens that load
 * per-user data find a session. They then set text fields and click views. Before asserting on
 * adapter rows or TextViews, they call await with a condition that must hold once the asynchronous
 * answer has arrived. The shared helpers do the repetitive parts: rows reads a RecyclerView's
 * model list, row forces a layout pass so view holders exist, and bindCard runs the
 * SMS-code-then-form bind flow.
 */
package com.hc.shop;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.model.BankModel;
import com.hc.shop.model.IntegralModel;
import com.hc.shop.model.InvitationFriendModel;
import com.hc.shop.model.MyProfitRankingModel;
import com.hc.shop.model.NearByAffiliateModel;
import com.hc.shop.model.User;
import com.hc.shop.ui.activity.AffiliateDetailActivity;
import com.hc.shop.ui.activity.ApplyUnionActivity;
import com.hc.shop.ui.activity.BankCardBindActivity;
import com.hc.shop.ui.activity.BankCardListActivity;
import com.hc.shop.ui.activity.ChooseCityActivity;
import com.hc.shop.ui.activity.IntegralActivity;
import com.hc.shop.ui.activity.MainActivity;
import com.hc.shop.ui.activity.MarkerMapActivity;
import com.hc.shop.ui.activity.MyShareRedBagActivity;
import com.hc.shop.ui.activity.MyShareRedBagDetailActivity;
import com.hc.shop.ui.activity.MyTeamActivity;
import com.hc.shop.ui.activity.NearByAffiliateActivity;
import com.hc.shop.ui.activity.WithdrAwalsActivity;
import com.hc.shop.ui.activity.WithdrawalsRecordActivity;
import com.hc.shop.utils.OrderTextUtils;
import com.library.base_mvp.model.BaseModel;
import com.library.base_mvp.net.SimpleCallback;
import com.library.base_mvp.prefs.AppPreferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WalletJobsTest extends ShopTestBase {
    /**
     * The account most tests log in as; bindCard and the withdrawal read the SMS code sent to this
     * number, so it must be the logged-in user's phone.
     */
    private static final String PHONE = "13800000000";

    /** Stores the server's user in UserSession, as the login chain does. */
    private static void login(String phone) {
        // A one-element array lets the anonymous callback hand back its result, since a local
        // variable cannot be assigned from inside it.
        User[] u = {null};
        // Only onSuccess is overridden, so a refused login leaves u[0] null and the condition
        // below never becomes true.
        RequestHelper.login(phone, "123456").a(new SimpleCallback<User>() {
            @Override
            public void onSuccess(User m) {
                u[0] = m;
            }
        });
        await(() -> u[0] != null);
        // getValue unwraps the User carried by the response envelope, and that unwrapped User is
        // what goes into the session.
        UserSession.saveUser(u[0].getValue());
    }

    private static List<?> rows(Activity a, int id) {
        // Unchecked casts: the view must be a RecyclerView whose adapter is a BaseQuickAdapter, or
        // a ClassCastException is thrown. getData returns the model objects, not the row views.
        return ((BaseQuickAdapter) ((RecyclerView) a.findViewById(id)).getAdapter()).getData();
    }

    /** The row view at a position, after a layout pass. */
    private static View row(Activity a, int id, int pos) {
        RecyclerView rv = a.findViewById(id);
        // Nothing lays the list out on its own here, so without this measure and layout
        // findViewHolderForAdapterPosition returns null and .itemView throws. The 4000 px height
        // keeps rows further down the list laid out as well.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /**
     * Sets the text directly instead of typing, so the screen reads whatever is set here when the
     * button is pressed.
     */
    private static void text(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Binds a card through the bind screen: SMS code first, then the form. */
    private static BankCardBindActivity bindCard(Activity list, String cardNo) {
        // The add menu item on the card list starts the bind screen, and next returns that newly
        // started activity.
        shadowOf(list).clickMenuItem(R.id.menu_add);
        BankCardBindActivity b = next(list, BankCardBindActivity.class);
        // The code is requested first, and the wait for the button to disable makes sure the
        // server has sent a code before sentCode reads it below.
        b.findViewById(R.id.tv_getVerifyCode).performClick();
        await(() -> !b.findViewById(R.id.tv_getVerifyCode).isEnabled());
        text(b, R.id.et_user_name, "张三");
        text(b, R.id.et_bank, "工商银行");
        text(b, R.id.et_bank_no, cardNo);
        text(b, R.id.et_verifyCode, server.sentCode(PHONE));
        // Returns right after submitting, without waiting, so the caller can check whether the
        // screen finished or refused the input.
        b.findViewById(R.id.acp_sumbit).performClick();
        return b;
    }

    /** The list position of a card, or -1. */
    private static int at(Activity list, String cardId) {
        List<?> r = rows(list, R.id.recyclerView);
        // Linear scan comparing card ids against the adapter's BankModel rows; the first match
        // wins.
        for (int i = 0; i < r.size(); i++) if (cardId.equals(((BankModel) r.get(i)).getCardId())) return i;
        return -1;
    }

    @Test
    public void bindSetDefaultAndUnbindCards() {
        login(PHONE);
        BankCardListActivity list = open(BankCardListActivity.class, new Intent());
        // under 16 digits the screen itself refuses the number (the server would take 12)
        BankCardBindActivity b = bindCard(list, "622202020011");
        // Advancing the main looper by a second lets any toast or finish posted by the click take
        // effect before the assertions.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(b.isFinishing());
        assertEquals(b.getString(R.string.bank_no_error), ShadowToast.getTextOfLatestToast());
        // Sixteen digits pass the screen's check, so the same screen submits again and this time
        // finishes.
        text(b, R.id.et_bank_no, "6222020200112233");
        b.findViewById(R.id.acp_sumbit).performClick();
        await(() -> b.isFinishing() && at(list, "6222020200112233") >= 0);
        // bindCard runs once, when the method reference is built; await then polls isFinishing on
        // the screen it returned.
        await(bindCard(list, "6222020200445566")::isFinishing);
        await(() -> at(list, "6222020200445566") >= 0);
        View card = row(list, R.id.recyclerView, at(list, "6222020200445566"));
        assertEquals("账户名称：张三", ((TextView) card.findViewById(R.id.tv_card_num)).getText().toString());
        assertEquals("卡号：6222020200445566", ((TextView) card.findViewById(R.id.tv_name)).getText().toString());

        // The row is fetched again because the adapter rebinds after each data change, and the
        // position is looked up by card id each time.
        row(list, R.id.recyclerView, at(list, "6222020200445566")).findViewById(R.id.cb_check).performClick();
        await(() -> "Y".equals(((BankModel) rows(list, R.id.recyclerView).get(at(list, "6222020200445566"))).getIsDefault()));
        // Making one card the default turns the other one to "N", so at most one card is default.
        assertEquals("N", ((BankModel) rows(list, R.id.recyclerView).get(at(list, "6222020200112233"))).getIsDefault());

        row(list, R.id.recyclerView, at(list, "6222020200445566")).findViewById(R.id.tv_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> at(list, "6222020200445566") < 0);
        // Removing one card leaves the other card in the list.
        assertTrue(at(list, "6222020200112233") >= 0);
    }

    private static double balance(WithdrAwalsActivity w) {
        // Waits until the balance label has loaded, because it is empty until the answer arrives.
        await(() -> !text(w, R.id.tv_max_apple).isEmpty());
        // Keeps only the captured number, so a label such as 余额523.5元 gives 523.5. A label that
        // does not start with 余额 keeps its prefix, and parseDouble then throws.
        return Double.parseDouble(text(w, R.id.tv_max_apple).replaceAll("余额([\\d.]+)元.*", "$1"));
    }

    @Test
    public void withdrawShowsRecordAndBalance() {
        login(PHONE);
        BankCardListActivity cards = open(BankCardListActivity.class, new Intent());
        // A card is bound first so the card picker opened below has at least one row.
        await(bindCard(cards, "6222020200778899")::isFinishing);
        Activity home = Robolectric.setupActivity(Activity.class);
        WithdrAwalsActivity.start(home, 1000);
        WithdrAwalsActivity w = next(home, WithdrAwalsActivity.class);
        // The balance before the withdrawal, compared after it has gone through.
        double before = balance(w);

        w.findViewById(R.id.tv_check_bank_card).performClick();
        BankCardListActivity pick = next(w, BankCardListActivity.class);
        await(() -> !rows(pick, R.id.recyclerView).isEmpty());
        // In the picker, tapping a card returns it to the withdrawal screen and finishes the
        // picker, which the next two assertions check.
        row(pick, R.id.recyclerView, 0).performClick();
        assertTrue(pick.isFinishing());
        assertFalse(text(w, R.id.tv_check_bank_card).isEmpty());

        text(w, R.id.et_balance, "100");
        w.findViewById(R.id.tv_getVerifyCode).performClick();
        // The confirmation toast is awaited before the SMS code is read, so the code already
        // exists on the server.
        await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        text(w, R.id.et_verifyCode, server.sentCode(PHONE));
        w.findViewById(R.id.acp_submit).performClick();
        await(w::isFinishing);

        WithdrawalsRecordActivity.start(home);
        WithdrawalsRecordActivity rec = next(home, WithdrawalsRecordActivity.class);
        await(() -> !rows(rec, R.id.recyclerView).isEmpty());
        // The new withdrawal is expected at position 0 of the record list.
        assertEquals("提现金额：100元", ((TextView) row(rec, R.id.recyclerView, 0).findViewById(R.id.item_withdrawals_record_amount)).getText());
        WithdrAwalsActivity.start(home, 0);
        // A fresh withdrawal screen rereads the balance from the server; it must have dropped by
        // exactly the 100 withdrawn, within 0.001 for double rounding.
        assertEquals(before - 100, balance(next(home, WithdrAwalsActivity.class)), 0.001);
    }

    @Test
    public void withdrawAmountStartedWithAPoint() {
        login(PHONE);
        Activity home = Robolectric.setupActivity(Activity.class);
        WithdrAwalsActivity.start(home, 1000);
        WithdrAwalsActivity w = next(home, WithdrAwalsActivity.class);
        // Called only to wait for the screen to load; the value is discarded.
        balance(w);
        // A lone point is rejected with the empty-amount toast rather than reaching a number
        // parse, and the screen stays open.
        text(w, R.id.et_balance, ".");
        w.findViewById(R.id.acp_submit).performClick();
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        assertFalse(w.isFinishing());
    }

    @Test
    public void pointsListedAndFilteredByTab() {
        login(PHONE);
        Activity home = Robolectric.setupActivity(Activity.class);
        IntegralActivity.start(home, "500");
        IntegralActivity a = next(home, IntegralActivity.class);
        // The sum passed to start is shown as given.
        assertEquals("500", text(a, R.id.tv_balance_sum));
        await(() -> rows(a, R.id.recyler_view).size() >= 3);
        ((TabLayout) a.findViewById(R.id.tabs)).getTabAt(2).select();
        await(() -> rows(a, R.id.recyler_view).stream().allMatch(m -> ((IntegralModel) m).getScore() < 0));
        // Guards the check above, because allMatch is true for an empty list.
        assertFalse(rows(a, R.id.recyler_view).isEmpty());
    }

    @Test
    public void redBagsListedAndOneOpened() {
        login(PHONE);
        MyShareRedBagActivity bags = open(MyShareRedBagActivity.class, new Intent());
        await(() -> !rows(bags, R.id.recyclerView).isEmpty());
        row(bags, R.id.recyclerView, 0).performClick();
        MyShareRedBagDetailActivity d = next(bags, MyShareRedBagDetailActivity.class);
        await(() -> !rows(d, R.id.recyclerView).isEmpty());
        // The first detail row shows the currency string followed by the amount.
        assertEquals(d.getString(R.string.rmb) + "5", ((TextView) row(d, R.id.recyclerView, 0).findViewById(R.id.tv_money)).getText().toString());
    }

    /** Registers a phone as the register screen does, recommended by another phone (or by none: ""). */
    private static void register(String phone, String recommender) {
        boolean[] done = {false};
        // onFinish is used instead of onSuccess, so the wait ends whether the server accepts the
        // phone or refuses it, for example because it is already registered.
        RequestHelper.register(phone, "", recommender, "123456", "123456").a(new SimpleCallback<BaseModel>() {
            @Override
            public void onFinish() {
                done[0] = true;
            }
        });
        await(() -> done[0]);
    }

    private static boolean invited(Activity t, String phone) {
        // Matches an invitee by phone across all adapter rows.
        return rows(t, R.id.recyclerView).stream().anyMatch(f -> phone.equals(((InvitationFriendModel) f).getPhone()));
    }

    /** Tab 0 lists this month's invitee; tab 1, picked once tab 0 has shown (its late answer would replace tab 1's), all of them. */
    @Test
    public void teamSummaryInvitationsAndRanking() {
        // The invitee is registered before the session exists, so the team screen already finds it
        // on its first load.
        register("13600000001", PHONE);
        login(PHONE);
        MyTeamActivity t = open(MyTeamActivity.class, new Intent());
        // Waits for both the team summary label and the invitee row, because they arrive from
        // separate answers.
        await(() -> text(t, R.id.tv_team).startsWith("团队人数：") && invited(t, "13600000001"));
        assertFalse(invited(t, "13900000000"));
        TabLayout tabs = t.findViewById(R.id.tabs);
        tabs.getTabAt(1).select();
        await(() -> invited(t, "13900000000"));
        tabs.getTabAt(2).select();
        // The ranking tab fills the same adapter with MyProfitRankingModel rows, so the rows are
        // cast to that type here.
        await(() -> rows(t, R.id.recyclerView).stream().anyMatch(r -> "车友汽配店".equals(((MyProfitRankingModel) r).getNickName())));
    }

    @Test
    public void applyToJoinChangesState() {
        // A new phone on each run: "1365" plus nanoTime modulo 10^7, zero-padded to seven digits,
        // gives eleven digits. For example, a remainder of 42317 gives 13650042317. The account
        // therefore starts with no application.
        String phone = "1365" + String.format("%07d", System.nanoTime() % 10000000);
        register(phone, "");
        login(phone);
        ApplyUnionActivity a = open(ApplyUnionActivity.class, new Intent());
        View join = a.findViewById(R.id.apply_jiameng);
        // ll_alliance turning INVISIBLE shows that the not-yet-applied state has loaded; only then
        // is the join button checked.
        await(() -> a.findViewById(R.id.ll_alliance).getVisibility() == View.INVISIBLE);
        assertEquals(View.VISIBLE, join.getVisibility());
        text(a, R.id.et_name, "王五");
        text(a, R.id.et_phone, phone);
        text(a, R.id.et_email, "w@example.com");
        text(a, R.id.et_range, "杭州市西湖区");
        join.performClick();
        // After submitting, the join button is gone, the state label shows the text for status
        // "A", and the form is no longer editable.
        await(() -> join.getVisibility() == View.GONE);
        assertEquals(OrderTextUtils.applyStatusText("A"), text(a, R.id.tv_alliance_state));
        assertFalse(a.findViewById(R.id.et_name).isEnabled());
    }

    /**
     * EventBus subscriber that records the last NearByAffiliateModel posted, which is the shop
     * picked in select mode.
     */
    public static class Catcher {
        NearByAffiliateModel chosen;

        @Subscribe
        public void onEvent(NearByAffiliateModel m) {
            chosen = m;
        }
    }

    /**
     * A bare Activity acts as the launcher, and next returns the nearby screen that start opened
     * from it with the given mode.
     */
    private static NearByAffiliateActivity nearby(boolean selectMode) {
        Activity home = Robolectric.setupActivity(Activity.class);
        NearByAffiliateActivity.start(home, selectMode);
        return next(home, NearByAffiliateActivity.class);
    }

    /** The home tab locates the device (the privacy dialog agreed first, as a person does) and saves the fix. */
    @Test
    public void nearbyAffiliatesDetailMapAndSelect() {
        login(PHONE);
        // Setting up the main screen shows the privacy dialog; only after agreeing does it locate,
        // and the test waits for the saved latitude.
        Robolectric.buildActivity(MainActivity.class).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree).performClick();
        await(() -> !AppPreferences.getLatitude().isEmpty());
        NearByAffiliateActivity a = nearby(false);
        await(() -> rows(a, R.id.recyclerView).size() == 3);
        assertEquals("速修汽车养护", ((NearByAffiliateModel) rows(a, R.id.recyclerView).get(0)).getNickName());
        assertEquals("车友汽配店", ((NearByAffiliateModel) rows(a, R.id.recyclerView).get(1)).getNickName());
        // The list row shows the shop name, two spaces, and then the distance in km.
        assertEquals("速修汽车养护  0.24km", ((TextView) row(a, R.id.recyclerView, 0).findViewById(R.id.string_nmae)).getText().toString());

        // The distance string is kept so the detail screen can be checked against the same value.
        String listed = ((NearByAffiliateModel) rows(a, R.id.recyclerView).get(1)).getDistance();
        row(a, R.id.recyclerView, 1).performClick();
        AffiliateDetailActivity d = next(a, AffiliateDetailActivity.class);
        // Half a second on the main looper runs the detail screen's posted start-up work before
        // polling.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        await(() -> "用户评论(1条)".equals(text(d, R.id.tv_comment_number)) && !text(d, R.id.tv_name).isEmpty());
        assertEquals("车友汽车服务中心", text(d, R.id.tv_name));
        assertEquals("距离 : " + listed + "km", text(d, R.id.tv_distance));
        View comment = row(d, R.id.recyclerView, 1);
        assertEquals("师傅手艺好，价格透明", ((TextView) comment.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("2024-04-05 15:00:00", ((TextView) comment.findViewById(R.id.tv_time)).getText().toString());

        // The map menu item opens the marker map, whose map view must be on screen.
        shadowOf(a).clickMenuItem(R.id.menu_map);
        assertTrue(next(a, MarkerMapActivity.class).findViewById(R.id.bmapView).isShown());

        Catcher c = new Catcher();
        // Registered before the select-mode screen opens and unregistered right after the tap, so
        // only this pick is recorded.
        EventBus.getDefault().register(c);
        NearByAffiliateActivity s = nearby(true);
        await(() -> rows(s, R.id.recyclerView).size() == 3);
        row(s, R.id.recyclerView, 2).performClick();
        EventBus.getDefault().unregister(c);
        assertEquals("沪上车管家", c.chosen.getNickName());
        // In select mode, tapping a shop posts it and closes the screen.
        assertTrue(s.isFinishing());
    }

    /** A closed nearby screen hears no later fix: the city choice locates again and only it shows the city. */
    @Test
    public void aClosedNearbyScreenHearsNoLaterFix() {
        Activity home = Robolectric.setupActivity(Activity.class);
        NearByAffiliateActivity.start(home, false);
        // The started intent is built through an ActivityController so its lifecycle can be driven
        // down to destroy below.
        ActivityController<NearByAffiliateActivity> nearby = Robolectric.buildActivity(NearByAffiliateActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        // The toolbar text before any later fix arrives, compared at the end.
        String title = text(nearby.get(), R.id.tv_toolbar);
        nearby.pause().stop().destroy();
        ChooseCityActivity city = open(ChooseCityActivity.class, new Intent(home, ChooseCityActivity.class));
        // The city screen locates on its own and shows the city once the fix arrives.
        await(() -> "杭州".equals(text(city, R.id.acbtn_locate)));
        // The destroyed nearby screen keeps its old title, so the later fix did not reach it.
        assertEquals(title, text(nearby.get(), R.id.tv_toolbar));
    }

    @Test
    public void withoutSavedLocationNothingIsAsked() {
        // No saved location: the screen only toasts and asks the server nothing.
        nearby(false);
        assertEquals("当前无定位", ShadowToast.getTextOfLatestToast());
    }
}
