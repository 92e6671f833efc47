/*
 * Shows a product list for one search id with pull-to-refresh, paged loading, a three-way sort bar
 * and a two-level filter popup. onCreate reads the id from the intent, calls loadHotBrandWares,
 * and half a second later requests the list through filterHotBrand; the presenter answers through
 * the HotBrandWaresView callbacks. The sort states, sortField, sortOrder and selectedBrandId are
 * shared by every request path (refresh, sort click, filter pick and load more), so each path
 * reissues the query with the current choices. The popup exists only after showScreenConditions
 * has built firstLevelList, and until then the filter button does nothing.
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
import com.hc.shop.adapter2.HotBrandFirstAdapter;
import com.hc.shop.adapter2.HotBrandSecondAdapter;
import com.hc.shop.adapter2.WaresListAfterHotBrandAdapter;
import com.hc.shop.bean.wareslist.ChooseFirstAfterHotBrandModel;
import com.hc.shop.bean.wareslist.ChooseSecondAfterHotBrandModel;
import com.hc.shop.presenter2.HotBrandPresenter;
import com.hc.shop.manager.util.ListDividerDecoration;
import com.hc.shop.manager.util.ScreenUtils;
import com.hc.shop.manager.util.ShopUtils;
import com.hc.shop.manager.widget.MenuPopup;
import com.hc.shop.model.ScreenConditionBySearch;
import com.hc.shop.model.WaresListAfterHotBrandModel;
import com.hc.shop.ui.view.HotBrandWaresView;
import com.kennyc.view.MultiStateView;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.activity.NavigableActivity;

import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 商品列表 以及排序、筛选功能
 */

public class WaresListAfterHotBrandActivity extends NavigableActivity implements HotBrandWaresView {

    @Bind(R.id.tv_bar_title)
    TextView tvTitle;

    @Bind(R.id.iv_bar_right)
    ImageView ivBarRight;

    @Bind(R.id.rl_choose)
    RelativeLayout rlChoose;
    @Bind(R.id.rl_sales_volume)
    RelativeLayout rlSalesVolume;
    @Bind(R.id.rl_popularity)
    RelativeLayout rlPpularity;
    @Bind(R.id.rl_price)
    RelativeLayout rlPrice;

    @Bind(R.id.iv_sales_volume)
    ImageView ivSalesVolume;
    @Bind(R.id.iv_popularity)
    ImageView ivPpularity;
    @Bind(R.id.iv_price)
    ImageView ivPrice;

    @Bind(R.id.view_choose)
    View viewChoose;

    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @Bind(R.id.multi_state_view)
    MultiStateView multiStateView;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    //popupwindow
    private PopupWindow popupWindow;
    private ListView leftListView;
    private HotBrandFirstAdapter firstAdapter;
    private ListView rightListView;
    private HotBrandSecondAdapter secondAdapter;
    /**
     * Null until showScreenConditions fills it; initPopupWindow reads it.
     */
    private List<ChooseFirstAfterHotBrandModel> firstLevelList;
    /**
     * This same list object is handed to secondAdapter, so updateSecondList changes its contents
     * in place and never replaces it.
     */
    private List<ChooseSecondAfterHotBrandModel> secondLevelList;

    private WaresListAfterHotBrandAdapter waresAdapter;


    //标记排序点击状态
    //0代表不排序 1代表降序 2代表升序
    private int salesVolumeSortState = 0;
    /**
     * Same 0/1/2 meaning as salesVolumeSortState; handleSortClick resets the other two states to
     * 0, so at most one is non-zero after a click.
     */
    private int popularitySortState = 0;
    private int priceSortState = 0;
    /**
     * Recomputed only in handleSortClick, so until the first sort click every request sends an
     * empty field with "asc".
     */
    public String sortField = "";
    public String sortOrder = "asc";
    /**
     * Null means no filter is chosen; set when an item in the popup's right list is picked.
     */
    public Integer selectedBrandId = null;
    private int searchId;//搜索的关键词ID
    private boolean hasLoaded;
    private long lastClickTime = 0;
    /**
     * Carries the delayed first request; onDestroy clears it.
     */
    private final Handler handler = new Handler();


    /**
     * The int argument is stored under SEARCH_NAME and read back as searchId, with 0 as the
     * default.
     */
    public static void start(Activity context, int searchName) {
        Intent intent = new Intent(context, WaresListAfterHotBrandActivity.class);
        intent.putExtra(SEARCH_NAME, searchName);
        context.startActivity(intent);
    }

