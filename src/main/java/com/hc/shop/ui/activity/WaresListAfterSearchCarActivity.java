/*
 * Shows the wares found for a search keyword and lets the user re-sort and filter them. onCreate
 * reads the keyword from the intent and asks the SearchWaresPresenter for results; sort taps,
 * brand or category picks in a popup, pull-to-refresh and load-more all call it again with the
 * same shared fields: searchKeyword, brandId, categoryId, sortField and sortOrder. The presenter
 * answers through the SearchWaresView callbacks. showScreenConditions builds the filter groups and
 * the popup, and showWaresList and showMoreWaresList fill the list adapter. The filter popup
 * exists only after showScreenConditions has run, so opening the filter before then does nothing.
 */
package com.hc.shop.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.PaintDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hc.shop.R;
import com.hc.shop.adapter.ChooseFirstAdapter;
import com.hc.shop.adapter.ChooseSecondAdapter;
import com.hc.shop.adapter.WaresListAdapter;
import com.hc.shop.bean.ChooseFirstAfterHomeSearch;
import com.hc.shop.bean.ChooseSecondAfterHomeSearch;
import com.hc.shop.manager.util.ListDividerDecoration;
import com.hc.shop.manager.util.ScreenUtils;
import com.hc.shop.manager.util.ShopUtils;
import com.hc.shop.manager.widget.MenuPopup;
import com.hc.shop.model.ScreenConditionBySearch;
import com.hc.shop.model.WaresListModel;
import com.hc.shop.presenter2.SearchWaresPresenter;
import com.hc.shop.ui.view.SearchWaresView;
import com.kennyc.view.MultiStateView;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.activity.NavigableActivity;

import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 说明：搜索后的商品列表页面
 */
public class WaresListAfterSearchCarActivity extends NavigableActivity implements SearchWaresView {

    /**
     * Opens this screen with the keyword stored under SEARCH_NAME_KEY, which onCreate reads back
     * and uses as searchKeyword.
     */
    public static void start(Activity activity, String searchName) {
        Intent intent = new Intent(activity, WaresListAfterSearchCarActivity.class);
        intent.putExtra(SEARCH_NAME_KEY, searchName);
        activity.startActivity(intent);
    }

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;  //商品
    @Bind(R.id.multi_state_view)
    MultiStateView multiStateView;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @Bind(R.id.tv_bar_title)
    TextView tvTitle;   //标题
    @Bind(R.id.iv_bar_right)
    ImageView ivBarRight;   //更多
    @Bind(R.id.tv_search)
    TextView tvSearchContent;   //搜索
    @Bind(R.id.rl_sales_volume)
    RelativeLayout rlSalesVolume;   //销量
    @Bind(R.id.rl_popularity)
    RelativeLayout rlPpularity;     //人气
    @Bind(R.id.rl_price)
    RelativeLayout rlPrice;     //价格
    @Bind(R.id.iv_sales_volume)
    ImageView ivSalesVolume;    //销量升序、降序
    @Bind(R.id.iv_popularity)
    ImageView ivPpularity;      //人气升序、降序
    @Bind(R.id.iv_price)
    ImageView ivPrice;          //价格升序、降序
    @Bind(R.id.rl_choose)
    RelativeLayout rlChoose;    //筛选
    @Bind(R.id.view_choose)
    View viewChoose;            //筛选的下划线

    private static final String SEARCH_NAME_KEY = "searchName";    //搜索名
    private String searchKeyword;   //搜索名

    /**
     * Each sort state is 0 for unsorted, 1 for descending (down arrow) or 2 for ascending (up
     * arrow); after any sort tap, at most one of the three is non-zero.
     */
    private int salesSortState = 0;   //销量排序的状态
    private int popularitySortState = 0;   //人气排序的状态
    private int priceSortState = 0;   //价格排序的状态
    /**
     * Until a sort tap, requests go out with an empty sortField and sortOrder "asc"; after a tap
     * both are recomputed from the sort states.
     */
    public String sortField = "";
    public String sortOrder = "asc";
    /**
     * Both stay null until a popup entry is picked, and each is kept separately, so picking a
     * brand leaves an earlier category in the request.
     */
    public Integer brandId = null;  //品牌Id
    public Integer categoryId = null; //分类Id

