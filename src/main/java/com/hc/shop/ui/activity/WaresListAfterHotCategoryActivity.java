/*
 * Shows a product list filtered by one entry parameter, which the user can sort and narrow further
 * with a side drawer of filter conditions. start and startWithParams put the entry type and
 * parameter in the intent. onCreate maps them to one filter field through setFilterByType, which
 * asks the presenter for conditions. When conditions reach showScreenConditions they fill the
 * drawer adapter and the first page is requested. List results come back through
 * showWaresListWithTitle and showMoreWaresList. The filter and sort strings are shared state, so
 * sorting, refresh, paging and the drawer's confirm all query with the same current values.
 */
package com.hc.shop.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hc.shop.R;
import com.hc.shop.adapter.HotCategoryFilterAdapter;
import com.hc.shop.adapter2.WaresListAfterHotCategory2Adapter;
import com.hc.shop.manager.util.ListDividerDecoration;
import com.hc.shop.model.ScreenConditionByHotCategoryModel2;
import com.hc.shop.model.WaresListAfterHotCategoryModel2;
import com.hc.shop.presenter2.HotCategoryPresenter;
import com.hc.shop.ui.view.HotCategoryWaresView;
import com.hc.shop.utils.ListUtils;
import com.kennyc.view.MultiStateView;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.activity.NavigableActivity;

