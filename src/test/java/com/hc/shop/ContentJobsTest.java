/*
 * Robolectric tests that drive the content screens end to end. Tests that need a user first save
 * one through UserSession. Each test launches a screen, waits with await for asynchronous loads,
 * then checks views, adapter data, toasts and the intents the screen starts. Small helpers find a
 * screen's list by the shared recyclerView id, lay it out so view holders exist before a row is
 * clicked, and read what a WebView last loaded through its shadow. Several tests read data the
 * server keeps for the same customer code, so they look for a matching row rather than a fixed
 * position.
 */
package com.hc.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.hc.shop.adapter.ImageGridAdapter;
import com.hc.shop.bean.PathType;
import com.hc.shop.manager.api2.ApiClient;
import com.hc.shop.manager.util.ShopConstants;
import com.hc.shop.manager.util.ShopUtils;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.model.InformationCollectionModel;
import com.hc.shop.model.InformationCommentModel;
import com.hc.shop.model.MessageLogisticsInfoModel;
import com.hc.shop.model.MyCollectionModel;
import com.hc.shop.model.MyQAModel;
import com.hc.shop.model.User;
import com.hc.shop.model.WaresDetailModel;
import com.hc.shop.model.WaresQAMoel;
import com.hc.shop.presenter2.WaresQAListPresenter;
import com.hc.shop.ui.activity.AskEverybodyActivity;
import com.hc.shop.ui.activity.BannerJumpCommodityActivity;
import com.hc.shop.ui.activity.CommonProblemActivity;
import com.hc.shop.ui.activity.CouponActivity;
import com.hc.shop.ui.activity.ImageBrowseActivity;
import com.hc.shop.ui.activity.InformationCollectionActivity;
import com.hc.shop.ui.activity.InformationCommentActivity;
import com.hc.shop.ui.activity.MessageActivity;
import com.hc.shop.ui.activity.MessageLogisticsInfoActivity;
import com.hc.shop.ui.activity.MyCollectionActivity;
import com.hc.shop.ui.activity.MyQAActivity;
import com.hc.shop.ui.activity.WaresDetailActivity;
import com.hc.shop.ui.activity.WebActivity;
import com.hc.shop.ui.activity.WebViewActivity;
import com.hc.shop.ui.view.WaresQAView;
import com.kennyc.view.MultiStateView;

import cn.bingoogolapple.bgabanner.BGABanner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Articles, collections, activity messages, chat, coupons, images, common problems, banner jump and asking, as the app starts them. */
public class ContentJobsTest extends ShopTestBase {

    /**
     * The test checks that the chat page loads this address unchanged and that the page's tel:
     * links are handed on as a view intent.
     */
    private static final String CHAT = "https://tb.53kf.com/code/client/YOUR_CLIENT_ID/1";

    /**
     * Gson fills only custCode, so every other field of the saved user keeps its default; the
     * direct API calls in these tests use the same code, C0001.
     */
    private static void login() {
        UserSession.saveUser(new Gson().fromJson("{\"custCode\":\"C0001\"}", User.class));
    }

    /**
     * setup() creates, starts and resumes a plain platform Activity, which serves only as the
     * context that the static start methods launch from.
     */
    private static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Idling the main looper after the click runs the tasks the handler posted, so their effects
     * are visible before the test reads the screen.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Assumes the list's adapter is a BaseQuickAdapter; any other adapter makes the cast throw
     * ClassCastException.
     */
    private static List<?> rows(Activity a) {
        return ((BaseQuickAdapter) ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter()).getData();
    }