    /**
     * buildPresenter is protected, so the presenter type can be changed by overriding it.
     */
    @Override
    protected PresenterWrapper createPresenter() {
        return buildPresenter();
    }

    private static final String SEARCH_NAME = "searchName";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wares_list_after_hot_brand);
        tvTitle.setText(getString(R.string.wares_list));
        initViews();
        // The listeners set up in initViews read searchId when they run, not when they are
        // created, so reading it after initViews still reaches them.
        searchId = getIntent().getIntExtra(SEARCH_NAME, 0);

        ((HotBrandPresenter) getPresenter()).loadHotBrandWares(searchId);

        // The lambda reads selectedBrandId, sortField and sortOrder when it runs, 500 ms later, so
        // a sort click made before then is included.
        handler.postDelayed(() ->
                ((HotBrandPresenter) getPresenter()).filterHotBrand(searchId, selectedBrandId, sortField, sortOrder), 500);
    }

    private void initViews() {

        //### I. 头部的工具栏所用到的控件

        rlSalesVolume.setOnClickListener(view -> {
            // All three sort headers go to handleSortClick, which tells them apart by view id.
            handleSortClick(view.getId());
        });

        rlPpularity.setOnClickListener(view -> {
            handleSortClick(view.getId());
        });

        rlPrice.setOnClickListener(view -> {
            handleSortClick(view.getId());
        });

        //### II. 列表控件初始化

        //下拉刷新
        swipeRefresh.setOnRefreshListener(() -> ((HotBrandPresenter) getPresenter()).filterHotBrand(searchId,
                selectedBrandId, sortField, sortOrder));
        //设置刷新要显示的颜色
        swipeRefresh.setColorSchemeColors(Color.rgb(244, 34, 32));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        //设置分割线
        recyclerView.addItemDecoration(new ListDividerDecoration(this, 1));
        //初始化商品适配器
        waresAdapter = new WaresListAfterHotBrandAdapter();
        waresAdapter.openLoadAnimation();
        //链接线下商家
        waresAdapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) (adapter, view, position) -> {
            // Only the actv_affiliate child view reacts; clicks on other children are ignored.
            switch (view.getId()) {
                case R.id.actv_affiliate:
                    navigateTo(NearByAffiliateActivity.class);
                    break;
                default:
                    break;
            }
        });
        //跳整个商品详情
        waresAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            // The product id and the tag type both come from the item at the clicked position.
            WaresDetailActivity.start(WaresListAfterHotBrandActivity.this, getString(R.string.wares_detail),
                    waresAdapter.getData().get(position).getId(), ShopUtils.getProductTagType(waresAdapter.getItem(position)));
        });
        //设置列表的适配器
        recyclerView.setAdapter(waresAdapter);
        // The current item count is the paging offset: with 20 items shown, the next request
        // passes 20 along with the current sort and filter.
        waresAdapter.setEnableLoadMore(true);
        //加载更多 条不够 接着加载更多数据
        waresAdapter.setOnLoadMoreListener(() -> ((HotBrandPresenter) getPresenter()).filterHotBrandPaged(
                waresAdapter.getData().size(), searchId, selectedBrandId, sortField, sortOrder), recyclerView);

        //适配 加载更多
        waresAdapter.setLoadMoreView(new com.chad.library.adapter.base.loadmore.LoadMoreView() {
            // Loading and failure states use views from list_loadmore_layout.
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
                // Returns 0, so no view in the layout is named for the load-end state.
                return 0;
            }
        });
    }

    //提出排序点击的方法
    private void handleSortClick(int id) {
        //限定连续点击时间间隔 1s
        if (System.currentTimeMillis() - lastClickTime > 1000) {
            // A click less than 1000 ms after the last accepted one is dropped entirely, with no
            // icon change and no request.
            lastClickTime = System.currentTimeMillis();
            // All arrows are cleared first, so only the clicked column shows one afterwards.
            ivSalesVolume.setImageDrawable(null);
            ivPpularity.setImageDrawable(null);
            ivPrice.setImageDrawable(null);
            if (R.id.rl_sales_volume == id) {
                popularitySortState = 0;
                priceSortState = 0;
                // Each column cycles 0→1 (descending, down arrow)→2 (ascending, up arrow)→1;
                // clicking never returns it to 0. Three price clicks give desc, asc, desc.
                if (salesVolumeSortState == 0) {
                    salesVolumeSortState = 1;
                    ivSalesVolume.setImageResource(R.mipmap.ic_arrow_sort_bottom);
                } else if (salesVolumeSortState == 1) {
                    salesVolumeSortState = 2;
                    ivSalesVolume.setImageResource(R.mipmap.ic_arrow_sort_top);
                } else {
                    salesVolumeSortState = 1;
                    ivSalesVolume.setImageResource(R.mipmap.ic_arrow_sort_bottom);
                }
            } else if (R.id.rl_popularity == id) {
                salesVolumeSortState = 0;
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
            } else if (R.id.rl_price == id) {
                salesVolumeSortState = 0;
                popularitySortState = 0;
                if (priceSortState == 0) {
                    priceSortState = 1;
                    ivPrice.setImageResource(R.mipmap.ic_arrow_sort_bottom);
                } else if (priceSortState == 1) {
                    priceSortState = 2;
                    ivPrice.setImageResource(R.mipmap.ic_arrow_sort_top);
                } else {
                    priceSortState = 1;
                    ivPrice.setImageResource(R.mipmap.ic_arrow_sort_bottom);
                }
            }

            // Read after the states are updated; with only one state non-zero, a first price click
            // gives "price" and "desc".
            sortField = getSortField();
            sortOrder = getSortOrder();
            ((HotBrandPresenter) getPresenter()).filterHotBrand(searchId, selectedBrandId, sortField, sortOrder);
        }
    }

    /**
     * Dims or restores the whole activity window: 0.5 while the popup shows, 1 again on dismiss.
     */
    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp;
        lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Requires firstLevelList to be non-null, which holds because showScreenConditions builds it
     * just before calling this method. Each call creates a new PopupWindow and new adapters.
     */
    private void initPopupWindow() {
        popupWindow = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.popupwindow_choose_after_hot_brand, null);
        leftListView = (ListView) view.findViewById(R.id.pop_listview_left);
        rightListView = (ListView) view.findViewById(R.id.pop_listview_right);
        popupWindow.setContentView(view);
        // A background drawable together with focusable lets the popup close on an outside touch
        // or the back key.
        popupWindow.setBackgroundDrawable(new PaintDrawable());
        popupWindow.setFocusable(true);
        // Integer arithmetic: a 1920 px screen gives a 960 px popup.
        popupWindow.setHeight(ScreenUtils.getScreenHeight(this) * 1 / 2);
        popupWindow.setWidth(ScreenUtils.getScreenWidth(this));
        // This listener is replaced by the one set in click each time the popup is shown.
        popupWindow.setOnDismissListener(() -> {
            leftListView.setSelection(0);
            rightListView.setSelection(0);
        });
        firstAdapter = new HotBrandFirstAdapter(this, firstLevelList);
        leftListView.setAdapter(firstAdapter);


        // The right list starts with the first group's children, or stays empty when there are no
        // groups.
        secondLevelList = new ArrayList<>();
        if (!firstLevelList.isEmpty()) {
            secondLevelList.addAll(firstLevelList.get(0).getSecondList());
        }
        // Picking a brand closes the popup, records its id and requeries with the current sort.
        secondAdapter = new HotBrandSecondAdapter(this, secondLevelList, (position, model) -> {
            popupWindow.dismiss();
            selectedBrandId = model.getId();
            ((HotBrandPresenter) getPresenter()).filterHotBrand(searchId, selectedBrandId, sortField, sortOrder);
        });
        rightListView.setAdapter(secondAdapter);

        //设置listview 触发的事件
        leftListView.setOnItemClickListener((parent, view1, position, id) -> {
            HotBrandFirstAdapter adapter = (HotBrandFirstAdapter) parent.getAdapter();
            // Reselecting the current row does nothing; a new row switches the right list to that
            // group's children, or empties it when they are null or empty.
            if (adapter.getSelectedPosition() != position) {
                adapter.setSelectedPosition(position);
                adapter.notifyDataSetChanged();
                List<ChooseSecondAfterHotBrandModel> secondModels = firstLevelList.get(position).getSecondList();
                if (secondModels != null && secondModels.size() > 0) {
                    updateSecondList(secondModels);
                } else {
                    updateSecondList(new ArrayList<ChooseSecondAfterHotBrandModel>());
                }
            }
        });
    }


    /**
     * secondAdapter is notified after the shared list changes, so it redraws the new contents.
     */
    private void updateSecondList(List<ChooseSecondAfterHotBrandModel> models) {
        secondLevelList.clear();
        secondLevelList.addAll(models);
        secondAdapter.notifyDataSetChanged();
    }

    protected HotBrandPresenter buildPresenter() {
        return new HotBrandPresenter(this);
    }

    /**
     * Checks sales, then price, then popularity, and returns "" when none is active. The order
     * matters only if more than one state were non-zero.
     */
    public String getSortField() {
        if (salesVolumeSortState != 0) {
            return "sales_volume";
        } else if (priceSortState != 0) {
            return "price";
        } else if (popularitySortState != 0) {
            return "attention_Count";
        }
        return "";
    }


    /**
     * Returns "" when no column is active, unlike the field's starting value of "asc".
     */
    public String getSortOrder() {//1为降序 2为升序
        if (salesVolumeSortState == 1 || priceSortState == 1 || popularitySortState == 1) {
            return "desc";
        } else if (salesVolumeSortState == 2 || priceSortState == 2 || popularitySortState == 2) {
            return "asc";
        }
        return "";
    }


    @OnClick({R.id.iv_bar_right, R.id.rl_choose, R.id.iv_back})
    public void click(View v) {

        switch (v.getId()) {
            case R.id.iv_bar_right:
                // Menu position 0 closes this screen, position 3 opens footprints, and any other
                // position is ignored.
                MenuPopup popup = new MenuPopup(this, position -> {
                    switch (position) {
                        case 0:
                            finish();
                            break;
                        case 3:
                            navigateTo(FootPrintActivity.class);
                            break;
                        default:
                            break;
                    }
                });
                popup.toggle(ivBarRight);
                break;
            case R.id.rl_choose:
                // Stays null until showScreenConditions has run, so the click is ignored before
                // then.
                if (popupWindow == null) {
                    break;
                }
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    // Opens below the filter row and dims the window. The dismiss listener set
                    // next restores full alpha and scrolls both lists back to the top.
                    popupWindow.showAsDropDown(findViewById(R.id.rl_choose));
                    popupWindow.setAnimationStyle(-1);
                    setWindowAlpha(0.5f);
                    popupWindow.setOnDismissListener(() -> {
                        setWindowAlpha(1);
                        leftListView.setSelection(0);
                        rightListView.setSelection(0);
                    });
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }


    @Override
    public void showScreenConditions(List<ScreenConditionBySearch.Rows> rows) {
        // Each condition row becomes a first-level model, and its child rows become that model's
        // second-level models; the popup is then rebuilt from the new list.
        firstLevelList = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            ScreenConditionBySearch.Rows screenConditionRows = rows.get(i);
            List<ScreenConditionBySearch.Rows.RowsSon> sonList = screenConditionRows.getRows();
            List<ChooseSecondAfterHotBrandModel> hotBrandSecondModels = new ArrayList<>();
            for (ScreenConditionBySearch.Rows.RowsSon rowsSon : sonList) {
                ChooseSecondAfterHotBrandModel model = new ChooseSecondAfterHotBrandModel(
                        Integer.valueOf(rowsSon.getId()), rowsSon.getName());
                hotBrandSecondModels.add(model);
            }
            ChooseFirstAfterHotBrandModel firstModel =
                    new ChooseFirstAfterHotBrandModel(Integer.valueOf(screenConditionRows.getId()), screenConditionRows.getName(), hotBrandSecondModels);
            firstLevelList.add(firstModel);
        }
        initPopupWindow();
    }

    @Override
    public void showWaresList(List<WaresListAfterHotBrandModel> models) {

        // Replaces the whole list, which refresh and every requery need, and stops the refresh
        // spinner if it is running.
        if (swipeRefresh.isRefreshing()) {
            //刷新完成 隐藏刷新动画
            swipeRefresh.setRefreshing(false);
        }
        waresAdapter.setNewData(models);
        // An empty result switches the layout to its empty state instead of showing a blank list.
        if (models.size() > 0) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        }
    }

    @Override
    public void showMoreWaresList(List<WaresListAfterHotBrandModel> models) {
        // Appends the page, then marks load-more complete so the next scroll to the end can
        // trigger another page.
        waresAdapter.addData((Collection) models);
        waresAdapter.loadMoreComplete();
    }

    @Override
    public void showLoading() {
        // Marks load-more as ended, so no further pages are requested.
        waresAdapter.loadMoreEnd();
    }

    @Override
    public void hideLoading() {
        // Marks load-more as failed, which shows the tv_loadfail view.
        waresAdapter.loadMoreFail();
    }

    @Override
    public void onFirstVisible() {
        //多状态布局  显示错误状态
        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    @Override
    protected void onDestroy() {
        // Drops the pending delayed request so it cannot run after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    @Subscribe
    public void onEvent(String event) {
        // Calling equals on the literal also handles a null event; only "return_home" closes this
        // screen.
        if ("return_home".equals(event)) {
            finish();
        }
    }
}