import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class WaresListAfterHotCategoryActivity extends NavigableActivity implements View.OnClickListener,
        HotCategoryWaresView {

    @Bind(R.id.tv_bar_title)
    TextView tvTitle;
    @Bind(R.id.iv_bar_right)
    ImageView ivBarRight;

    @Bind(R.id.rl_sales_volume)
    RelativeLayout rlSalesVolume;
    @Bind(R.id.tv_sales_volume)
    TextView tv_sales_Volume;
    @Bind(R.id.rl_price)
    RelativeLayout rlPrice;
    @Bind(R.id.iv_price)
    ImageView ivPrice;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.rl_choose) RelativeLayout rlChoose;
    @Bind(R.id.view_choose) View viewChoose;

    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @Bind(R.id.multi_state_view)
    MultiStateView multiStateView;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    private LinearLayout selectLayout;
    private DrawerLayout drawerLayout;
    private ListView filterListView;
    private HotCategoryFilterAdapter screenConditionAdapter;

    private WaresListAfterHotCategory2Adapter waresListAdapter;
    /**
     * Read by getSortField and getSortOrder; sortBy resets the states of the headers that were not
     * clicked to 0.
     */
    private int salesSortState = 0;  //0 -- 1 desc, 2 -- asc
    private int popularitySortState = 0;
    private int priceSortState = 0;

    /**
     * intentId chooses which filter field intentParam fills in setFilterByType.
     */
    private int intentId;
    private String intentName;
    private String intentParam;
    private String idParam;
    /**
     * These prev values are set by setFilterByType. buildFilterIds and the reset button start
     * again from them, so each confirm replaces the last drawer selection instead of adding to it.
     */
    private String prevProdTypeId;
    private String prevProdTypeSecIds;
    private String prevSpecValueIds;
    private String prevProdBrandIds;
    /**
     * These are the current filter and sort strings passed to every presenter request. The id
     * fields hold comma-separated values built by buildFilterIds.
     */
    private String prodTypeId;
    private String categoryId;
    private String prodTypeSecIds;
    private String speciValueIds;
    private String prodBrandIds;
    private String extraFilterIds;
    private String sortField;
    private String sortOrder;
    private String carSeriesId;

    /**
     * Holds the conditions last delivered to showScreenConditions. buildFilterIds indexes into
     * this list with the keys of the adapter's selection maps, so it must stay in step with the
     * adapter.
     */
    private List<ScreenConditionByHotCategoryModel2> screenConditions;

    /**
     * start writes only EXTRA_ID and startWithParams writes only the other three, so onCreate
     * falls back to defaults for whichever extras are absent.
     */
    private static final String EXTRA_ID = "id";
    private static final String EXTRA_INTENT_ID = "intentid";
    private static final String EXTRA_INTENT_PARAMS = "intentidparams";
    private static final String EXTRA_INTENT_NAME = "intentname";
    @Override
    protected PresenterWrapper createPresenter() {
        return newPresenter();
    }

    /**
     * Only an id is passed, so onCreate finds no intent id and uses type 5 with a null parameter.
     */
    public static void start(Activity activity, int id) {
        Intent intent = new Intent(activity, WaresListAfterHotCategoryActivity.class);
        intent.putExtra(EXTRA_ID, id);
        activity.startActivity(intent);
    }
    /**
     * intentname becomes the title only when idparams is non-empty.
     */
    public static void startWithParams(Activity activity, int id,String idparams, String intentname){
        Intent intent = new Intent(activity,WaresListAfterHotCategoryActivity.class);
        intent.putExtra(EXTRA_INTENT_ID,id);
        intent.putExtra(EXTRA_INTENT_PARAMS,idparams);
        intent.putExtra(EXTRA_INTENT_NAME,intentname);
        activity.startActivity(intent);

    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wares_list_after_hot_brand);
        tvTitle.setText(getString(R.string.wares_list));
        // The list and the drawer are set up before setFilterByType starts the first request.
        initWaresList();
        initDrawer();
        idParam = String.valueOf(getIntent().getIntExtra(EXTRA_ID, 0));
        // Defaults to 5 when the activity was opened through start.
        intentId = getIntent().getIntExtra(EXTRA_INTENT_ID, 5);
        intentParam = getIntent().getStringExtra(EXTRA_INTENT_PARAMS);
        if (TextUtils.isEmpty(getIntent().getStringExtra(EXTRA_INTENT_PARAMS))) {
            tvTitle.setText(getString(R.string.wares_list));
        }else{
            intentName = getIntent().getStringExtra(EXTRA_INTENT_NAME);
            tvTitle.setText(intentName);
        }
        //首次打开加载获取全部的特征数据
        setFilterByType(intentId);
        // A placeholder adapter with no items, so the confirm button has an adapter to read before
        // showScreenConditions replaces it. It is not attached to filterListView.
        List<ScreenConditionByHotCategoryModel2.CategoryListBean> item = new ArrayList<>();
        screenConditionAdapter = new HotCategoryFilterAdapter(this, item);
    }


    private void initDrawer() {
        drawerLayout = (DrawerLayout) findViewById(R.id.drawlayout_select);
        selectLayout = (LinearLayout) findViewById(R.id.ll_select);
        // The view is inflated without a parent, so the params given to addView set its size:
        // content width and full height.
        View view = LayoutInflater.from(this).inflate(
                R.layout.drawlayout_choose_after_all_brand, null);
        selectLayout.addView(view, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        filterListView = (ListView) view.findViewById(R.id.lv_select);
        // The drawer starts closed.
        drawerLayout.closeDrawers();

        TextView tvReset = (TextView) view.findViewById(R.id.tv_reset);
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset clears spec values and brands and returns prodTypeId and prodTypeSecIds
                // to their opening values. carSeriesId keeps its value.
                // setFilterByType then restores the brand from intentParam for types 4 and 6 and
                // re-requests the conditions.
                prevSpecValueIds = null;
                speciValueIds = null;
                prodBrandIds = null;
                prodTypeId = prevProdTypeId;
                prodTypeSecIds = prevProdTypeSecIds;
                setFilterByType(intentId);
            }
        });
        TextView tvSure = (TextView) view.findViewById(R.id.tv_sure_draw);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the selection is empty the current ids stay as they were, so confirming with
                // nothing selected repeats the last query.
                List<Map<Integer, Set<Integer>>> select = screenConditionAdapter.getSelectedMaps();
                if (ListUtils.sizeOf(select) > 0){//选择的条件不为空
                    buildFilterIds(select);
                }
                // The drawer always closes, and the first page is then requested with the rebuilt
                // filters and the current sort.
                drawerLayout.closeDrawers();
                Log.d("dev","prodTypeId:" + prodTypeId
                        + ",prodTypeSecIds:"+prodTypeSecIds
                        + ",speciValueIds:"+speciValueIds
                        + ",prodBrandIds:"+prodBrandIds);
                ((HotCategoryPresenter) getPresenter()).filterByCategorySorted(sortField,sortOrder,prodTypeId,categoryId,prodTypeSecIds,speciValueIds,prodBrandIds,extraFilterIds,carSeriesId);
            }
        });
    }


    private void initWaresList() {
        rlSalesVolume.setOnClickListener(this);
        rlPrice.setOnClickListener(this);
        // Refresh reruns the same query as confirm; showWaresListWithTitle stops the spinner when
        // the result arrives.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((HotCategoryPresenter) getPresenter()).filterByCategorySorted(sortField,sortOrder,prodTypeId,categoryId,prodTypeSecIds,speciValueIds,prodBrandIds,extraFilterIds,carSeriesId);
            }
        });
        swipeRefresh.setColorSchemeColors(Color.rgb(244, 34, 32));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new ListDividerDecoration(this, LinearLayoutManager.VERTICAL));
        waresListAdapter = new WaresListAfterHotCategory2Adapter();
        waresListAdapter.openLoadAnimation();
        // i is the position in the adapter's data, so the clicked row's model id is passed to the
        // detail screen.
        waresListAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, i) -> {
            WaresDetailActivity.start(WaresListAfterHotCategoryActivity.this,
                    getString(R.string.wares_detail),
                    ((WaresListAfterHotCategoryModel2) waresListAdapter.getData().get(i)).getId(), 1);
        });
        recyclerView.setAdapter(waresListAdapter);
        waresListAdapter.setEnableLoadMore(true);
        // Waits 500 ms, then asks for more using the number of rows already shown (for example 20)
        // together with the current filters and sort.
        waresListAdapter.setOnLoadMoreListener((BaseQuickAdapter.RequestLoadMoreListener) () -> {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ((HotCategoryPresenter) getPresenter()).filterByCategoryPaged(waresListAdapter.getData().size(),sortField,sortOrder,prodTypeId,categoryId,prodTypeSecIds,speciValueIds,prodBrandIds,extraFilterIds,carSeriesId);
                }
            },500);
        });
        // A custom footer whose loading and load-failed states use views from
        // list_loadmore_layout.
        waresListAdapter.setLoadMoreView(new com.chad.library.adapter.base.loadmore.LoadMoreView() {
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


    private void sortBy(int id) {
        // Clicks that come less than 1000 ms after the last accepted one are ignored, so a fast
        // double tap on price does not flip the order twice.
        if (System.currentTimeMillis() - lastClickTime > 1000) {
            lastClickTime = System.currentTimeMillis();
            // The price arrow is cleared on every accepted click, and only the price branch draws
            // it again.
            ivPrice.setImageDrawable(null);
            if (R.id.rl_sales_volume == id) {
                popularitySortState = 0;
                priceSortState = 0;

                tv_sales_Volume.setTextColor(getResources().getColor(R.color.color_red_f7201b));
                tvPrice.setTextColor(getResources().getColor(R.color.color_333333));
                sortField = "sales_volume";
                // Emptying sortOrder makes the next price click start at desc.
                sortOrder = "";
            } else if (R.id.rl_popularity == id) {
                salesSortState = 0;
                priceSortState = 0;

            } else if (R.id.rl_price == id) {
                tv_sales_Volume.setTextColor(getResources().getColor(R.color.color_black_333333));
                tvPrice.setTextColor(getResources().getColor(R.color.color_red_f7201b));
                salesSortState = 0;
                popularitySortState = 0;
                sortField = "price";
                // Price order cycles from empty or asc to desc, and from desc to asc. For example,
                // clicking sales, then price twice gives desc and then asc.
                if (TextUtils.isEmpty(sortOrder)) {
                    sortOrder = "desc";
                    ivPrice.setImageResource(R.mipmap.ic_arrow_sort_bottom);
                } else if ("asc".equals(sortOrder)) {
                    sortOrder = "desc";
                    ivPrice.setImageResource(R.mipmap.ic_arrow_sort_bottom);
                } else {
                    sortOrder = "asc";
                    ivPrice.setImageResource(R.mipmap.ic_arrow_sort_top);
                }
            }
            ((HotCategoryPresenter) getPresenter()).filterByCategorySorted(sortField,sortOrder,prodTypeId,categoryId,prodTypeSecIds,speciValueIds,prodBrandIds,extraFilterIds,carSeriesId);
       }
    }

    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 1.0 is fully opaque; smaller values make the whole window translucent.
        lp.alpha = alpha;
        this.getWindow().setAttributes(lp);
    }

    protected HotCategoryPresenter newPresenter() {
        return new HotCategoryPresenter(this);
    }

    public String getSortField() {
        // Sales is checked first, then price, then popularity, so the first non-zero state wins.
        // All zero gives an empty string.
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

    public String getSortOrder() {
        // A 1 in any state wins over a 2 in another. For example, priceSortState 2 with the others
        // 0 gives asc.
        if (salesSortState == 1 || priceSortState == 1 || popularitySortState == 1) {
            return "desc";
        }
        if (salesSortState == 2 || priceSortState == 2 || popularitySortState == 2) {
            return "asc";
        }
        return "";
    }

    /**
     * Time in milliseconds of the last sort click that sortBy accepted; the starting 0 lets the
     * first click through.
     */
    private long lastClickTime = 0l;

    @OnClick(value = {R.id.rl_choose, R.id.iv_back, R.id.iv_bar_right})
    public void click(View view) {
        // rl_choose opens the left drawer or closes it if it is open; iv_back finishes the
        // activity.
        switch (view.getId()) {
            case R.id.rl_choose:
                if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                    drawerLayout.closeDrawers();
                } else {
                    drawerLayout.openDrawer(Gravity.LEFT);
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }

    }

    @Override
    public void showScreenConditions(List<ScreenConditionByHotCategoryModel2> list) {
        // Every delivery of conditions also requests the first page with the current filters, so
        // the list is reloaded whenever conditions arrive.
        Log.d("dev","ScreenConditionByHotCategoryModel2:"+list.size());
        ((HotCategoryPresenter) getPresenter()).filterByCategorySorted(sortField,sortOrder,prodTypeId,categoryId,prodTypeSecIds,speciValueIds,prodBrandIds,extraFilterIds,carSeriesId);
        // An empty list keeps the previous adapter and screenConditions.
        if (list.size() != 0 && list != null) {
            screenConditions = list;
            List<ScreenConditionByHotCategoryModel2.CategoryListBean> item = new ArrayList<>();
            // The categories of all conditions are flattened into one item list for the adapter,
            // which also receives the full condition list.
            for (ScreenConditionByHotCategoryModel2 category : list) {
                item.addAll(category.getCategoryList());
            }

            screenConditionAdapter = new HotCategoryFilterAdapter(this, item);
            screenConditionAdapter.setScreenConditions(list);
            filterListView.setAdapter(screenConditionAdapter);

        }
    }


    @Override
    public void showWaresListWithTitle(List<WaresListAfterHotCategoryModel2> list, String title) {
        // Stops the spinner started by a pull to refresh.
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        if (list.size() > 0) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            // The empty state's tv_empty shows the title passed in with the result.
            TextView tv = (TextView) multiStateView.getView(MultiStateView.VIEW_STATE_EMPTY).findViewById(R.id.tv_empty);
            tv.setText(title);
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        }
        // setNewData replaces all rows, so the next load-more counts from the new size.
        waresListAdapter.setNewData(list);
    }


    @Override
    public void showMoreWaresList(List<WaresListAfterHotCategoryModel2> list) {
        // Appends the page and marks loading complete, so reaching the end again can trigger the
        // next page.
        waresListAdapter.addData((Collection) list);
        waresListAdapter.loadMoreComplete();
    }

    @Override
    public void showLoading() {
        // Tells the adapter that load-more has ended.
        waresListAdapter.loadMoreEnd();
    }

    @Override
    public void hideLoading() {
        // Switches the footer to its failed view, tv_loadfail.
        waresListAdapter.loadMoreFail();
    }

    @Override
    public void onFirstVisible() {
        // Shows the error state of multiStateView.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    @Override
    @Subscribe
    public void onEvent(String event) {
        // Any other string event is ignored.
        if ("return_home".equals(event)) {
            finish();
        }
    }

    public void setFilterByType(int idParam) {
        // Each type writes intentParam into one filter field; types 2 to 6 also record it as the
        // opening value. Types 1, 7 and 8 get no opening copy, so reset and confirm leave
        // categoryId and carSeriesId as set. Any other type sets nothing but still sends the
        // request.
        switch (idParam){
            case 1:
                categoryId = intentParam;
                break;
            case 2:
                prodTypeId = intentParam;
                prevProdTypeId = prodTypeId;
                break;
            case 3:
                prodTypeSecIds = intentParam;
                prevProdTypeSecIds = prodTypeSecIds;
                break;
            case 4:
                prodBrandIds = intentParam;
                prevProdBrandIds = prodBrandIds;
                break;
            case 5:
                prodTypeSecIds = intentParam;
                prevProdTypeSecIds = prodTypeSecIds;
                break;
            case  6:
                prodBrandIds = intentParam;
                prevProdBrandIds = prodBrandIds;
                break;
            case 7:
                carSeriesId = intentParam;
                Log.d("dev","carSeriesId："+carSeriesId);
                break;
            case 8:
                carSeriesId = intentParam;
                break;
            default:
                break;
        }
        // Records the spec values in effect when the conditions are requested.
        prevSpecValueIds = speciValueIds;
        ((HotCategoryPresenter) getPresenter()).filterByCategory(prodTypeId, categoryId, prodTypeSecIds, speciValueIds, prodBrandIds, extraFilterIds, carSeriesId);
    }


    public void buildFilterIds(List<Map<Integer, Set<Integer>>> filters) {
        // Brands and spec values are rebuilt from this selection only. prodTypeId and
        // prodTypeSecIds are rebuilt from their opening values plus this selection; e.g. "5"
        // plus value 9 gives "5,9" on every confirm.
        prodBrandIds = null;
        speciValueIds = null;
        prodTypeId = prevProdTypeId;
        prodTypeSecIds = prevProdTypeSecIds;

        // The outer index is the adapter group. Each key of its map is an index into
        // screenConditions, and each value is an index into the chosen category's value list.
        for (int groupIndex = 0; groupIndex < filters.size(); groupIndex++) {
            for (Integer filterIndex : filters.get(groupIndex).keySet()) {
                ScreenConditionByHotCategoryModel2 filter = screenConditions.get(filterIndex);
                // The condition's paramKey decides which id string its values join; other keys
                // fall through the switch and are ignored.
                String type = filter.getParamKey();
                // childIndexOf gives the category of the condition that this group's values come
                // from.
                List<ScreenConditionByHotCategoryModel2.CategoryListBean.ValueListBean>  values =
                        filter.getCategoryList().get(screenConditionAdapter.childIndexOf(groupIndex)).getValueList();

                for (Integer valueIndex : filters.get(groupIndex).get(filterIndex)) {

                    ScreenConditionByHotCategoryModel2.CategoryListBean.ValueListBean value = values.get(valueIndex);
                    switch (type) {
                        case "prodTypeId":
                            // An empty field takes the value alone, because the added comma is cut
                            // off again; otherwise a comma and the value are appended. For
                            // example, brand values 3 then 7 give "3" and then "3,7", in the set's
                            // iteration order.
                            if (TextUtils.isEmpty(prodTypeId)) {
                                prodTypeId = value.getKeyValue() + ",";
                                prodTypeId = prodTypeId.substring(0, prodTypeId.length() - 1);
                            } else {
                                prodTypeId += ("," + value.getKeyValue());
                            }
                            break;
                        case "prodTypeSecIds":
                            if (TextUtils.isEmpty(prodTypeSecIds)) {
                                prodTypeSecIds = value.getKeyValue() + ",";
                                prodTypeSecIds = prodTypeSecIds.substring(0, prodTypeSecIds.length() - 1);
                            } else {
                                prodTypeSecIds += ("," + value.getKeyValue());
                            }
                            break;
                        case "speciValueIds":
                            if (TextUtils.isEmpty(speciValueIds)) {
                                speciValueIds = value.getKeyValue() + ",";
                                speciValueIds = speciValueIds.substring(0, speciValueIds.length() - 1);
                            } else {
                                speciValueIds += ("," + value.getKeyValue());
                            }
                            break;
                        case "prodBrandIds":
                            if (TextUtils.isEmpty(prodBrandIds)) {
                                prodBrandIds = value.getKeyValue() + ",";
                                prodBrandIds = prodBrandIds.substring(0, prodBrandIds.length() - 1);
                            } else {
                                prodBrandIds += ("," + value.getKeyValue());
                            }
                            break;
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Only the two sort headers are registered with this listener, in initWaresList; both pass
        // their id to sortBy.
        switch (view.getId()) {
            case R.id.rl_sales_volume:
                sortBy(view.getId());
                break;
            case R.id.rl_price:
                sortBy(view.getId());
                break;
            default:
                break;
        }
    }
}
