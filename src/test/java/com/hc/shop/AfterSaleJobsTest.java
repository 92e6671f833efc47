/*
 * Covers after-sale flows by mixing direct API calls with screen driving: setup such as signing
 * in, ordering, delivering and confirming receipt goes straight through api() and call(), while
 * the step under test is performed on its activity. login stores a user in UserSession without the
 * login screen, so switching between BUYER and SELLER inside one test changes whose view the next
 * screen and API call take. order and deliver return the sub-order number, which later screens,
 * exchangeId and the order-detail calls all take as their key. The list helpers lay the
 * RecyclerView out at a fixed size before reading rows, because row views exist only after layout.
 */
package com.hc.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hc.shop.manager.api2.ApiClient;
import com.hc.shop.manager.api2.ShopApi;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.model.AfterSaleModel;
import com.hc.shop.model.OrderDetailHeaderModel;
import com.hc.shop.model.OrderDetailModel2;
import com.hc.shop.model.WaresEvaluateModel;
import com.hc.shop.ui.activity.CommitWaresEvaluateActivity;
import com.hc.shop.ui.activity.DeliverGoodsActivity;
import com.hc.shop.ui.activity.LogisticsActivity;
import com.hc.shop.ui.activity.MyStockActivity;
import com.hc.shop.ui.activity.MyStockDetailActivity;
import com.hc.shop.ui.activity.ObtainRebBagActivity;
import com.hc.shop.ui.activity.OrderDetailActivity;
import com.hc.shop.ui.activity.retreat.RefundRequestActivity;
import com.hc.shop.ui.activity.retreat.RefundRequestResultActivity;
import com.hc.shop.ui.activity.retreat.RefundRequestResultDetailsActivity;
import com.hc.shop.ui.activity.retreat.RetrunRequestResultDetailsActivity;
import com.hc.shop.ui.activity.retreat.ReturnRequestActivity;
import com.hc.shop.ui.activity.retreat.ReturnRequestResultActivity;
import com.hc.shop.ui.activity.retreat.SellerAuditRefundActivity;
import com.hc.shop.ui.activity.retreat.SellerAuditReturnGoodsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import retrofit2.Call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Evaluate, refund/return with the seller's audit, deliver and stock, logistics and the red bag after receipt. */
public class AfterSaleJobsTest extends ShopTestBase {
    /**
     * BUYER is the account whose customer code C0001 the orders are placed under; SELLER audits
     * and delivers.
     */
    private static final String BUYER = "13800000000", SELLER = "13900000000";

    /** Stores the user as the login screen does. */
    private static void login(String phone) {
        Map<String, Object> m = new HashMap<>();
        m.put("loginName", phone);
        m.put("pwd", "123456");
        // Stores the user record that the login call answers in the session, as the login screen
        // does.
        UserSession.saveUser(call(api().login(m)).getValue());
    }

    /** A cash-on-delivery order (state FH) of products 1 (x2) and 2 at store 1; returns its sub-order number. */
    private static String order() {
        login(BUYER);
        // Two product lines under unionesId 2, sent to address 1 of C0001; payWay HD is the
        // cash-on-delivery way.
        String json = "{\"custCode\":\"C0001\",\"addressId\":1,\"payWay\":\"HD\",\"productList\":[{\"unionesId\":2,\"prodId\":1,\"prodNum\":2},"
                + "{\"unionesId\":2,\"prodId\":2,\"prodNum\":1}]}";
        // The created order's item number with "-1" appended names its first sub-order, the one
        // these tests act on.
        return call(api().addOrder(json, "Y")).getValue().getItem() + "-1";
    }

    private static String deliver(String sub) {
        // Delivers by courier code KD with waybill "SF" plus the sub-order number; returning sub
        // lets deliver(order()) chain.
        assertTrue(call(api().deliverOrderWithString(sub, "KD", "物流/快递", "1", "SF" + sub, "")).isSuccess());
        return sub;
    }

    private static RecyclerView.Adapter list(Activity a) {
        return ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter();
    }

