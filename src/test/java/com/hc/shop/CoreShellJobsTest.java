/*
 * Runs end-to-end Robolectric tests that drive MainActivity, its tabs and the screens they open
 * against the shop server that ShopTestBase restarts from its seed before each test. Helpers find
 * views inside a tab's fragment, read a RecyclerView's BaseQuickAdapter rows, click list items
 * after forcing a layout, and post form requests straight to the server to set up data. Each test
 * builds the activity and uses await to let asynchronous replies land on the main looper. It then
 * follows each started Intent with next into the following screen. Waits mostly check list sizes,
 * or that the adapter's list is a new object.
 */
package com.hc.shop;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.model.MeListModel;
import com.hc.shop.model.SubCarModel2;
import com.hc.shop.model.User;
import com.hc.shop.model.WaresListAfterHotCategoryModel2;
import com.hc.shop.ui.activity.AllBrandActivity;
import com.hc.shop.ui.activity.AllCategoryActivity;
import com.hc.shop.ui.activity.ChooseCarModelActivity;
import com.hc.shop.ui.activity.LoginActivity;
import com.hc.shop.ui.activity.MainActivity;
import com.hc.shop.ui.activity.MyOrderActivity;
import com.hc.shop.ui.activity.WaresListAfterHotCategoryActivity;
import com.kennyc.view.MultiStateView;
import com.library.base_mvp.fragment.lazy.LazyContentFragment;
import com.library.base_mvp.prefs.AppPreferences;
import com.xs.apkupdate.UpdateServiceU;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main shell's jobs, from MainActivity and its tabs against the shop server stand-in. */
public class CoreShellJobsTest extends ShopTestBase {

    /**
     * Returns an empty list when the view is null or has no adapter yet, so await conditions can
     * poll before a screen has inflated or loaded. A view that is not a RecyclerView, or an
     * adapter that is not a BaseQuickAdapter, throws ClassCastException.
     */
    static List<?> data(View list) {
        Object a = list == null ? null : ((RecyclerView) list).getAdapter();
        return a == null ? List.of() : ((BaseQuickAdapter) a).getData();
    }