    /**
     * A measure and layout pass into a 480 by 2000 box binds the view holders; without it
     * findViewHolderForAdapterPosition returns null and the itemView access throws, as it also
     * does for a position this pass does not lay out.
     */
    private static View row(Activity a, int position) {
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 2000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The shadow tracks the URL most recently passed to the WebView, which is null until a page
     * has been asked to load.
     */
    private static String loaded(Activity a, int id) {
        return shadowOf((WebView) a.findViewById(id)).getLastLoadedUrl();
    }

    /**
     * Collects article 1 from its page and finds it among the user's collected articles, where
     * opening it passes id 1. Uncollects it until the collection screen shows its empty state,
     * then checks that commenting refuses empty text and clears the box after a comment is posted.
     */
    @Test
    public void articleCollectedListedCancelledAndCommented() {
        login();
        Activity host = host();
        WebActivity.start(host, 1, 1, "资讯");
        WebActivity web = next(host, WebActivity.class);
        await(() -> loaded(web, R.id.km_webView) != null);
        assertEquals(ShopConstants.BASE_URL + "app/information/detail.app?informationId=1", loaded(web, R.id.km_webView));
        CheckedTextView collect = web.findViewById(R.id.ctv_collection);
        assertFalse(collect.isChecked());
        // The check state flips only after the collect request answers, hence the await before the
        // toast is read.
        click(web, R.id.ctv_collection);
        await(collect::isChecked);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());

        InformationCollectionActivity mine = open(InformationCollectionActivity.class, new Intent());
        await(() -> rows(mine).stream().anyMatch(m -> ((InformationCollectionModel) m).getInformationId() == 1));
        // The started intent carries the article id under key "id".
        row(mine, 0).performClick();
        assertEquals(1, shadowOf(mine).getNextStartedActivity().getIntExtra("id", 0));
        // A second click on the same page uncollects, and a new collection screen is opened so
        // that the list is loaded again after the change.
        click(web, R.id.ctv_collection);
        await(() -> !collect.isChecked());
        InformationCollectionActivity after = open(InformationCollectionActivity.class, new Intent());
        // isShown is true only when the empty-state view and all its ancestors are visible, so
        // this waits until MultiStateView has switched to its empty state.
        await(() -> ((MultiStateView) after.findViewById(R.id.multi_state_view)).getView(MultiStateView.VIEW_STATE_EMPTY).isShown());

        click(web, R.id.tv_comment);
        InformationCommentActivity comments = next(web, InformationCommentActivity.class);
        // With the box still empty, submitting only shows the not-null message.
        click(comments, R.id.acb_commit);
        assertEquals(comments.getString(R.string.comment_content_not_null), ShadowToast.getTextOfLatestToast());
        ((EditText) comments.findViewById(R.id.et_content)).setText("讲得很清楚");
        click(comments, R.id.acb_commit);
        await(() -> rows(comments).stream().anyMatch(m -> "讲得很清楚".equals(((InformationCommentModel) m).getEvaluateContent())));
        // A successful post empties the input box.
        assertEquals("", ((EditText) comments.findViewById(R.id.et_content)).getText().toString());
    }

    /**
     * Collects product 2 through the API, finds its row on the collection screen by prodId because
     * other collected products may come first, and expects that row's more icon to remove the
     * product from the list.
     */
    @Test
    public void collectedWareListedAndRemoved() throws Exception {
        login();
        assertTrue(ApiClient.getAppApi().collectProduct(2, "C0001").execute().body().isSuccess());
        MyCollectionActivity mine = open(MyCollectionActivity.class, new Intent());
        await(() -> rows(mine).stream().anyMatch(m -> "2".equals(((MyCollectionModel) m).getProdId())));
        List<?> list = rows(mine);
        int at = 0;
        while (!"2".equals(((MyCollectionModel) list.get(at)).getProdId())) at++;
        row(mine, at).findViewById(R.id.iv_more).performClick();
        await(() -> rows(mine).stream().noneMatch(m -> "2".equals(((MyCollectionModel) m).getProdId())));
    }

    /**
     * The interaction entry of the message hub opens a message list whose first page holds 10
     * rows; bringing row 10 into view leads to a load that adds an eleventh.
     */
    @Test
    public void activityMessagesListedByPage() {
        login();
        MessageActivity hub = open(MessageActivity.class, new Intent());
        click(hub, R.id.tv_msg_interact);
        MessageLogisticsInfoActivity msgs = next(hub, MessageLogisticsInfoActivity.class);
        await(() -> rows(msgs).size() == 10);
        assertEquals("新店开业", ((MessageLogisticsInfoModel) rows(msgs).get(0)).getTitle());
        RecyclerView rv = msgs.findViewById(R.id.recyclerView);
        rv.scrollToPosition(10);
        // Laying the list out with position 10 in view binds its end, which is where the next page
        // is requested.
        row(msgs, 10);
        await(() -> rows(msgs).size() == 11);
        assertEquals("新人专享", ((MessageLogisticsInfoModel) rows(msgs).get(10)).getTitle());
    }