    /** Lays the list out so its rows exist as views. */
    private static RecyclerView laidOut(Activity a) {
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        // EXACTLY specs force the list to 1080 by 1920, so enough rows get views for getChildAt
        // and findViewHolderForAdapterPosition.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    private static int rows(Activity a) {
        // Counts the adapter's data only; getItemCount also counts header and footer views.
        return ((BaseQuickAdapter) list(a)).getData().size();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    private static void awaitToast(String toast) {
        // Compares against the latest toast only, so an earlier toast with other text does not
        // satisfy the wait.
        await(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static String exchangeId(String sub) {
        // First page of ten exchanges of the signed-in customer for this sub-order; the id of its
        // first entry is returned as a string.
        AfterSaleModel m = call(api().listExchanges(UserSession.getCustCode(), "Y", sub, 1, 10));
        return String.valueOf(m.getData().get(0).getId());
    }

    /** The signed-in user's order detail of a sub-order, laid out; answers the row of a product (after the one header view). */
    private static View detailRow(OrderDetailActivity d, int prodId) {
        // Waits for the detail data before laying out, since an empty list has no rows to find.
        await(() -> rows(d) > 0);
        List<?> data = ((BaseQuickAdapter) list(d)).getData();
        RecyclerView rv = laidOut(d);
        for (int i = 0; i < data.size(); i++) {
            OrderDetailHeaderModel m = (OrderDetailHeaderModel) data.get(i);
            // Header entries hold no product; data index i sits at adapter position i+1 because
            // one header view precedes the data, so index 2 is position 3.
            if (!m.isHeader && m.t.getProdId() == prodId) return rv.findViewHolderForAdapterPosition(i + 1).itemView;
        }
        throw new AssertionError("no row of product " + prodId);
    }

    @Test
    public void receivedOrderGivesRedBagAndIsEvaluatedOnce() {
        String sub = deliver(order());
        // Receipt is confirmed before the red bag screen opens, so the bag and the evaluation
        // follow a received order.
        assertTrue(call(api().confirmReceipt("C0001", sub, "android")).isSuccess());
        ObtainRebBagActivity bag = open(ObtainRebBagActivity.class, h -> ObtainRebBagActivity.start(h, sub));
        await(() -> text(bag, R.id.tv_money).startsWith("恭喜获得红包 ￥"));
        // The exact amount is checked only after the wait has shown the text was filled in.
        assertEquals("恭喜获得红包 ￥1.98", text(bag, R.id.tv_money));

        click(bag, R.id.tv_evaluate);
        // The intent is kept so that a second evaluation screen can be built for the same order
        // below.
        Intent intent = shadowOf(bag).getNextStartedActivityForResult().intent;
        CommitWaresEvaluateActivity eva = Robolectric.buildActivity(CommitWaresEvaluateActivity.class, intent).setup().get();
        evaluate(eva);
        awaitToast("评论成功");
        assertTrue(eva.isFinishing());
        // The evaluation screen sets result code 2 when it finishes after a successful release.
        assertEquals(2, shadowOf(eva).getResultCode());
        assertTrue(bag.isFinishing());
        // One comment, first page, of product 1, the product the evaluation rated.
        WaresEvaluateModel listed = call(api().getProductComments(Map.of("prodId", 1, "pageNum", 1, "pageSize", 1))).getData().get(0);
        assertEquals("滤芯做工好", listed.getContent());
        // The star value must be exactly 4, with a delta of 0.
        assertEquals(4, listed.getProdStars(), 0);

        // the order is done now: the shop refuses a second evaluation and the screen stays
        CommitWaresEvaluateActivity again = Robolectric.buildActivity(CommitWaresEvaluateActivity.class, intent).setup().get();
        evaluate(again);
        awaitToast("没有待评价的订单");
        // A refused release shows the toast and keeps the screen open.
        assertFalse(again.isFinishing());
    }

    @Test
    public void aTypedCommentStaysWithItsProductWhenTheListScrolls() {
        login(BUYER);
        StringBuilder lines = new StringBuilder();
        // Eight lines for products 1 to 8, comma-joined: the separator goes before every line but
        // the first.
        for (int prod = 1; prod <= 8; prod++) lines.append(prod > 1 ? "," : "").append("{\"unionesId\":2,\"prodId\":").append(prod).append(",\"prodNum\":1}");
        String sub = deliver(call(api().addOrder("{\"custCode\":\"C0001\",\"addressId\":1,\"payWay\":\"HD\",\"productList\":[" + lines + "]}", "Y")).getValue().getItem() + "-1");
        assertTrue(call(api().confirmReceipt("C0001", sub, "android")).isSuccess());
        CommitWaresEvaluateActivity eva = open(CommitWaresEvaluateActivity.class, h -> CommitWaresEvaluateActivity.startForResult(h, sub, false, "Y"));
        // Nine items: eight product rows and the evaluation footer.
        await(() -> list(eva).getItemCount() == 9);
        RecyclerView rv = eva.findViewById(R.id.recyclerView);
        // A 400-pixel height shows only a few rows, so scrolling forces row views to be reused for
        // other products.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 400);
        ((EditText) rv.getChildAt(0).findViewById(R.id.et_prod_comment)).setText("滤芯做工好");
        // Twenty steps of 200 pixels scroll 4000 pixels, past the last row; the same steps back
        // return to the top.
        for (int i = 0; i < 20; i++) rv.scrollBy(0, 200);
        // the rows that took the first one's place show their own, empty, comment
        for (int i = 0; i < rv.getChildCount(); i++) {
            EditText comment = rv.getChildAt(i).findViewById(R.id.et_prod_comment);
            // Children without a comment field, such as the footer, are skipped.
            if (comment != null) assertEquals("", comment.getText().toString());
        }
        for (int i = 0; i < 20; i++) rv.scrollBy(0, -200);
        // Back at position 0, the first product must again show the text typed into it before
        // scrolling.
        assertEquals("滤芯做工好", ((EditText) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.et_prod_comment)).getText().toString());
    }

    /** Gives the first product four stars and a text, comments on the shop and releases. */
    private static void evaluate(CommitWaresEvaluateActivity eva) {
        // Three items: the order's two product rows and the footer.
        await(() -> list(eva).getItemCount() == 3);
        RecyclerView rv = laidOut(eva);
        View row = rv.getChildAt(0), star = row.findViewById(R.id.starBar);
        // A down touch at a horizontal position of 3.5 times the bar's height; the stored comment
        // is then expected to carry four stars.
        star.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, star.getHeight() * 3.5f, 1, 0));
        ((EditText) row.findViewById(R.id.et_prod_comment)).setText("滤芯做工好");
        // The third child is the footer holding the shop comment field and the release button.
        View footer = rv.getChildAt(2);
        ((EditText) footer.findViewById(R.id.et_affilate_comment_content)).setText("发货快");
        footer.findViewById(R.id.acb_release_evaluate).performClick();
    }