    /**
     * Clicking the radio button switches the freshly set-up main screen to that tab. The caller
     * must still await the tab's data.
     */
    static MainActivity tab(int radioId) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(radioId).performClick();
        return main;
    }

    /** A view of the main screen's tab at this index (its fragments are added in tab order). */
    static View inTab(MainActivity main, int index, int id) {
        // The tests here use index 0 for home, 1 for look-up, 2 for car model and 4 for me.
        return ((LazyContentFragment) main.getSupportFragmentManager().getFragments().get(index)).getContentView().findViewById(id);
    }

    /** Types a keyword into the look-up tab's search box and sends it; the filtered ware list opens. */
    static WaresListAfterHotCategoryActivity searchInLookUp(MainActivity main, String keyword) {
        EditText search = (EditText) inTab(main, 1, R.id.et_content);
        search.setText(keyword);
        // Sends IME_ACTION_SEARCH to the box's editor-action listener, as the keyboard's search
        // key does.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return next(main, WaresListAfterHotCategoryActivity.class);
    }

    /**
     * Keeps adapter order. Every row must be a WaresListAfterHotCategoryModel2, so only ware lists
     * can be passed.
     */
    static List<String> names(View list) {
        List<String> r = new ArrayList<>();
        for (Object w : data(list)) r.add(((WaresListAfterHotCategoryModel2) w).getName());
        return r;
    }

    static void clickItem(View list, int position) {
        RecyclerView rv = (RecyclerView) list;
        // Under Robolectric a RecyclerView binds no holders until it is measured and laid out. The
        // 1080x20000 bounds give room for the positions these tests click.
        // findViewHolderForAdapterPosition returns null for an unbound position, which would throw
        // NullPointerException here.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 20000);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** A form post to the server, as setup outside the screens; answers the envelope's rows. */
    static List<Map> post(String path, String... kv) throws Exception {
        StringBuilder b = new StringBuilder();
        // Builds a form body from alternating key and value arguments; only the values are
        // URL-encoded as UTF-8. For example, ("phone", "13755550017") gives "phone=13755550017".
        // An odd argument count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < kv.length; i += 2) b.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "app/" + path).openConnection();
        // setDoOutput with a written body makes HttpURLConnection send a POST.
        c.setDoOutput(true);
        try (OutputStream o = c.getOutputStream()) {
            o.write(b.toString().getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws for an HTTP error status, so such a failure surfaces as an
        // exception before the code check.
        Map r = new Gson().fromJson(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8), Map.class);
        // Fails with the whole reply as the message unless the envelope's code is "000000".
        assertEquals(r.toString(), "000000", r.get("code"));
        // Rows come back as raw Gson maps, whose numbers are Doubles.
        return (List<Map>) r.get("rows");
    }

    @Test
    public void homeShowsTheServersDataAndASearchOpensTheFilteredList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // After setup, the privacy dialog is the most recently shown dialog.
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) privacy.findViewById(R.id.tv_content)).getText().toString().startsWith("欢迎使用本应用"));
        privacy.findViewById(R.id.btn_agree).performClick();
        // Agreeing records the guide as shown in AppPreferences.
        assertTrue(AppPreferences.isGuideShown());
        View like = main.findViewById(R.id.recyclerView_like);
        ViewGroup banner = main.findViewById(R.id.convenientBanner);
        // Waits for the six rows of the like list. The banner, category and tile counts below are
        // then read without further waits.
        await(() -> data(like).size() == 6);
        // The banner's parent is the list header that holds the category list and the tile list.
        View header = (View) banner.getParent();
        assertEquals(2, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        assertEquals(4, data(header.findViewById(R.id.rv_category)).size());
        assertEquals(8, data(header.findViewById(R.id.recyclerView)).size());
        TextView city = (TextView) inTab(main, 0, R.id.tv_bar_left);
        // The city label fills asynchronously from the location that ShopTestBase sets in
        // shop.location.
        await(() -> "杭州".equals(city.getText().toString()));

        // On the home tab, main.findViewById reaches the home search box.
        EditText search = main.findViewById(R.id.et_content);
        search.setText("机油");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        WaresListAfterHotCategoryActivity list = next(main, WaresListAfterHotCategoryActivity.class);
        View wares = list.findViewById(R.id.recyclerView);
        await(() -> data(wares).size() > 0);
        assertEquals("机油", ((TextView) list.findViewById(R.id.tv_bar_title)).getText().toString());
        // The three names are checked in the order the server's reply puts them in the adapter.
        assertEquals(List.of("博世机油滤清器 0986AF0051", "美孚1号全合成机油 5W-30 4L", "美孚速霸2000 5W-40 4L"), names(wares));
    }

    @Test
    public void everyDaySeeTileOpensItsActivityList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tiles are the R.id.recyclerView under the banner's header, not the like list.
        View tiles = ((View) main.findViewById(R.id.convenientBanner).getParent()).findViewById(R.id.recyclerView);
        await(() -> data(tiles).size() == 8);
        // The expected titles follow the tile order, index for index.
        String[] titles = {"热销好货", "新货上架", "优惠专区", "拼团专区", "秒杀专区", "满减专区", "买赠专区", "预售专区"};
        for (int i = 0; i < 8; i++) {
            clickItem(tiles, i);
            // getNextStartedActivity consumes the Intent, so each later iteration sees only its
            // own tile's start.
            Intent intent = shadowOf(main).getNextStartedActivity();
            Activity screen;
            try {
                // The target class is loaded by name because different tiles open different
                // activity types.
                screen = Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
            assertEquals(titles[i], ((TextView) screen.findViewById(R.id.tv_bar_title)).getText().toString());
            // Some of these screens use R.id.recyclerView and others R.id.recyler_view. data gives
            // an empty list for the missing one, so the sum counts whichever exists.
            await(() -> data(screen.findViewById(R.id.recyclerView)).size() + data(screen.findViewById(R.id.recyler_view)).size() > 0);
        }
    }

    @Test
    public void lookUpShowsPopularCategoriesAndBrandsAndOpensAllOfThem() {
        MainActivity main = tab(R.id.rb_lookup);
        View brands = main.findViewById(R.id.rv_hot_brand);
        // brands and categories are two requests, answered in either order
        await(() -> data(brands).size() == 3 && data(main.findViewById(R.id.rv_hot_classify)).size() == 5);
        // The header that holds both hot lists and the two "all" entries used below.
        View head = (View) main.findViewById(R.id.rv_hot_classify).getParent();
        // a pull to refresh (the listener a pull calls) loads them again, under the same single header
        List<?> first = data(brands);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(inTab(main, 1, R.id.swipe_refresh), "mListener")).onRefresh();
        // A reload gives the adapter a new list object, so the identity check shows the refresh
        // landed. The size then confirms the same three brands.
        await(() -> data(brands) != first && data(brands).size() == 3);
        // One child means the reload did not add the header a second time.
        assertEquals(1, ((ViewGroup) head.getParent()).getChildCount());

        head.findViewById(R.id.tv_category).performClick();
        AllCategoryActivity all = next(main, AllCategoryActivity.class);
        ExpandableListView groups = all.findViewById(R.id.expandableListView);
        await(() -> groups.getExpandableListAdapter().getGroupCount() == 4);
        // Only group 2 is expanded, so flat positions 0–2 are the groups and 3–5 are group 2's
        // children.
        groups.expandGroup(2);
        await(() -> groups.getExpandableListAdapter().getChildrenCount(2) == 3);
        // Flat position 5 is therefore the third child of group 2.
        groups.performItemClick(null, 5, 0);
        View wares = next(all, WaresListAfterHotCategoryActivity.class).findViewById(R.id.recyclerView);
        await(() -> data(wares).size() == 10);

        head.findViewById(R.id.tv_brand).performClick();
        AllBrandActivity allBrands = next(main, AllBrandActivity.class);
        ListView brandList = allBrands.findViewById(R.id.listview_allBrand);
        // The adapter can be null until the brand request answers, hence the null check first.
        await(() -> brandList.getAdapter() != null && brandList.getAdapter().getCount() == 6);
        // a touch on the index bar, to which this screen gives no letters, is ignored
        allBrands.findViewById(R.id.sideBar).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 100, 0));
        // Picks the first brand, which opens its filtered ware list.
        brandList.performItemClick(null, 0, 0);
        View bosch = next(allBrands, WaresListAfterHotCategoryActivity.class).findViewById(R.id.recyclerView);
        await(() -> data(bosch).size() == 10);
    }

    @Test
    public void keywordSearchWithAFilterASortAndASecondPage() throws Exception {
        MainActivity main = tab(R.id.rb_lookup);
        // Waits for the look-up tab's first load before typing a search.
        await(() -> data(main.findViewById(R.id.rv_hot_brand)).size() > 0);
        WaresListAfterHotCategoryActivity list = searchInLookUp(main, "雨刮");
        View wares = list.findViewById(R.id.recyclerView);
        ListView filters = list.findViewById(R.id.lv_select);
        // Both the first page and the filter panel must be ready before a filter row can be built.
        await(() -> data(wares).size() == 10 && filters.getAdapter() != null);

        // Row 1 of the filter adapter is the brand row, which its title confirms.
        View brandRow = filters.getAdapter().getView(1, null, filters);
        assertEquals("品牌", ((TextView) brandRow.findViewById(R.id.tv_select_title)).getText().toString());
        ((ViewGroup) brandRow.findViewById(R.id.id_flowlayout)).getChildAt(0).performClick();
        // Kept so the wait below can see the filtered list replace it.
        List<?> unfiltered = data(wares);
        list.findViewById(R.id.tv_sure_draw).performClick();
        // the filtered list first, then the sort: a person taps after the list has changed
        await(() -> data(wares) != unfiltered);
        list.findViewById(R.id.rl_price).performClick();
        // Waits for the price sort to put a 25寸 wiper first in a full page of ten.
        await(() -> names(wares).size() == 10 && names(wares).get(0).contains("25寸"));
        // Each row must still start with the picked brand's name, so the sort kept the filter.
        for (String name : names(wares)) assertTrue(name, name.startsWith("博世"));

        ((RecyclerView) wares).scrollToPosition(10);
        // Scrolling to position 10 loads the next page. Twelve rows means the second page added
        // two.
        await(() -> data(wares).size() == 12);
        // The last row, index 11, is a 14寸 wiper, so the price order carries across pages.
        assertTrue(names(wares).get(11).contains("14寸"));

        // sales, sent with no order: best sellers first (the 25寸 sells 12, the most of these)
        List<?> byPrice = data(wares);
        Thread.sleep(1000); // the sort headers take one tap a second, by the wall clock
        // Sorts by sales volume.
        list.findViewById(R.id.rl_sales_volume).performClick();
        // Waits for a new list object, because the sizes stay the same.
        await(() -> data(wares) != byPrice);
        assertEquals("博世风翼无骨雨刮片 25寸", names(wares).get(0));

        // A keyword with no match shows the empty state.
        WaresListAfterHotCategoryActivity none = searchInLookUp(main, "不存在的配件");
        // Reads the text of the MultiStateView's empty-state view, not of its content view.
        TextView empty = ((MultiStateView) none.findViewById(R.id.multi_state_view)).getView(MultiStateView.VIEW_STATE_EMPTY).findViewById(R.id.tv_empty);
        await(() -> "没有找到相关商品".equals(empty.getText().toString()));
    }

    @Test
    public void aCategoryFilterChangedAndConfirmedAgain() {
        MainActivity main = tab(R.id.rb_lookup);
        await(() -> data(main.findViewById(R.id.rv_hot_brand)).size() > 0);
        WaresListAfterHotCategoryActivity list = searchInLookUp(main, "机油");
        View wares = list.findViewById(R.id.recyclerView);
        ListView filters = list.findViewById(R.id.lv_select);
        await(() -> data(wares).size() == 3 && filters.getAdapter() != null);

        // Row 0 of the filter adapter holds the category choices.
        ViewGroup types = filters.getAdapter().getView(0, null, filters).findViewById(R.id.id_flowlayout);
        types.getChildAt(1).performClick();
        list.findViewById(R.id.tv_sure_draw).performClick();
        // Category 1 keeps only the two oils.
        await(() -> names(wares).equals(List.of("美孚1号全合成机油 5W-30 4L", "美孚速霸2000 5W-40 4L")));
        // the other category in its place: only its wares
        types.getChildAt(0).performClick();
        list.findViewById(R.id.tv_sure_draw).performClick();
        // Confirming again replaces the first category, so only the filter ware remains.
        await(() -> names(wares).equals(List.of("博世机油滤清器 0986AF0051")));
    }

    @Test
    public void pickACarSeriesAndModelAndGetTheWaresThatFit() {
        MainActivity main = tab(R.id.rb_carmodel);
        // The expandable list exists only once the car tab's view is built, hence the null check
        // inside the wait.
        await(() -> main.findViewById(R.id.expandableListView_equipId) != null
                && ((ExpandableListView) main.findViewById(R.id.expandableListView_equipId)).getExpandableListAdapter().getGroupCount() == 2);
        ExpandableListView hot = main.findViewById(R.id.expandableListView_equipId);
        hot.expandGroup(0);
        // With group 0 expanded, flat position 1 is its first child.
        hot.performItemClick(null, 1, 0);
        ChooseCarModelActivity models = next(main, ChooseCarModelActivity.class);
        // The model screen is titled with the picked series.
        assertEquals("朗逸", ((TextView) models.findViewById(R.id.tv_bar_title)).getText().toString());
        ExpandableListView years = models.findViewById(R.id.expandableListView_equipId);
        await(() -> years.getExpandableListAdapter().getGroupCount() == 2);
        years.expandGroup(1);
        // With only group 1 expanded, group 0 is at 0 and group 1 at 1, so flat position 2 is
        // group 1's first child.
        years.performItemClick(null, 2, 0);
        WaresListAfterHotCategoryActivity list = next(models, WaresListAfterHotCategoryActivity.class);
        // The ware list is titled with the picked model's full name.
        assertEquals("朗逸 2019款 1.5L 自动舒适版", ((TextView) list.findViewById(R.id.tv_bar_title)).getText().toString());
        View wares = list.findViewById(R.id.recyclerView);
        await(() -> data(wares).size() == 7);

        // a typed name searches every series
        EditText typed = (EditText) inTab(main, 2, R.id.et_search);
        typed.setText("凯美瑞");
        typed.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The typed search opens the model screen with a single matching group.
        ExpandableListView found = next(main, ChooseCarModelActivity.class).findViewById(R.id.expandableListView_equipId);
        await(() -> found.getExpandableListAdapter().getGroupCount() == 1);
        // The group's first child is the matching model.
        assertEquals("凯美瑞 2021款 2.0L 豪华版", ((SubCarModel2.CarModelListBean) found.getExpandableListAdapter().getChild(0, 0)).getCarModelName());
    }

    @Test
    public void theMeTabShowsTheUsersSumsAndBadges() throws Exception {
        String phone = "13755550017";
        // Registers through the server, using the verification code that the server recorded for
        // this phone.
        post("user/verCode.app", "phone", phone);
        post("user/register.app", "phone", phone, "pwd", "123456", "validateCode", server.sentCode(phone));
        // Turns the first login row into a User by a Gson round trip, from map to JSON to User.
        User user = new Gson().fromJson(new Gson().toJson(post("user/login.app", "loginName", phone, "pwd", "123456").get(0)), User.class);
        String cust = user.getCustCode();
        // Sets up one favourite and two cart lines, with quantities 1 and 2.
        post("product/collection.app", "custCode", cust, "prodId", "1");
        post("shoppingCar/add.app", "custCode", cust, "prodId", "2", "prodNum", "1");
        post("shoppingCar/add.app", "custCode", cust, "prodId", "3", "prodNum", "2");
        post("my/addAddress.app", "custCode", cust, "contactName", "李四", "phone", phone, "detailedAddress", "文一路1号");
        // The new address id is read back so the order can name it.
        Object address = post("my/getMyAddress.app", "custCode", cust).get(0).get("id");
        // Places one order that the me tab counts as waiting for payment.
        post("prodOrder/add.app", "orderJson", "{\"custCode\":\"" + cust + "\",\"addressId\":" + address + ",\"payWay\":\"YE\",\"productList\":[{\"prodId\":1,\"prodNum\":1}]}");
        // Saving the user in UserSession makes the me tab load as logged in.
        UserSession.saveUser(user);

        MainActivity main = tab(R.id.rb_me);
        TextView favorites = main.findViewById(R.id.tv_favorites);
        await(() -> "1".equals(favorites.getText().toString()));
        // A new account shows a balance of 0.0 and 0 points.
        assertEquals("0.0", ((TextView) main.findViewById(R.id.tv_balance)).getText().toString());
        assertEquals("0", ((TextView) main.findViewById(R.id.tv_integral)).getText().toString());
        assertEquals(user.getNickName(), ((TextView) main.findViewById(R.id.tv_login_text)).getText().toString());
        // Each order entry's badge is the second child of the entry's parent.
        ViewGroup toPay = (ViewGroup) main.findViewById(R.id.tv_pend_to_pay).getParent();
        await(() -> toPay.getChildAt(1).getVisibility() == View.VISIBLE);
        assertEquals("1", ((TextView) toPay.getChildAt(1)).getText().toString());
        // With no orders to deliver, that badge is INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, ((ViewGroup) main.findViewById(R.id.tv_pend_to_deliver_goods).getParent()).getChildAt(1).getVisibility());
        View menu = inTab(main, 4, R.id.recyclerView);
        // The cart badge counts lines, 2, not the total quantity of 3.
        await(() -> data(menu).stream().anyMatch(m -> "购物车".equals(((MeListModel) m).getText()) && ((MeListModel) m).getNumber() == 2));
    }

    /** Right after a login from the me tab, whose score is not loaded yet, an order entry still opens the orders. */
    @Test
    public void anOrderEntryOpensRightAfterALoginFromTheMeTab() {
        MainActivity main = tab(R.id.rb_me);
        // Without a logged-in user, the order entry opens LoginActivity.
        main.findViewById(R.id.tv_myorder).performClick();
        LoginActivity login = next(main, LoginActivity.class);
        ((TextView) login.findViewById(R.id.et_login_name)).setText("13800000000");
        ((TextView) login.findViewById(R.id.et_pwd)).setText("123456");
        login.findViewById(R.id.acb_login).performClick();
        // The login screen finishes once the login succeeds.
        await(login::isFinishing);
        main.findViewById(R.id.tv_pend_to_pay).performClick();
        // The to-pay entry opens the orders screen with type 1.
        assertEquals(1, next(main, MyOrderActivity.class).getIntent().getIntExtra("type", -1));
    }

    @Test
    public void aNewerVersionIsOfferedAndDownloaded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // An installed version of 1.0 makes the server's version count as newer.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
        // The controller is kept so the screen can be recreated.
        ActivityController<MainActivity> turned = Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> offer(turned.get()) != null);
        // the screen turns while the offer shows: the new main screen offers the update again
        turned.recreate();
        MainActivity main = turned.get();
        // The recreated screen's offer must actually be showing, not just be present.
        await(() -> offer(main) != null && offer(main).isShowing());
        // The positive button starts UpdateServiceU.
        offer(main).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> shadowOf(main).peekNextStartedService() != null);
        Intent download = shadowOf(main).getNextStartedService();
        assertEquals(UpdateServiceU.class.getName(), download.getComponent().getClassName());
        // Robolectric records the service start without running it, so the service is built and
        // given start id 1 here.
        Robolectric.buildService(UpdateServiceU.class, download).create().startCommand(0, 1);
        await(() -> "下载完成".equals(ShadowToast.getTextOfLatestToast()));
        // The download is saved in external storage, named after app_name plus ".apk".
        File apk = new File(Environment.getExternalStorageDirectory(), main.getString(R.string.app_name) + ".apk");
        // The file holds the server's download body for version 2.0.
        assertTrue(new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8).contains("appVersion=2.0"));
        // The progress dialog sits in a fragment under the same tag as the offer and ends at 100.
        DialogFragment progress = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(MainActivity.class.getName());
        assertEquals(100, ((ProgressDialog) progress.getDialog()).getProgress());
        // After the download, the application starts an installer Intent with the APK MIME type.
        assertEquals("application/vnd.android.package-archive", shadowOf(app).getNextStartedActivity().getType());

        // a second download in the same run fetches the file again
        assertTrue(apk.delete());
        // Start id 2 runs the same download Intent a second time.
        Robolectric.buildService(UpdateServiceU.class, download).create().startCommand(0, 2);
        await(() -> apk.length() > 0);
    }

    /**
     * Returns the dialog of the fragment tagged with MainActivity's class name, or null before it
     * exists. It is called only while the offer holds that tag.
     */
    private static AlertDialog offer(MainActivity main) {
        DialogFragment shown = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(MainActivity.class.getName());
        return shown == null ? null : (AlertDialog) shown.getDialog();
    }
}