    private PopupWindow popupWindow;
    private ListView leftListView, rightListView;//PoPupWindow左边、右边的ListView
    private List<ChooseFirstAfterHomeSearch> firstList;
    private List<ChooseSecondAfterHomeSearch> secondList;
    private ChooseFirstAdapter leftAdapter;
    private ChooseSecondAdapter rightAdapter;

    private WaresListAdapter waresAdapter;  //商品列表适配器

    /**
     * Time of the last sort tap accepted by onSortClick, in milliseconds; 0 lets the first tap
     * through.
     */
    private long lastClickTime = 0;  //防止重复点击

    /**
     * Runs the delayed first filter request; onDestroy clears it.
     */
    private final Handler handler = new Handler();

    protected SearchWaresPresenter newPresenter() {
        return new SearchWaresPresenter(this);
    }

    @Override
    protected PresenterWrapper createPresenter() {
        return newPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wares_list_after_search_car);
        // The bound view fields are used right after setContentView, so they must already be
        // assigned at this point.
        tvTitle.setText(getString(R.string.wares_list));
        setupListeners();
        searchKeyword = getIntent().getStringExtra(SEARCH_NAME_KEY);
        tvSearchContent.setText(searchKeyword);
        // With an empty or missing keyword no request is made, and the list stays as the layout
        // shows it.
        if (!TextUtils.isEmpty(searchKeyword)) {
            ((SearchWaresPresenter) getPresenter()).searchWares(searchKeyword);
            // The filtered request uses the current sort and filter fields and runs 500 ms after
            // searchWares; onDestroy removes it if the screen closes first.
            handler.postDelayed(() ->
                    ((SearchWaresPresenter) getPresenter()).filterSearchWares(searchKeyword, brandId, categoryId, sortField, sortOrder), 500L);
        }
    }

    private void setupListeners() {
        // The three sort headers use their own listeners here rather than click, and all pass
        // through the one-second guard in onSortClick.
        rlSalesVolume.setOnClickListener(view -> onSortClick(view.getId()));
        rlPpularity.setOnClickListener(view -> onSortClick(view.getId()));
        rlPrice.setOnClickListener(view -> onSortClick(view.getId()));
        // Pull-to-refresh repeats the current filtered query; showWaresList stops the spinner when
        // the results arrive.
        swipeRefresh.setOnRefreshListener(() -> ((SearchWaresPresenter) getPresenter()).filterSearchWares(searchKeyword, brandId, categoryId, sortField, sortOrder)); //下拉刷新
        swipeRefresh.setColorSchemeColors(Color.rgb(244, 34, 32));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new ListDividerDecoration(this, LinearLayoutManager.VERTICAL));
        waresAdapter = new WaresListAdapter();
        waresAdapter.openLoadAnimation();
        // In a row, only a tap on the actv_affiliate child opens the affiliate list; other child
        // views are ignored.
        waresAdapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) (adapter, view, position) -> {
            if (view.getId() == R.id.actv_affiliate) {
                navigateTo(NearByAffiliateActivity.class);  //跳转到所有附属店
            }
        });
        // Tapping a row opens its details, using the item's id and the tag type ShopUtils derives
        // from the same item.
        waresAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) ->
                WaresDetailActivity.start(this, getString(R.string.wares_detail), ((WaresListModel) waresAdapter.getData().get(position)).getId(),
                        ShopUtils.getProductTagType((WaresListModel) waresAdapter.getItem(position))));
        //跳转到商品详情
        recyclerView.setAdapter(waresAdapter);
        waresAdapter.setEnableLoadMore(true);
        // The adapter's current size is passed as the offset of the next page: with 20 wares
        // shown, the request starts at 20 with the same keyword, filters and sort.
        waresAdapter.setOnLoadMoreListener(() ->
                ((SearchWaresPresenter) getPresenter()).filterSearchWaresPaged(waresAdapter.getData().size(), searchKeyword, brandId, categoryId, sortField, sortOrder), recyclerView);
        // The load-more footer uses list_loadmore_layout, with ll_loading shown while a page loads
        // and tv_loadfail shown after loadMoreFail.
        waresAdapter.setLoadMoreView(new com.chad.library.adapter.base.loadmore.LoadMoreView() {
            @Override
            public int getLayoutId() {
                return R.layout.list_loadmore_layout;
            }

            @Override
            protected int getLoadingViewId() {
                return R.id.ll_loading;
            }

            @Override
            protected int getLoadFailViewId() {
                return R.id.tv_loadfail;
            }

            @Override
            protected int getLoadEndViewId() {
                return 0;
            }
        });
    }

    //排序事件
    private void onSortClick(int viewId) {
        // Taps closer than one second to the last accepted one are ignored: with a tap accepted at
        // t=5000, one at t=5800 does nothing and one at t=6100 is accepted.
        if (System.currentTimeMillis() - lastClickTime > 1000L) {
            lastClickTime = System.currentTimeMillis();
            // All three arrows are cleared first, so only the tapped header shows an arrow
            // afterwards.
            ivSalesVolume.setImageDrawable(null);
            ivPpularity.setImageDrawable(null);
            ivPrice.setImageDrawable(null);
            // Tapping a header resets the other two states to 0 and moves its own through
            // 0→1→2→1…: the first tap sorts descending, and later taps switch between ascending
            // and descending.
            if (R.id.rl_sales_volume == viewId) {
                popularitySortState = 0;
                priceSortState = 0;
                if (salesSortState == 0) {
                    salesSortState = 1;
                    ivSalesVolume.setImageResource(R.mipmap.ic_arrow_sort_bottom);  //降序
                } else if (salesSortState == 1) {
                    salesSortState = 2;
                    ivSalesVolume.setImageResource(R.mipmap.ic_arrow_sort_top);     //升序
                } else {
                    salesSortState = 1;
                    ivSalesVolume.setImageResource(R.mipmap.ic_arrow_sort_bottom);  //降序
                }
            } else if (R.id.rl_popularity == viewId) {
                salesSortState = 0;
                priceSortState = 0;
                if (popularitySortState == 0) {
                    popularitySortState = 1;
                    ivPpularity.setImageResource(R.mipmap.ic_arrow_sort_bottom);
                } else if (popularitySortState == 1) {
                    popularitySortState = 2;
                    ivPpularity.setImageResource(R.mipmap.ic_arrow_sort_top);
                } else {
                    popularitySortState = 1;
                    ivPpularity.setImageResource(R.mipmap.ic_arrow_sort_bottom);
                }
            } else if (R.id.rl_price == viewId) {
                salesSortState = 0;
                popularitySortState = 0;
                if (priceSortState == 0) {
                    priceSortState = 1;
                    ivPrice.setImageResource(R.mipmap.ic_arrow_sort_bottom);    //价格降序
                } else if (priceSortState == 1) {
                    priceSortState = 2;
                    ivPrice.setImageResource(R.mipmap.ic_arrow_sort_top);       //价格升序
                } else {
                    priceSortState = 1;
                    ivPrice.setImageResource(R.mipmap.ic_arrow_sort_bottom);    //价格降序
                }
            }
            // Both are derived from the states just updated and then kept in the fields, so
            // refresh and load-more reuse the same order; for example, tapping price twice gives
            // "price" and "asc".
            sortField = getSortField();
            sortOrder = getSortOrder();
            ((SearchWaresPresenter) getPresenter()).filterSearchWares(searchKeyword, brandId, categoryId, sortField, sortOrder);
        }
    }

    //设置窗口透明度
    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = alpha;
        getWindow().setAttributes(layoutParams);
    }

    //初始化弹出框
    private void initPopupWindow() {
        // Called each time showScreenConditions runs, so every new set of conditions replaces the
        // popup and both adapters.
        popupWindow = new PopupWindow(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.popupwindow_choose, null);

        View tvClear = contentView.findViewById(R.id.tv_clear);      //清空
        tvClear.setVisibility(View.GONE);
        View tvSure = contentView.findViewById(R.id.tv_sure);        //确定
        tvSure.setVisibility(View.VISIBLE);
        leftListView = (ListView) contentView.findViewById(R.id.pop_listview_left);
        rightListView = (ListView) contentView.findViewById(R.id.pop_listview_right);

        popupWindow.setContentView(contentView);
        popupWindow.setBackgroundDrawable(new PaintDrawable());
        popupWindow.setFocusable(true);
        // The popup takes the full screen width and half the height, using integer division: a
        // screen 1920 px high gives 960 px.
        popupWindow.setHeight(ScreenUtils.getScreenHeight(this) * 1 / 2);
        popupWindow.setWidth(ScreenUtils.getScreenWidth(this));
        // This listener is replaced in click whenever the popup is shown, by one that also
        // restores the window's alpha.
        popupWindow.setOnDismissListener(() -> {
            leftListView.setSelection(0);
            rightListView.setSelection(0);
        });
        // firstList must already be set, which showScreenConditions does just before calling this
        // method.
        leftAdapter = new ChooseFirstAdapter(this, firstList);
        leftListView.setAdapter(leftAdapter);
        secondList = new ArrayList<>();
        // The right list starts with the first group's entries, matching the left list's initial
        // row; with no groups it starts empty.
        if (!firstList.isEmpty()) {
            secondList.addAll(firstList.get(0).getSecondList());
        }

        // Picking an entry closes the popup, stores its id as a brand or a category, then
        // re-queries with all current filters and sort.
        rightAdapter = new ChooseSecondAdapter(this, secondList, (position, chooseSecondAfterHomeSearch) -> {
            popupWindow.dismiss();
            if (chooseSecondAfterHomeSearch.isBelongBrand()) {
                brandId = Integer.valueOf(chooseSecondAfterHomeSearch.getId());
            } else {
                categoryId = Integer.valueOf(chooseSecondAfterHomeSearch.getId());
            }
            ((SearchWaresPresenter) getPresenter()).filterSearchWares(searchKeyword, brandId, categoryId, sortField, sortOrder);
        });
        rightListView.setAdapter(rightAdapter);
        // The right list is refilled only when the tapped group differs from the selected one; a
        // group whose entry list is null or empty gives an empty right list.
        leftListView.setOnItemClickListener((parent, view, position, id) -> {
            ChooseFirstAdapter adapter = (ChooseFirstAdapter) parent.getAdapter();
            if (adapter.getSelectedPosition() != position) {
                adapter.setSelectedPosition(position);
                adapter.notifyDataSetChanged();
                List<ChooseSecondAfterHomeSearch> sList = firstList.get(position).getSecondList();
                if (sList != null && sList.size() > 0) {
                    updateSecondList(sList);
                } else {
                    updateSecondList(new ArrayList());
                }
            }
        });
    }

    //更新右侧列表
    private void updateSecondList(List<ChooseSecondAfterHomeSearch> secondAfterHomeSearches) {
        // The list is refilled in place, so secondList stays the same object that was given to
        // rightAdapter's constructor.
        secondList.clear();
        secondList.addAll(secondAfterHomeSearches);
        rightAdapter.notifyDataSetChanged();
    }

    //获取排序的字段名称
    public String getSortField() {
        // The checks run in the order sales, price, popularity; since onSortClick leaves at most
        // one state non-zero, only that state decides the field, and with all three at 0 the
        // result is "".
        if (salesSortState != 0) {
            return "sales_volume";
        }
        if (priceSortState != 0) {
            return "price";
        }
        if (popularitySortState != 0) {
            return "attention_Count";
        }
        return "";
    }

    //获取排序的顺序
    public String getSortOrder() {
        // State 1 maps to "desc" and 2 to "asc"; with all three at 0 the result is "".
        if (salesSortState == 1 || priceSortState == 1 || popularitySortState == 1) {
            return "desc";
        }
        if (salesSortState == 2 || priceSortState == 2 || popularitySortState == 2) {
            return "asc";
        }
        return "";
    }

    @OnClick({R.id.iv_bar_right, R.id.rl_choose, R.id.tv_search, R.id.iv_back})
    public void click(View v) {
        // tv_search has no case of its own and falls through, so tapping the search text closes
        // this screen just like the back button.
        switch (v.getId()) {
            case R.id.tv_search:
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.iv_bar_right://更多
                // Menu entries 0, 2 and 3 have actions; entry 1 and any other position do nothing.
                new MenuPopup(this, position -> {
                    switch (position) {
                        case 0: //首页
                            finish();
                            break;
                        case 2: //消息
                            navigateTo(MessageActivity.class);
                            break;
                        case 3: //足迹
                            navigateTo(FootPrintActivity.class);
                            break;
                        default:
                            break;
                    }
                }).toggle(ivBarRight);
                break;
            case R.id.rl_choose://决定筛选
                // popupWindow is null until showScreenConditions has delivered the filter groups,
                // so the tap is ignored until then.
                if (popupWindow == null) {
                    break;  //筛选条件尚未加载
                }
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    popupWindow.showAsDropDown(findViewById(R.id.rl_choose));
                    popupWindow.setAnimationStyle(-1);
                    // The window is dimmed to half while the popup is open. The dismiss listener
                    // set just below restores full alpha and returns both lists to the top.
                    setWindowAlpha(0.5f);
                    popupWindow.setOnDismissListener(() -> {
                        leftListView.setSelection(0);
                        rightListView.setSelection(0);
                        setWindowAlpha(1.0f);
                    });
                }
                break;
        }
    }

    @Override
    public void showScreenConditions(List<ScreenConditionBySearch.Rows> rows) {
        // Each group becomes one left-side entry and its sub-rows become its right-side entries;
        // entries of the group at index 0 are flagged as brands and all others as categories,
        // which decides whether a pick sets brandId or categoryId.
        firstList = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            ScreenConditionBySearch.Rows parentRows = rows.get(i);
            List<ChooseSecondAfterHomeSearch> chooseSecondAfterHomeSearches = new ArrayList<>();
            for (ScreenConditionBySearch.Rows.RowsSon rowsSon : parentRows.getRows()) {
                if (i == 0) {
                    //i=0为品牌
                    chooseSecondAfterHomeSearches.add(new ChooseSecondAfterHomeSearch(rowsSon.getId(), rowsSon.getName(), true));
                } else {
                    chooseSecondAfterHomeSearches.add(new ChooseSecondAfterHomeSearch(rowsSon.getId(), rowsSon.getName(), false));
                }
            }
            firstList.add(new ChooseFirstAfterHomeSearch(parentRows.getId(), parentRows.getName(), chooseSecondAfterHomeSearches));
        }
        // The popup is rebuilt from the new firstList each time conditions arrive.
        initPopupWindow();
    }

    @Override
    public void showWaresList(List<WaresListModel> searchWaresList) {
        // Stops the pull-to-refresh spinner, if it is running, once fresh results arrive.
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        // Replaces the adapter's data, so the next load-more offset restarts from this page's
        // size.
        waresAdapter.setNewData(searchWaresList);
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void showMoreWaresList(List<WaresListModel> searchWaresList) {
        // Appends the page after the wares already shown and then clears the adapter's loading
        // state, so the next scroll to the end can ask for another page.
        waresAdapter.addData((Collection) searchWaresList);
        waresAdapter.loadMoreComplete();
    }

    @Override
    public void showLoading() {
        // Calls the adapter's loadMoreEnd, which switches its load-more footer to the end state.
        waresAdapter.loadMoreEnd();
    }

    @Override
    public void hideLoading() {
        // Calls the adapter's loadMoreFail, which shows tv_loadfail in the load-more footer.
        waresAdapter.loadMoreFail();
    }

    @Override
    public void onFirstVisible() {
        // Switches the whole list area to MultiStateView's error state.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    @Override
    protected void onDestroy() {
        // Clears the pending delayed filter request, so it cannot call the presenter after this
        // screen is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    @Subscribe
    public void onEvent(String event) {
        // Only the exact string "return_home" closes this screen; any other string event is
        // ignored.
        if ("return_home".equals(event)) {
            finish();
        }
    }
}