    @Test
    public void refundIsAppliedForWithAReasonAndPassedBySeller() {
        String sub = order();
        // TK selects the refund form for the whole sub-order.
        RefundRequestActivity apply = open(RefundRequestActivity.class, h -> RefundRequestActivity.start(h, sub, "TK"));
        await(() -> list(apply).getItemCount() == 3);
        click(apply, R.id.actv_apply);
        // Applying without a reason is refused with a toast and the screen stays open.
        awaitToast("请填写申请原因");
        assertFalse(apply.isFinishing());
        type(apply, R.id.cet_refund_reason_content, "不想要了");
        click(apply, R.id.actv_apply);
        await(apply::isFinishing);
        // Read while still signed in as the buyer, whose customer code exchangeId queries with.
        String id = exchangeId(sub);

        // the buyer's order detail now follows the refund
        OrderDetailActivity detail = open(OrderDetailActivity.class, h -> OrderDetailActivity.start(h, sub, "Y"));
        TextView progress = detailRow(detail, 1).findViewById(R.id.tv_return);
        assertEquals("退款进度", progress.getText().toString());
        // For the buyer, the progress link of a refunded product opens the return request result
        // screen.
        progress.performClick();
        next(detail, ReturnRequestResultActivity.class);

        RefundRequestResultActivity result = open(RefundRequestResultActivity.class, h -> RefundRequestResultActivity.startWithExchangeId(h, id));
        // Waits until the status view can be found before its text is read.
        await(() -> result.findViewById(R.id.tv_apply_status) != null);
        assertEquals("审核中", text(result, R.id.tv_apply_status));
        assertEquals("不想要了", text(result, R.id.tv_refund_reason_content));

        login(SELLER);
        SellerAuditRefundActivity audit = open(SellerAuditRefundActivity.class, h -> SellerAuditRefundActivity.start(h, id, 0));
        await(() -> audit.findViewById(R.id.rb_yes) != null);
        // Approval is the preselected choice, so committing with only a note passes the refund.
        assertTrue(((RadioButton) audit.findViewById(R.id.rb_yes)).isChecked());
        type(audit, R.id.cet_operation_content, "同意退款");
        click(audit, R.id.actv_commit);
        await(audit::isFinishing);

        login(BUYER);
        RefundRequestResultDetailsActivity details = open(RefundRequestResultDetailsActivity.class, h -> RefundRequestResultDetailsActivity.start(h, id));
        await(() -> details.findViewById(R.id.tv_seller_replies_content) != null);
        assertEquals("同意退款", text(details, R.id.tv_seller_replies_content));
        // After the seller passes the refund, the order detail reports state TU.
        assertEquals("TU", call(api().getOrderDetailWithPay(sub, "Y", "C0001")).getValue().getState());
    }

