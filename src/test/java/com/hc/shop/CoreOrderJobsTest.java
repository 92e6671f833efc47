/*
 * Robolectric tests of the buying path. Helpers send requests directly through api() and call to
 * log in, reset the cart, create orders, and read balances or order state codes, while screens are
 * launched and clicked as a person would. Each test checks both what a screen shows and what the
 * server then reports, such as cart counts, state codes and balance changes. form builds request
 * maps from alternating keys and values. click first advances a second of looper time so that
 * fast-click guards let the click through. All tests use customer C0001, so they reset the cart or
 * search rows rather than assume fixed positions.
 */
package com.hc.shop;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.hc.shop.manager.api2.ApiClient;
import com.hc.shop.manager.api2.ShopApi;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.model.AddOrderParam;
import com.hc.shop.model.BalanceModel;
import com.hc.shop.model.ShoppingCartList;
import com.hc.shop.model.ShoppingCartModel;
import com.hc.shop.model.UserOrderHeaderModel;
import com.hc.shop.ui.activity.ApplyAndPayResultActivity;
import com.hc.shop.ui.activity.BalanceActivity;
import com.hc.shop.ui.activity.ContinuePayOrderActivity;
import com.hc.shop.ui.activity.FootPrintActivity;
import com.hc.shop.ui.activity.MyOrderActivity;
import com.hc.shop.ui.activity.MyShareActivity;
import com.hc.shop.ui.activity.ObtainRebBagActivity;
import com.hc.shop.ui.activity.OrderDetailActivity;
import com.hc.shop.ui.activity.PayOrderActivity;
import com.hc.shop.ui.activity.ShopCarOrWaresJumpToConfirmOrderActivity;
import com.hc.shop.ui.activity.ShoppingCartActivity;
import com.hc.shop.ui.activity.WaresDetailActivity;
import com.hc.shop.ui.activity.WaresQADetailActivity;
import com.hc.shop.ui.fragment.WaresQAFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import de.greenrobot.event.EventBus;
import retrofit2.Call;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Ware detail, Q&A tab, cart, confirm, pay, my orders; footprints, balance ledger, my shares; the stock check. */
public class CoreOrderJobsTest extends ShopTestBase {