    /**
     * Opens the chat page with an empty title. The WebViewClient claims tel: links and starts an
     * ACTION_VIEW intent with the same URI instead of loading it.
     */
    @Test
    public void chatPageAndHotline() {
        Activity host = host();
        WebViewActivity.start(host, "", CHAT);
        WebViewActivity chat = next(host, WebViewActivity.class);
        WebView wv = chat.findViewById(R.id.webview);
        assertEquals(CHAT, shadowOf(wv).getLastLoadedUrl());
        // A true return means the WebView does not load the URL itself.
        assertTrue(shadowOf(wv).getWebViewClient().shouldOverrideUrlLoading(wv, "tel:4000000000"));
        Intent dial = shadowOf(chat).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
    }

    /**
     * The coupon list is counted right after launch with no await, so its five items must be
     * present at once.
     */
    @Test
    public void couponList() {
        CouponActivity coupons = open(CouponActivity.class, new Intent());
        assertEquals(5, ((RecyclerView) coupons.findViewById(R.id.recyler_view)).getAdapter().getItemCount());
    }

    /**
     * A grid of two images with adding enabled. Position 1 opens the browser on image 1 of 2, and
     * position 2, one past the images, is the add tile; with three slots it asks the picker for 3
     * - 2 = 1 more.
     */
    @Test
    public void browseImagesAndPickMore() {
        Activity host = host();
        List<PathType> images = new ArrayList<>(Arrays.asList(new PathType(R.mipmap.ic_load_fail, 0), new PathType(R.mipmap.ic_load_img_fail, 0)));
        ImageGridAdapter grid = new ImageGridAdapter(host, images);
        grid.setAddEnabled(true);
        grid.getView(1, null, new FrameLayout(host)).findViewById(R.id.item_grida_image).performClick();
        ImageBrowseActivity browse = next(host, ImageBrowseActivity.class);
        BGABanner banner = browse.findViewById(R.id.bgabanner);
        assertEquals(2, banner.getItemCount());
        assertEquals(1, banner.getCurrentItem());
        grid.getView(2, null, new FrameLayout(host)).findViewById(R.id.item_grida_image).performClick();
        assertEquals(1, shadowOf(host).getNextStartedActivity().getIntExtra("max_select_count", 0));
    }

    /**
     * Deletes one image from a full grid of three and expects the reused hidden view to come back
     * as a visible add tile that asks for one image.
     */
    @Test
    public void plusTileShowsAgainWhenAFullGridLosesAnImage() {
        Activity host = host();
        List<PathType> images = new ArrayList<>(Arrays.asList(new PathType(R.mipmap.ic_load_fail, 0), new PathType(R.mipmap.ic_load_img_fail, 0), new PathType(R.mipmap.ic_load_fail, 0)));
        ImageGridAdapter grid = new ImageGridAdapter(host, images);
        grid.setAddEnabled(true);
        FrameLayout parent = new FrameLayout(host);
        // three of three: the last slot is hidden, and its view is bound again as the plus tile after a delete
        View last = grid.getView(3, null, parent);
        // item_grida_bt on position 0 deletes that image, leaving two.
        grid.getView(0, null, parent).findViewById(R.id.item_grida_bt).performClick();
        // Passing last as the convertView makes the adapter rebind the hidden view, so the rebind
        // itself must set the tile visible again.
        View plus = grid.getView(2, last, parent).findViewById(R.id.item_grida_image);
        assertEquals(View.VISIBLE, plus.getVisibility());
        plus.performClick();
        assertEquals(1, shadowOf(host).getNextStartedActivity().getIntExtra("max_select_count", 0));
    }

    /**
     * Three problems load; the first opens WebActivity with view ll gone and the problem page for
     * id 1 loaded.
     */
    @Test
    public void commonProblemsListedAndOpened() {
        CommonProblemActivity problems = open(CommonProblemActivity.class, new Intent());
        await(() -> rows(problems).size() == 3);
        row(problems, 0).performClick();
        WebActivity page = next(problems, WebActivity.class);
        assertEquals(View.GONE, page.findViewById(R.id.ll).getVisibility());
        assertEquals(ShopConstants.BASE_URL + "app/myteam/problem.app?id=1", loaded(page, R.id.km_webView));
    }