    @Test
    public void oneProductIsReturnedWithAProofImageAndRefusedBySeller() throws Exception {
        String sub = deliver(order());
        // one of the two pieces of product 1
        ReturnRequestActivity apply = open(ReturnRequestActivity.class, h -> ReturnRequestActivity.start(h, sub, "1", "TH"));
        await(() -> list(apply).getItemCount() == 2);
        type(apply, R.id.cet_reason_content, "尺寸不对");
        GridView grid = apply.findViewById(R.id.grid_view);
        // Position 0 holds the image that opens the picture picker; its result is supplied by hand
        // below.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.item_grida_image).performClick();
        File proof = File.createTempFile("proof", ".png");
        // Only the four leading bytes of the PNG signature are written.
        Files.write(proof.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        ArrayList<String> picked = new ArrayList<>(List.of(proof.getPath(), proof.getPath()));
        // The picker answers with a select_result list of paths, here the same path twice.
        shadowOf(apply).receiveResult(shadowOf(apply).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        // picked twice by mistake: the second is taken out again before submitting
        grid.getAdapter().getView(1, null, grid).findViewById(R.id.item_grida_bt).performClick();
        // Two grid entries remain after the removal.
        assertEquals(2, grid.getAdapter().getCount());
        click(apply, R.id.actv_apply);
        await(apply::isFinishing);
        String id = exchangeId(sub);

        // the seller audits it from the order detail
        login(SELLER);
        OrderDetailActivity detail = open(OrderDetailActivity.class, h -> OrderDetailActivity.start(h, sub, "Y"));
        // For the signed-in seller the same product row carries an audit link in place of the
        // progress link.
        TextView auditReturn = detailRow(detail, 1).findViewById(R.id.tv_return);
        assertEquals("审核退货", auditReturn.getText().toString());
        auditReturn.performClick();
        SellerAuditReturnGoodsActivity audit = next(detail, SellerAuditReturnGoodsActivity.class);
        await(() -> audit.findViewById(R.id.rb_no) != null);
        // The request covers one of the two pieces of product 1.
        assertEquals("1", text(audit, R.id.tv_apply_return_number_content));
        ((RadioButton) audit.findViewById(R.id.rb_no)).setChecked(true);
        type(audit, R.id.cet_operation_content, "请寄回原包装");
        click(audit, R.id.actv_commit);
        await(audit::isFinishing);

        login(BUYER);
        // Opened by exchange id for the buyer, together with the sub-order and product 1.
        ReturnRequestResultActivity result = open(ReturnRequestResultActivity.class, h -> ReturnRequestResultActivity.start(h, id, true, sub, "1"));
        await(() -> result.findViewById(R.id.tv_apply_status) != null);
        assertEquals("审核不通过", text(result, R.id.tv_apply_status));
        assertEquals("请寄回原包装", text(result, R.id.tv_seller_replies_content));
        // The result screen shows the single proof image that was submitted.
        assertEquals(1, ((GridView) result.findViewById(R.id.grid_view)).getAdapter().getCount());
        // A refused return lets the buyer modify the application.
        assertEquals(View.VISIBLE, result.findViewById(R.id.rl_modify_apply).getVisibility());
        RetrunRequestResultDetailsActivity details = open(RetrunRequestResultDetailsActivity.class, h -> RetrunRequestResultDetailsActivity.start(h, id));
        await(() -> details.findViewById(R.id.rb_no) != null);
        assertTrue(((RadioButton) details.findViewById(R.id.rb_no)).isChecked());
        assertEquals("尺寸不对", text(details, R.id.tv_reson));
    }

    @Test
    public void sellerDeliversWithCourierAndWaybillThenBuyerTracksIt() {
        String sub = order();
        login(SELLER);
        DeliverGoodsActivity deliver = open(DeliverGoodsActivity.class, h -> DeliverGoodsActivity.start(h, sub));
        // The order number field holds the sub-order once the screen's data has loaded.
        await(() -> text(deliver, R.id.tv_cusOrder).equals(sub));
        click(deliver, R.id.tv_confirm_put_goods);
        // Without a courier company and a waybill, confirming is refused at once, so the toast is
        // read without a wait.
        assertEquals("请填写完整的快递/物流的信息", ShadowToast.getTextOfLatestToast());
        click(deliver, R.id.tv_deliver_company);
        // The company list appears in a popup window, which is reached through the application's
        // shadow.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView companies = popup.getContentView().findViewById(R.id.lv_deliver);
        // The popup's adapter is set only once the company list has loaded.
        await(() -> companies.getAdapter() != null);
        companies.performItemClick(null, 0, 0);
        assertEquals("顺丰速运", text(deliver, R.id.tv_deliver_company));
        type(deliver, R.id.edit_deliver, "SF1001");
        click(deliver, R.id.tv_confirm_put_goods);
        awaitToast("发货成功");
        assertTrue(deliver.isFinishing());

        login(BUYER);
        OrderDetailModel2 detail = call(api().getOrderDetailWithPay(sub, "Y", "C0001")).getValue();
        // Delivery moves the order to state SH.
        assertEquals("SH", detail.getState());
        // The logistics record of the order's first franchisee is handed to the tracking screen
        // together with a product image path and the number 2.
        LogisticsActivity track = open(LogisticsActivity.class, h -> LogisticsActivity.start(h, sub, "img/p1.png", 2, detail.getFranchiseeList().get(0).getLogistics()));
        // The adapter may still be null right after creation, so that is checked before its count.
        await(() -> list(track) != null && list(track).getItemCount() == 1);
        assertEquals("运单编号：SF1001", text(track, R.id.tv_waybill));
    }

    @Test
    public void stockListSearchesAndOpensTheDetailOfAProduct() {
        login(SELLER);
        MyStockActivity stock = open(MyStockActivity.class, h -> MyStockActivity.start(h));
        // The seller's stock lists two products before any search.
        await(() -> rows(stock) == 2);
        type(stock, R.id.et_search, "刹车");
        click(stock, R.id.tv_search);
        await(() -> rows(stock) == 1);

        laidOut(stock).getChildAt(0).performClick();
        Intent intent = shadowOf(stock).getNextStartedActivity();
        // The search hit is product 5, passed on under the proid extra.
        assertEquals(5, intent.getIntExtra("proid", 0));
        // Robolectric does not launch started activities, so the detail is built from the recorded
        // intent.
        MyStockDetailActivity detail = Robolectric.buildActivity(MyStockDetailActivity.class, intent).setup().get();
        await(() -> rows(detail) == 1);
        // a pull to refresh (the listener a pull calls) loads the detail again and stops the spinner
        SwipeRefreshLayout pull = detail.findViewById(R.id.swipe_refresh);
        // setRefreshing(true) shows the spinner but does not call the refresh listener, so the
        // listener is read from its field and called the way a pull would.
        pull.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(pull, "mListener")).onRefresh();
        // The refresh has to stop the spinner and still leave the single detail row loaded.
        await(() -> !pull.isRefreshing() && rows(detail) == 1);
    }
}
