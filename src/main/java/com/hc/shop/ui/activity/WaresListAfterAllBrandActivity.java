/*
 * Shows goods as a paged list that can be sorted and filtered. onCreate reads typeSecIds and
 * searchName from the Intent, asks the presenter for the filter conditions, and half a second
 * later asks for the first sorted page. The presenter answers through the AllBrandWaresView
 * callbacks, which either fill the RecyclerView adapter or build the filter popup.
 * Pull-to-refresh, a sort tab and the popup's confirm button all reload with the same shared
 * state: typeSecIds, searchName, screenIds, sortField and sortOrder. Load-more requests also pass
 * the current item count, and their results are appended rather than replacing the list.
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
import com.hc.shop.adapter2.AllBrandFirstAdapter;
import com.hc.shop.adapter2.AllBrandSecondAdapter;
import com.hc.shop.adapter2.WaresListAfterAllBrandAdapter;
import com.hc.shop.bean.wareslist.ChooseFirstAfterAllBrandModel;
import com.hc.shop.bean.wareslist.ChooseSecondAfterAllBrandModel;
import com.hc.shop.presenter2.AllBrandPresenter;
import com.hc.shop.manager.util.ListDividerDecoration;
import com.hc.shop.manager.util.ScreenUtils;
import com.hc.shop.manager.util.ShopUtils;
import com.hc.shop.manager.widget.MenuPopup;
import com.hc.shop.model.ScreenConditionByAllBrandModel;
import com.hc.shop.model.WaresListAfterAllBrandModel;
import com.hc.shop.ui.view.AllBrandWaresView;
import com.kennyc.view.MultiStateView;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.activity.NavigableActivity;

import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 功能：品牌热售商品列表
 */
public class WaresListAfterAllBrandActivity extends NavigableActivity implements AllBrandWaresView {
    /**
     * Intent extra keys shared by start, which writes them, and onCreate, which reads them back.
     */
    private static final String searchNameKey = "searchName";
    private static final String typeSecIdsKey = "typeSecIds";
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @Bind(R.id.multi_state_view)
    MultiStateView multiStateView;
    @Bind(R.id.tv_bar_title)
    TextView tvTitle;
    @Bind(R.id.iv_bar_right)
    ImageView ivBarRight;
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
    @Bind(R.id.rl_choose)
    RelativeLayout rlChoose;
    @Bind(R.id.view_choose)
    View viewChoose;
    /**
     * Each sort tab cycles through 0 (unsorted), 1 (descending, down arrow) and 2 (ascending, up
     * arrow). Tapping one tab resets the other two to 0, so after any tap at most one of these is
     * non-zero.
     */
    private int salesSortState = 0;
    private int popularitySortState = 0;
    private int priceSortState = 0;

    /**
     * The current sort, sent with every list request. Before any tab is tapped the field is empty
     * and the order is asc; onSortTabClick recomputes both from the three states.
     */
    public String sortField = "";
    public String sortOrder = "asc";
    public Integer selectedId = null;

    /**
     * Filter ids chosen in the popup. Null until the confirm button sets them, and kept after the
     * popup's selections are cleared.
     */
    private Integer[] screenIds=null;
    private long lastClickTime = 0;//快速点击

    private WaresListAfterAllBrandAdapter waresAdapter;
    private PopupWindow popupWindow;
    private ListView leftListView;
    private ListView rightListView;
    private AllBrandFirstAdapter firstAdapter;
    private AllBrandSecondAdapter secondAdapter;
    /**
     * firstList holds one entry per filter condition together with its values. secondList is the
     * single list instance given to secondAdapter and is refilled in place when another condition
     * is picked.
     */
    private List<ChooseFirstAfterAllBrandModel> firstList;
    private List<ChooseSecondAfterAllBrandModel> secondList;
    private Integer searchName;
    private int[] typeSecIds;
    /**
     * Runs the delayed first list request; its pending callbacks are removed in onDestroy.
     */
    private final Handler handler = new Handler();

    @Override
    protected PresenterWrapper createPresenter() {
        return newPresenter();
    }

    /**
     * Both values travel as Intent extras under the keys above. onCreate reads searchName back
     * with a default of 0.
     */
    public static void start(Activity activity, int[] typeSecIds, Integer searchName) {
        Intent intent = new Intent(activity, WaresListAfterAllBrandActivity.class);
        intent.putExtra(searchNameKey, searchName);
        intent.putExtra(typeSecIdsKey, typeSecIds);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wares_list_after_hot_brand);
        tvTitle.setText(getString(R.string.wares_list));

        // Runs before any presenter request so that waresAdapter exists before a callback can
        // deliver data into it.
        initListeners();