    /**
     * Reads arguments as key, value pairs; an odd count makes the last key's value lookup throw
     * ArrayIndexOutOfBoundsException, a non-String key throws ClassCastException, and a repeated
     * key keeps the later value.
     */
    private static Map<String, Object> form(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** The buyer, stored as the login screen stores it. */
    private static void login() {
        // Stores the user record that the login response carries, rather than one built locally.
        UserSession.saveUser(call(api().login(form("loginName", "13800000000", "pwd", "123456"))).getValue());
    }

    /**
     * Returns cart groups for C0001, each of which holds product rows.
     */
    private static List<ShoppingCartModel> carts() {
        return call(api().getCartList(form("custCode", "C0001"))).getData();
    }

    /** Empties the buyer's cart, then puts in the given products (id, number) from the platform. */
    private static void cart(int... prods) {
        // The cart is read once and its rows are then deleted one at a time by cart id.
        for (ShoppingCartModel g : carts()) {
            for (ShoppingCartList p : g.getProductList()) {
                call(api().deleteCartItem(form("id", p.getCarId(), "custCode", "C0001")));
            }
        }
        // prods is read in pairs, so cart(8, 2) adds two of product 8; an odd-length array throws
        // on the missing count.
        for (int i = 0; i < prods.length; i += 2) {
            call(api().addToCart(form("prodId", prods[i], "prodNum", prods[i + 1], "custCode", "C0001", "franchiseeId", -1)));
        }
    }

    /**
     * Adds up the counts across all groups, giving 0 when the product is not in the cart.
     */
    private static int inCart(int prodId) {
        return carts().stream().flatMap(g -> g.getProductList().stream()).filter(p -> p.getProdId() == prodId).mapToInt(ShoppingCartList::getProdNum).sum();
    }

    /**
     * Returns the money part of the customer's money and score summary.
     */
    private static double balance() {
        return call(api().getMoneyScoreSum(form("custCode", "C0001"))).getValue().getMoney();
    }

    /** A new order of one product to the buyer's address: payWay "" waits for payment, "HD" is cash on delivery. */
    private static String order(String payWay, int prodId) {
        // getItem gives the order number; callers append -1 to name its first sub-order, which
        // state() looks up.
        return call(api().addOrder("{\"custCode\":\"C0001\",\"addressId\":1,\"payWay\":\"" + payWay + "\",\"productList\":[{\"unionesId\":-1,"
                + "\"product\":[{\"prodId\":" + prodId + ",\"prodNum\":1}]}]}", "Y")).getValue().getItem();
    }

    /**
     * Returns the sub-order's state code as the server reports it, such as FK, FH, QX or PJ in
     * these tests.
     */
    private static String state(String sub) {
        return call(api().getOrderDetailWithPay(sub, "Y", "C0001")).getValue().getState();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Searching from the decor view finds views anywhere in the activity's window.
     */
    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static RecyclerView list(Activity a, int id) {
        return a.findViewById(id);
    }

    private static List<?> data(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** Clicks a view once the app's fast-click guard has let time pass, then lets the debounced listeners settle. */
    private static void click(Activity a, int id) {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        a.findViewById(id).performClick();
        // idle runs only the tasks that are already due; delayed ones would need idleFor.
        shadowOf(getMainLooper()).idle();
    }

    /** The view of adapter row pos (headers counted) of the list. */
    private static View row(RecyclerView list, int pos) {
        // Scrolling and then idling lets the layout bind the holder; without it the lookup returns
        // null and the itemView access throws.
        list.scrollToPosition(pos);
        shadowOf(getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** The row of the last product of a sub-order, the one holding its action buttons; null while it is not listed. */
    private static View orderRow(RecyclerView list, String sub) {
        // r.t is null on header entries, and isEnd marks the last product of a sub-order; the
        // first row that matches is returned.
        List<?> rows = data(list);
        for (int i = 0; i < rows.size(); i++) {
            UserOrderHeaderModel r = (UserOrderHeaderModel) rows.get(i);
            if (r.t != null && r.t.isEnd() && sub.equals(r.t.getSubOItem())) {
                return row(list, i);
            }
        }
        return null;
    }

    private static void awaitToast(String toast) {
        // Only the latest toast is compared, so an earlier toast with the same text that has since
        // been replaced does not count.
        await(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void confirmDialog() {
        // Waits until an AlertDialog is the latest dialog, presses its positive button, then idles
        // so the work its listener posts is run.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Opens ware 1 and toggles its collection, checking that the server's collection list agrees
     * with the new state. It then posts an affiliate on the EventBus as the select screen would,
     * adds the ware, and checks that its cart group belongs to that affiliate.
     */
    @Test
    public void wareDetailCollectAndAddToCart() {
        login();
        // With no arguments cart() only empties the cart, so inCart(1) below counts this single
        // add.
        cart();
        WaresDetailActivity a = open(WaresDetailActivity.class, h -> WaresDetailActivity.start(h, "商品详情", 1, 0));
        await(() -> text(a, R.id.tv_wares_name).startsWith("博世机油滤清器"));
        CheckedTextView collect = a.findViewById(R.id.ctv_collection);
        // The starting check state depends on earlier runs, so the test toggles relative to it.
        boolean was = collect.isChecked();
        click(a, R.id.ctv_collection);
        await(() -> collect.isChecked() != was);
        // Reads the first 50 collected items for C0001 and looks for product 1 among them.
        assertEquals(!was, call(api().getCollectionList(form("custCode", "C0001", "pageNum", 1, "pageSize", 50))).getData().stream()
                .anyMatch(c -> "1".equals(c.getProdId())));
        // the nearby select screen hands back the affiliate a person picks
        EventBus.getDefault().post(call(api().getNearbyAffiliates(form("pageNum", 1, "pageSize", 10)))
                .getData().stream().filter(s -> "车友汽配店".equals(s.getNickName())).findFirst().get());
        click(a, R.id.actv_add);
        awaitToast("添加成功");
        assertEquals(1, inCart(1));
        assertEquals("车友汽配店", carts().stream().filter(g -> g.getProductList().stream().anyMatch(p -> p.getProdId() == 1)).findFirst().get().getNickName());
    }

    /** A ware with a limited-time price shows that price, not the market price, as its price. */
    @Test
    public void wareDetailShowsTheLimitedPrice() {
        WaresDetailActivity a = open(WaresDetailActivity.class, h -> WaresDetailActivity.start(h, "商品详情", 5, 0));
        await(() -> text(a, R.id.tv_wares_name).startsWith("博世前刹车片"));
        // The price appears as the double's default string form, so 238 shows as 238.0.
        assertEquals("238.0", text(a, R.id.tv_activity_price));
    }

    @Test
    public void wareQATabAndAnswer() {
        login();
        WaresDetailActivity a = open(WaresDetailActivity.class, h -> WaresDetailActivity.start(h, "商品详情", 3, 0));
        // The Q&A fragment is found by type among the attached fragments; get() throws if none is
        // attached.
        Fragment qa = a.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof WaresQAFragment).findFirst().get();
        RecyclerView questions = qa.getView().findViewById(R.id.recyler_view);
        await(() -> questions.getAdapter().getItemCount() > 0);
        row(questions, 0).performClick();
        WaresQADetailActivity q = next(a, WaresQADetailActivity.class);
        // Answer-count header text marks that the question detail has loaded.
        await(() -> text(q, R.id.tv_answer).startsWith("共"));
        // The count is taken before answering, so the list must grow by exactly one.
        int answers = data(list(q, R.id.recyclerView)).size();
        ((EditText) q.findViewById(R.id.et_content)).setText("用了半年，没问题");
        click(q, R.id.acb_commit);
        awaitToast("回答成功");
        await(() -> data(list(q, R.id.recyclerView)).size() == answers + 1);
    }

    /** The amount is the sum of price x number of the checked rows (35 + 58, then 2 x 35 + 58). */
    @Test
    public void cartQuantityDeleteAndAmount() {
        login();
        // One each of product 1 and product 2; the product rows sit at adapter rows 1 and 2.
        cart(1, 1, 2, 1);
        ShoppingCartActivity a = open(ShoppingCartActivity.class, ShoppingCartActivity::start);
        RecyclerView rows = list(a, R.id.recyclerView);
        // a person checks all once the first total shows; the screen shows whichever total comes back last
        await(() -> data(rows).size() == 3 && !text(a, R.id.tv_settlement_sum).isEmpty());
        // cbCheckAll is a field of the activity, and clicking it checks every row.
        a.cbCheckAll.performClick();
        await(() -> text(a, R.id.tv_settlement_price).equals("¥ 93.0"));
        // Adds one to product 1 at 35: 2 x 35 + 58 = 128.
        row(rows, 1).findViewById(R.id.tv_number_add).performClick();
        await(() -> inCart(1) == 2 && text(a, R.id.tv_settlement_price).equals("¥ 128.0"));
        // The piece count is 2 + 1 = 3.
        assertTrue(text(a, R.id.tv_settlement_sum).startsWith("共3件"));
        // Deleting row 2 removes product 2, both from the list and on the server.
        row(rows, 2).findViewById(R.id.tv_delete).performClick();
        await(() -> data(rows).size() == 2);
        assertEquals(0, inCart(2));
    }

    @Test
    public void confirmFromCartWithAddress() {
        login();
        // Two of product 8, so the checked total of 156 means 78 each.
        cart(8, 2);
        ShoppingCartActivity c = open(ShoppingCartActivity.class, ShoppingCartActivity::start);
        await(() -> data(list(c, R.id.recyclerView)).size() == 2 && !text(c, R.id.tv_settlement_sum).isEmpty());
        c.cbCheckAll.performClick();
        await(() -> text(c, R.id.tv_settlement_price).equals("¥ 156.0"));
        click(c, R.id.acb_settlement);
        ShopCarOrWaresJumpToConfirmOrderActivity a = next(c, ShopCarOrWaresJumpToConfirmOrderActivity.class);
        // the screen's balance and points answer shows nothing, but settling needs it
        await(() -> text(a, R.id.tv_address).equals("浙江省杭州市西湖区文三路200号") && text(a, R.id.tv_settlement_sum).startsWith("共2件")
                && ReflectionHelpers.getField(a, "scoreModel") != null);
        assertEquals("张三", text(a, R.id.tv_take_persion));
        // points on: at most the order amount is taken off, one yuan a point, and the order charges what the screen says
        RecyclerView lines = list(a, R.id.recyclerView);
        row(lines, lines.getAdapter().getItemCount() - 1).findViewById(R.id.sb).performClick();
        // The currency sign is stripped and the rest is parsed; points can lower the total but it
        // must not go below zero.
        double shown = Double.parseDouble(text(a, R.id.tv_settlement_price).replace("¥", ""));
        assertTrue(shown >= 0);
        click(a, R.id.acb_settlement);
        // peekNextStartedActivity reads the intent without consuming it, so next() below can still
        // resolve the pay screen.
        AddOrderParam param = (AddOrderParam) shadowOf(a).peekNextStartedActivity().getBundleExtra("bundle").getSerializable("model");
        assertEquals(1, param.getAddressId());
        assertEquals(8, param.getProductList().get(0).getProduct().get(0).getProdId());
        assertEquals(2, param.getProductList().get(0).getProduct().get(0).getProdNum());
        // The confirm screen finishes itself once it starts payment.
        assertTrue(a.isFinishing());
        PayOrderActivity pay = next(a, PayOrderActivity.class);
        await(() -> text(pay, R.id.tv_order_id).startsWith("SO"));
        // The pay screen must charge the confirmed total, within 0.001.
        assertEquals(shown, Double.parseDouble(text(pay, R.id.tv_order_price)), 0.001);
    }

    @Test
    public void createOrderAndPay() {
        login();
        double before = balance();
        AddOrderParam param = new Gson().fromJson("{\"custCode\":\"C0001\",\"addressId\":1,\"productList\":[{\"unionesId\":-1,"
                + "\"product\":[{\"prodId\":7,\"prodNum\":2}]}]}", AddOrderParam.class);
        // The current balance goes to the pay screen; the flag true and "Y" are passed as given.
        PayOrderActivity a = open(PayOrderActivity.class, h -> PayOrderActivity.startWithOrder(h, param, true, before, "Y"));
        await(() -> text(a, R.id.tv_order_id).startsWith("SO"));
        // The first sub-order's number is the order number followed by -1.
        String sub = text(a, R.id.tv_order_id) + "-1";
        // Two of product 7 at 96 each: 2 x 96 = 192.
        assertEquals(2 * 96, Double.parseDouble(text(a, R.id.tv_order_price)), 0.001);
        click(a, R.id.acb_goto_pay);
        // With no payment method chosen, only the prompt toast appears.
        assertEquals("请选择支付方式！", ShadowToast.getTextOfLatestToast());
        ((RadioButton) a.findViewById(R.id.rb_wecha)).setChecked(true);
        click(a, R.id.acb_goto_pay);
        // The test expects WeChat Pay to be unavailable in this environment, so the order stays
        // unpaid.
        awaitToast("微信支付在此环境不可用，订单未支付");
        ((RadioButton) a.findViewById(R.id.rb_ali)).setChecked(true);
        click(a, R.id.acb_goto_pay);
        // The default of true makes a missing extra fail this check; the failed Alipay attempt
        // leaves the sub-order at FK.
        assertFalse(next(a, ApplyAndPayResultActivity.class).getIntent().getBooleanExtra("isSuccess", true));
        assertEquals("FK", state(sub));
        ((RadioButton) a.findViewById(R.id.rb_balance)).setChecked(true);
        click(a, R.id.acb_goto_pay);
        // The default of false makes a missing extra fail this check; paying by balance takes 192
        // off and moves the state to FH.
        assertTrue(next(a, ApplyAndPayResultActivity.class).getIntent().getBooleanExtra("isSuccess", false));
        assertEquals(before - 192, balance(), 0.001);
        assertEquals("FH", state(sub));

        // an unpaid order is paid later from my orders, by balance
        String unpaid = order("", 8) + "-1";
        // Passes 1 and the current balance to the orders screen.
        MyOrderActivity orders = open(MyOrderActivity.class, h -> MyOrderActivity.start(h, 1, balance()));
        RecyclerView rows = list(orders, R.id.recyclerView);
        await(() -> orderRow(rows, unpaid) != null);
        // The unpaid row's right button opens continued payment.
        orderRow(rows, unpaid).findViewById(R.id.tv_right).performClick();
        ContinuePayOrderActivity later = next(orders, ContinuePayOrderActivity.class);
        ((RadioButton) later.findViewById(R.id.rb_balance)).setChecked(true);
        click(later, R.id.acb_goto_pay);
        assertTrue(next(later, ApplyAndPayResultActivity.class).getIntent().getBooleanExtra("isSuccess", false));
        assertEquals(before - 192 - 88, balance(), 0.001); // 78 and 10 freight
        assertEquals("FH", state(unpaid));
    }

    @Test
    public void myOrdersDetailCancelAndConfirmReceipt() {
        login();
        // Two orders of product 8: one left unpaid, and one cash on delivery that is then shipped
        // through the API with a carrier code and waybill.
        String unpaid = order("", 8) + "-1", delivered = order("HD", 8) + "-1";
        assertTrue(call(api().deliverOrderWithString(delivered, "KD", "物流/快递", "1", "SF1", "")).isSuccess());
        MyOrderActivity a = open(MyOrderActivity.class, h -> MyOrderActivity.start(h, 1, 1000d));
        RecyclerView orders = list(a, R.id.recyclerView);
        await(() -> orderRow(orders, unpaid) != null);
        orderRow(orders, unpaid).performClick();
        OrderDetailActivity detail = next(a, OrderDetailActivity.class);
        RecyclerView lines = list(detail, R.id.recyclerView);
        // Once lines have loaded, the last item of the detail list is the footer holding the order
        // number and pay time.
        await(() -> lines.getAdapter().getItemCount() > 2);
        View footer = row(lines, lines.getAdapter().getItemCount() - 1);
        assertEquals(unpaid, text(footer, R.id.tv_order_number));
        assertEquals("未支付", text(footer, R.id.tv_pay_time));
        // The unpaid row's left button opens a popup of cancel reasons, and the reason at index 1
        // is picked before confirming.
        orderRow(orders, unpaid).findViewById(R.id.tv_left).performClick();
        // The popup is read as the latest PopupWindow recorded by the application's shadow.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((ListView) popup.findViewById(R.id.lv_reason)).performItemClick(null, 1, 1);
        popup.findViewById(R.id.btn_cancle_confirm).performClick();
        awaitToast("取消订单成功");
        assertEquals("QX", state(unpaid));
        ((TabLayout) a.findViewById(R.id.tabs_shipOrder)).getTabAt(3).select();
        await(() -> orderRow(orders, delivered) != null);
        orderRow(orders, delivered).findViewById(R.id.tv_right).performClick();
        next(a, ObtainRebBagActivity.class);
        assertEquals("PJ", state(delivered));
    }

    /** Settling more than the stock shows the server's message and goes no further. */
    @Test
    public void stockIsCheckedBeforeConfirming() {
        login();
        // 25 of product 6, a number larger than its stock.
        cart(6, 25);
        ShoppingCartActivity c = open(ShoppingCartActivity.class, ShoppingCartActivity::start);
        await(() -> data(list(c, R.id.recyclerView)).size() == 2 && !text(c, R.id.tv_settlement_sum).isEmpty());
        c.cbCheckAll.performClick();
        await(() -> text(c, R.id.tv_settlement_sum).startsWith("共25件"));
        click(c, R.id.acb_settlement);
        // The server's message comes up in an AlertDialog; after its positive button is pressed,
        // no activity has been started.
        confirmDialog();
        assertNull(shadowOf(c).getNextStartedActivity());
    }

    @Test
    public void footprintsListedAndCleared() {
        login();
        // Opening ware 5 records it as a footprint.
        WaresDetailActivity w = open(WaresDetailActivity.class, h -> WaresDetailActivity.start(h, "商品详情", 5, 0));
        await(() -> text(w, R.id.tv_wares_name).length() > 0);
        FootPrintActivity a = open(FootPrintActivity.class, FootPrintActivity::start);
        RecyclerView prints = list(a, R.id.recyclerView);
        // Row 1 is the one clicked below, so at least two rows are needed.
        await(() -> data(prints).size() > 1);
        int rows = data(prints).size();
        row(prints, 1).findViewById(R.id.iv_delete).performClick();
        // The delete icon opens a dialog, and its delete entry then asks for confirmation in an
        // AlertDialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_foot_print_delete).performClick();
        confirmDialog();
        awaitToast("删除成功");
        await(() -> data(prints).size() < rows);
    }

    @Test
    public void balanceLedger() {
        login();
        // Pays a fresh order of product 2 by balance through the API's string answer, which
        // contains 000000 on success; that charge is 58 plus 10 freight, the -68 entry checked
        // below.
        assertTrue(call(ApiClient.getApi().payWithBalance(order("", 2), "YE", "C0001")).contains("000000"));
        BalanceActivity a = open(BalanceActivity.class, h -> BalanceActivity.start(h, balance()));
        RecyclerView ledger = list(a, R.id.recyler_view);
        await(() -> data(ledger).size() > 0);
        ((TabLayout) a.findViewById(R.id.tabs)).getTabAt(1).select();
        await(() -> data(ledger).stream().allMatch(b -> ((BalanceModel) b).getMoney() < 0)
                && data(ledger).stream().anyMatch(b -> ((BalanceModel) b).getMoney() == -68));
    }

    @Test
    public void mySharesListed() {
        login();
        // Shares product 9 for C0001; the trailing 1 is passed as given.
        assertTrue(call(api().shareProduct(9, "C0001", 1)).isSuccess());
        MyShareActivity a = open(MyShareActivity.class, MyShareActivity::start);
        await(() -> data(list(a, R.id.recyclerView)).size() > 0);
        // The screen's getProdShares list must include the shared product 9.
        assertTrue(a.getProdShares().stream().anyMatch(p -> p.getProdId() == 9));
    }
}