    @Test
    public void bannerJumpWaresListed() {
        Activity host = host();
        // The banner id is passed as a string; this banner lists exactly one ware.
        BannerJumpCommodityActivity.start(host, "1");
        BannerJumpCommodityActivity wares = next(host, BannerJumpCommodityActivity.class);
        await(() -> !rows(wares).isEmpty());
        assertEquals(1, rows(wares).size());

        // 美孚's wares have no activity price: the first shows its own price, and opens its detail (under the header)
        BannerJumpCommodityActivity.start(host, "2");
        BannerJumpCommodityActivity mobil = next(host, BannerJumpCommodityActivity.class);
        // Row indices count the header, so the first ware is adapter row 1.
        await(() -> rows(mobil).size() == 2);
        assertEquals("368", ((TextView) row(mobil, 1).findViewById(R.id.tv_discount_price)).getText().toString());
        row(mobil, 1).findViewById(R.id.actv_buying).performClick();
        // The buy button opens the ware detail with the ware's id, 3, under key "id".
        assertEquals(3, next(mobil, WaresDetailActivity.class).getIntent().getIntExtra("id", 0));
    }

    @Test
    public void questionAskedAndListed() {
        login();
        // Gson leaves every field of the cached detail other than name and thumPath at its
        // default.
        ShopUtils.cacheWaresDetail(new Gson().fromJson("{\"name\":\"美孚1号全合成机油 5W-30 4L\",\"thumPath\":\"img/p3.png\"}", WaresDetailModel.class));
        Activity host = host();
        AskEverybodyActivity.start(host, 3);
        AskEverybodyActivity ask = next(host, AskEverybodyActivity.class);
        ((EditText) ask.findViewById(R.id.et_content)).setText("  ");
        // Two spaces are refused with the not-null message, so the content is checked after
        // trimming.
        click(ask, R.id.actv_release);
        assertEquals(ask.getString(R.string.search_content_not_null), ShadowToast.getTextOfLatestToast());
        ((EditText) ask.findViewById(R.id.et_content)).setText("速腾能用吗？");
        click(ask, R.id.actv_release);
        // On success the screen finishes itself, and only then is the success toast read.
        await(ask::isFinishing);
        assertEquals("发布成功！", ShadowToast.getTextOfLatestToast());

        List<List<WaresQAMoel>> shown = new ArrayList<>();
        // A dynamic proxy stands in for WaresQAView. It records the list passed to each
        // showWaresQAList call and returns null for every other method.
        WaresQAView view = (WaresQAView) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{WaresQAView.class},
                (p, m, a) -> {
                    if (m.getName().equals("showWaresQAList")) shown.add((List<WaresQAMoel>) a[0]);
                    return null;
                });
        // Asks the presenter for ware 3's questions directly, so the new question is checked
        // without a list screen.
        new WaresQAListPresenter(view).loadQAList(3);
        await(() -> !shown.isEmpty());
        assertTrue(shown.get(0).stream().anyMatch(q -> "速腾能用吗？".equals(q.getContent())));

        // My Q&A, second tab: the questions this user (C0001) has answered
        MyQAActivity mine = open(MyQAActivity.class, new Intent());
        ((TabLayout) mine.findViewById(R.id.tabs)).getTabAt(1).select();
        ViewPager pages = mine.findViewById(R.id.vp);
        // The answered list is looked up in the view of the fragment that the pager adapter
        // returns for the current index, which the tab selection above sets to 1.
        RecyclerView answered = ((FragmentPagerAdapter) pages.getAdapter()).getItem(pages.getCurrentItem()).getView().findViewById(R.id.recyclerView);
        // The expected question is already answered by C0001 on the server; it is not one posted
        // by this test.
        await(() -> ((BaseQuickAdapter) answered.getAdapter()).getData().stream().anyMatch(q -> "朗逸1.5L能用吗？".equals(((MyQAModel) q).getContent())));
    }
}