        searchName = getIntent().getIntExtra(searchNameKey, 0);
        typeSecIds = getIntent().getIntArrayExtra(typeSecIdsKey);
        ((AllBrandPresenter) getCallback()).filterByBrand(typeSecIds, searchName);//初始化筛选条件
        // Requests the sorted list 500 ms after the filter conditions, with the same typeSecIds
        // and searchName. screenIds is still null at this point, so the first page carries no
        // popup filter.
        handler.postDelayed(() -> {//展示分页列表
            ((AllBrandPresenter) getCallback()).filterByBrandSorted(typeSecIds, searchName, screenIds, sortField, sortOrder);
        }, 500);
    }

    /**
     * Sets up the sort tabs, pull-to-refresh, and the list adapter with its paging. Called once
     * from onCreate.
     */
    private void initListeners() {
        rlSalesVolume.setOnClickListener(v -> {
            onSortTabClick(v.getId());
        });
        rlPpularity.setOnClickListener(v -> {
            onSortTabClick(v.getId());
        });
        rlPrice.setOnClickListener(v -> {
            onSortTabClick(v.getId());
        });

        //刷新
        swipeRefresh.setOnRefreshListener(() -> {
            ((AllBrandPresenter) getCallback()).filterByBrandSorted(typeSecIds, searchName, screenIds, sortField, sortOrder);
        });

        swipeRefresh.setColorSchemeColors(Color.rgb(0xf4, 0x22, 0x20));
        //分页
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new ListDividerDecoration(this, 1));

        waresAdapter = new WaresListAfterAllBrandAdapter();
        waresAdapter.openLoadAnimation();
        // Only the actv_affiliate child view reacts; clicks on other child views fall through the
        // switch.
        waresAdapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) (adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.actv_affiliate:
                    navigateTo(NearByAffiliateActivity.class);
                    break;
            }
        });
        // Opens the detail screen for the tapped item, passing its id and the tag type that
        // ShopUtils derives from the item.
        waresAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            WaresDetailActivity.start(this,
                    getString(R.string.wares_detail),
                    waresAdapter.getData().get(position).getId(),
                    ShopUtils.getProductTagType(waresAdapter.getItem(position)));
        });
        recyclerView.setAdapter(waresAdapter);
        waresAdapter.setEnableLoadMore(true);
        // The offset is the number of items already loaded: with 20 shown, the next request starts
        // at 20. The results come back through showMoreWaresList.
        waresAdapter.setOnLoadMoreListener(() -> {//加载更多
            ((AllBrandPresenter) getCallback()).filterByBrandPaged(
                    waresAdapter.getData().size(), typeSecIds, searchName, screenIds, sortField, sortOrder);
        }, recyclerView);
        // Maps the load-more footer's loading and failure states to views inside
        // list_loadmore_layout.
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

    /**
     * Handles a sort tab tap. It ignores the tap if the last accepted one was under a second ago,
     * updates the three states and the arrow icons, recomputes sortField and sortOrder, and
     * reloads the first page with the current filter.
     */
    private void onSortTabClick(int clickId) {
        //防止快速点击
        if (System.currentTimeMillis() - lastClickTime > 1000) {
            lastClickTime = System.currentTimeMillis();
        } else {
            // A rejected tap leaves lastClickTime unchanged. So after an accepted tap at 5000 ms,
            // taps at 5600 and 5900 are dropped and one at 6100 is accepted.
            return;
        }
        // All three arrows are cleared first; only the tapped tab's arrow is set again below.
        ivSalesVolume.setImageDrawable(null);
        ivPpularity.setImageDrawable(null);
        ivPrice.setImageDrawable(null);
        //销量
        if (R.id.rl_sales_volume == clickId) {
            popularitySortState = 0;
            priceSortState = 0;
            // Tapping never returns a state to 0. The first tap moves it from 0 to 1, after which
            // it alternates between 1 and 2.
            if (salesSortState == 0) {
                salesSortState = 1;
                ivSalesVolume.setImageResource(R.mipmap.ic_arrow_sort_bottom);
            } else if (salesSortState == 1) {
                salesSortState = 2;
                ivSalesVolume.setImageResource(R.mipmap.ic_arrow_sort_top);
            } else {
                salesSortState = 1;
                ivSalesVolume.setImageResource(R.mipmap.ic_arrow_sort_bottom);
            }
        }
        //人气
        else if (R.id.rl_popularity == clickId) {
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
        }
        //价格
        else if (R.id.rl_price == clickId) {
            salesSortState = 0;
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
        // Both are read back from the states just set. A second tap on price makes priceSortState
        // 2, so sortField becomes price and sortOrder asc.
        sortField = getSortField();
        sortOrder = getSortOrder();
        ((AllBrandPresenter) getCallback()).filterByBrandSorted(typeSecIds, searchName, screenIds, sortField, sortOrder);
    }

    /**
     * Dims or restores the whole activity window: 0.5 while the filter popup is open, 1.0 when it
     * closes.
     */
    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = alpha;
        getWindow().setAttributes(params);
    }

    /**
     * 初始化筛选弹出窗
     */
    private void initChoosePopup() {
        // With no filter conditions the choose button is hidden and no popup is created. The
        // rl_choose case in click checks popupWindow for null.
        if (firstList == null || firstList.size() <= 0) {
            rlChoose.setVisibility(View.GONE);
            return;
        }
        // The popup is rebuilt from firstList each time conditions arrive, replacing any earlier
        // popup and both adapters.
        popupWindow = new PopupWindow(this);
        View contentView = LayoutInflater.from(this)
                .inflate(R.layout.popupwindow_choose_after_all_brand, null);
        leftListView = (ListView) contentView
                .findViewById(R.id.pop_listview_left);
        rightListView = (ListView) contentView
                .findViewById(R.id.pop_listview_right);
        // Clears the marked values in both columns without touching screenIds, so the current list
        // keeps its filter until confirm is pressed.
        contentView.findViewById(R.id.tv_clear).setOnClickListener(v -> {
            secondAdapter.clearSelections();
            secondAdapter.notifyDataSetChanged();
            firstAdapter.clearSelections();
            firstAdapter.notifyDataSetChanged();
        });
        contentView.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            popupWindow.dismiss();
            // The presenter derives screenIds from the first column's items. The list then reloads
            // with the current sort, and the selections are cleared afterwards for the next
            // opening.
            screenIds = ((AllBrandPresenter) getCallback()).getSelectedBrandIds(firstAdapter.getItems());
            ((AllBrandPresenter) getCallback()).filterByBrandSorted(typeSecIds, searchName, screenIds, sortField, sortOrder);
            secondAdapter.clearSelections();
            secondAdapter.notifyDataSetChanged();
            firstAdapter.clearSelections();
            firstAdapter.notifyDataSetChanged();
        });
        popupWindow.setContentView(contentView);
        popupWindow.setBackgroundDrawable(new PaintDrawable());
        // 点击外面其它地方消失
        popupWindow.setFocusable(true);
        // Half the screen height in integer pixels, for example 1921 px gives 960. The width spans
        // the screen.
        popupWindow.setHeight(ScreenUtils.getScreenHeight(this) * 1 / 2);
        popupWindow.setWidth(ScreenUtils.getScreenWidth(this));
        popupWindow.setOnDismissListener(() -> {
            // 列表回到顶部
            leftListView.setSelection(0);
            rightListView.setSelection(0);
        });

        // 第一列的数据
        firstAdapter = new AllBrandFirstAdapter(this, firstList);
        leftListView.setAdapter(firstAdapter);

        // The right column starts with the first condition's values; the guard above ensures index
        // 0 exists.
        secondList = new ArrayList<>();
        secondList.addAll(firstList.get(0).getSecondList());
        // Picking a value first clears the right column's other choices, so at most one shown
        // value is marked. Both columns are then redrawn.
        secondAdapter = new AllBrandSecondAdapter(this, secondList, (position, chooseModel) -> {
            secondAdapter.clearSelections();
            secondList.get(position).setSelect(true);
            secondAdapter.notifyDataSetChanged();
            firstAdapter.notifyDataSetChanged();
        });
        rightListView.setAdapter(secondAdapter);

        // 第一列的监听
        leftListView.setOnItemClickListener((parent, view, position, id) -> {
            AllBrandFirstAdapter adapter = (AllBrandFirstAdapter) parent.getAdapter();
            // Re-tapping the selected condition does nothing. Tapping another one selects it, and
            // its values replace the right column, or an empty list if it has none.
            if (adapter.getSelectedPosition() != position) {
                adapter.setSelectedPosition(position);
                adapter.notifyDataSetChanged();
                List<ChooseSecondAfterAllBrandModel> chooseSecondList = firstList.get(position).getSecondList();
                if (null != chooseSecondList && chooseSecondList.size() > 0) {
                    showSecondList(chooseSecondList);
                } else {
                    showSecondList(new ArrayList<>());
                }
            }
        });
    }

    /**
     * Refills secondList in place because secondAdapter holds this same instance; assigning a new
     * list would leave the adapter showing the old one.
     */
    private void showSecondList(List<ChooseSecondAfterAllBrandModel> chooseSecondList) {
        secondList.clear();
        secondList.addAll(chooseSecondList);
        secondAdapter.notifyDataSetChanged();
    }

    /**
     * Protected so it can be overridden. The casts to AllBrandPresenter throughout this class
     * require it to return that type.
     */
    protected AllBrandPresenter newPresenter() {
        return new AllBrandPresenter(this);
    }

    /**
     * Returns the field for whichever state is non-zero, checking sales, then price, then
     * popularity. If all are zero it returns an empty string.
     */
    public String getSortField() {
        String sortField = "";
        if (salesSortState != 0) {
            sortField = "sales_volume";
        } else if (priceSortState != 0) {
            sortField = "price";
        } else if (popularitySortState != 0) {
            sortField = "attention_Count";
        }
        return sortField;
    }

    /**
     * A state of 1 maps to desc and 2 to asc. If all are zero it returns an empty string, unlike
     * sortOrder's initial asc.
     */
    public String getSortOrder() {
        String sortOrder = "";
        if (salesSortState == 1 || priceSortState == 1 || popularitySortState == 1) {
            sortOrder = "desc";
        } else if (salesSortState == 2 || priceSortState == 2 || popularitySortState == 2) {
            sortOrder = "asc";
        }
        return sortOrder;
    }

    /**
     * Receives the clicks that the view binder forwards from its three views.
     */
    @OnClick({R.id.iv_bar_right, R.id.rl_choose, R.id.iv_back})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_bar_right:
                // Menu positions 0, 2 and 3 close this screen, open messages and open footprints
                // respectively; any other position is ignored.
                new MenuPopup(this, position -> {
                    switch (position) {
                        case 0:
                            finish();
                            break;
                        case 2:
                            navigateTo(MessageActivity.class);
                            break;
                        case 3:
                            navigateTo(FootPrintActivity.class);
                            break;
                        default:
                            break;
                    }
                }).toggle(ivBarRight);
                break;
            case R.id.rl_choose:
                // popupWindow stays null until non-empty conditions arrive, so until then the tap
                // is ignored.
                if (popupWindow == null) break;
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    // Shows the popup directly below the choose bar and dims the window to half
                    // until the popup is dismissed.
                    popupWindow.showAsDropDown(findViewById(R.id.rl_choose));
                    popupWindow.setAnimationStyle(-1);
                    setWindowAlpha(0.5f);
                    // Replaces the dismiss listener set in initChoosePopup, so it also returns
                    // both lists to the top.
                    popupWindow.setOnDismissListener(() -> {
                        leftListView.setSelection(0);
                        rightListView.setSelection(0);
                        setWindowAlpha(1.0f);
                    });
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void showLoading() {
        waresAdapter.loadMoreEnd();
    }

    @Override
    public void hideLoading() {
        waresAdapter.loadMoreFail();
    }

    @Override
    public void onFirstVisible() {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    /**
     * Turns each condition into a first-column entry holding its id, its name and its values as
     * second-column entries built from vId and paramValue. It then rebuilds the popup.
     */
    @Override
    public void showScreenConditions(List<ScreenConditionByAllBrandModel> data) {
        firstList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            ScreenConditionByAllBrandModel tmp = data.get(i);
            ArrayList<ChooseSecondAfterAllBrandModel> sons = new ArrayList<>();
            for (ScreenConditionByAllBrandModel.Son son : tmp.getList()) {
                sons.add(new ChooseSecondAfterAllBrandModel(son.getvId(), son.getParamValue()));
            }
            firstList.add(new ChooseFirstAfterAllBrandModel(tmp.getId(), tmp.getParamName(), sons));
        }
        initChoosePopup();
    }

    /**
     * Replaces the whole list, as for a first page or a refresh. It stops the refresh spinner and
     * shows the content or empty state depending on whether data has items.
     */
    @Override
    public void showWaresList(List<WaresListAfterAllBrandModel> data) {
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        if (data.size() > 0) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        }
        waresAdapter.setNewData(data);
    }

    /**
     * Appends a further page after the current items and ends the footer's loading state so that
     * another page can be requested.
     */
    @Override
    public void showMoreWaresList(List<WaresListAfterAllBrandModel> data) {
        waresAdapter.addData((Collection<WaresListAfterAllBrandModel>) data);
        waresAdapter.loadMoreComplete();
    }

    @Override
    protected void onDestroy() {
        // Drops the delayed first request if the screen closes within the 500 ms, so the presenter
        // is not called after destroy.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Closes this screen when the event bus posts the string return_home; other strings are
     * ignored.
     */
    @Override
    @Subscribe
    public void onEvent(String info) {
        if ("return_home".equals(info)) {
            finish();
        }
    }
}
