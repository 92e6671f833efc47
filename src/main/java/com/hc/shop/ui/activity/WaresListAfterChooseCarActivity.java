/*
 * Shows the products that fit one chosen car model, with a sort bar, a two-level filter popup and
 * a paged, pull-to-refresh list. Requests go through ChooseCarPresenter's filterByCar and
 * filterByCarPaged. Both pass the shared state carModelId, selectedBrandIds, selectedFilterId,
 * sortField and sortOrder, so each sort tap, filter pick, refresh or page load reuses whatever the
 * others last set. The presenter answers through the ChooseCarWaresView methods:
 * showScreenConditions builds the filter data and popup, showWaresList replaces the rows and
 * showMoreWaresList appends them. The filter popup exists only after showScreenConditions has run,
 * and taps on rl_choose are ignored before then.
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
import android.util.Log;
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
import com.hc.shop.adapter2.CarFirstAdapter;
import com.hc.shop.adapter2.CarSecondAdapter;
import com.hc.shop.adapter2.WaresListAfterChooseCarAdapter;
import com.hc.shop.bean.wareslist.ChooseFirstAfterChooseCarModel;
import com.hc.shop.bean.wareslist.ChooseSecondAfterChooseCarModel;
import com.hc.shop.presenter2.ChooseCarPresenter;
import com.hc.shop.manager.util.ListDividerDecoration;
import com.hc.shop.manager.util.ScreenUtils;
import com.hc.shop.manager.util.ShopUtils;
import com.hc.shop.manager.widget.MenuPopup;
import com.hc.shop.model.ScreenConditionByChooseCarModel;
import com.hc.shop.model.WaresListAfterChooseCarModel;
import com.hc.shop.ui.view.ChooseCarWaresView;
import com.kennyc.view.MultiStateView;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.activity.NavigableActivity;

import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 选择车型之后的商品列表
 */

public class WaresListAfterChooseCarActivity extends NavigableActivity implements ChooseCarWaresView {

    private static final String ID_EXTRA_KEY = "id";
    private static final String CAR_MODELS_DETAIL_ID_EXTRA_KEY = "carModelsDetailId";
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
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @Bind(R.id.multi_state_view)
    MultiStateView multiStateView;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    //筛选条件
    private PopupWindow choosePopupWindow;
    private ListView leftListView;
    private ListView rightListView;
    private CarFirstAdapter leftAdapter;
    private CarSecondAdapter rightAdapter;
    private WaresListAfterChooseCarAdapter waresAdapter;

    //筛选条件数据源
    private List<ChooseFirstAfterChooseCarModel> firstLevelList;
    /**
     * Holds the entries shown in the right list, and rightAdapter is built on this same list
     * object, so updateSecondList refills it in place.
     */
    private List<ChooseSecondAfterChooseCarModel> secondLevelList;

    //筛选条件参数
    private int salesVolumeSortState = 0;
    /**
     * Each sort state is 0 for unsorted, 1 for descending with the down arrow, or 2 for ascending
     * with the up arrow, and onSortClick keeps at most one of the three nonzero.
     */
    private int popularitySortState = 0;
    private int priceSortState = 0;
    /**
     * Both are recomputed from the three states on each accepted sort tap, so before any tap the
     * first request sends an empty field with "asc".
     */
    public String sortField = "";
    public String sortOrder = "asc";

    /**
     * Read from the launching intent in onCreate, and 0 when the extra is missing.
     */
    private Integer carModelId;
    /**
     * null means no brand restriction, and it is set only by the brand entries of the filter
     * popup.
     */
    private Integer[] selectedBrandIds = null;
    /**
     * Id of the last non-brand filter entry picked, 0 until one is chosen.
     */
    private int selectedFilterId;
    /**
     * Time of the last accepted sort tap, which onSortClick uses to drop taps that come within
     * 1000 ms of it.
     */
    private long lastClickTime = 0;
    /**
     * Runs the delayed first filter request posted in onCreate, and onDestroy clears its pending
     * callbacks.
     */
    private final Handler handler = new Handler();

    /**
     * Stores the id under the same extra key that onCreate reads back.
     */
    public static void start(Activity context, int carModelsDetailId) {
        Log.i(TAG, "start: --------------carModelsDetailId=" + carModelsDetailId);
        Intent intent = new Intent(context, WaresListAfterChooseCarActivity.class);
        intent.putExtra("carModelsDetailId", carModelsDetailId);
        context.startActivity(intent);
    }

    /**
     * Supplies the presenter from createPresenter, and every call site in this class casts
     * getPresenter() to ChooseCarPresenter.
     */
    protected PresenterWrapper providePresenter() {
        return createPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wares_list_after_hot_brand);
        tvTitle.setText(getString(R.string.wares_list));
        initViews();
        carModelId = getIntent().getIntExtra("carModelsDetailId", 0);
        ((ChooseCarPresenter) getPresenter()).loadWaresByCar(carModelId);
        // Half a second after loadWaresByCar, the first filtered list is requested with the
        // initial state: no brands, filter 0, an empty sort field and "asc".
        handler.postDelayed(() -> {
            ((ChooseCarPresenter) getPresenter()).filterByCar(carModelId, selectedBrandIds, selectedFilterId, sortField, sortOrder);
        }, 500);
    }

    private void initViews() {
        // The three sort headers share onSortClick, which tells them apart by view id.
        rlSalesVolume.setOnClickListener(view -> {
            onSortClick(view.getId());
        });
        rlPpularity.setOnClickListener(view -> {
            onSortClick(view.getId());
        });
        rlPrice.setOnClickListener(view -> {
            onSortClick(view.getId());
        });
        // Pull-to-refresh repeats the current query with the current sort and filters, and
        // showWaresList stops the spinner when the result arrives.
        swipeRefresh.setOnRefreshListener(() -> ((ChooseCarPresenter) getPresenter()).filterByCar(carModelId, selectedBrandIds, selectedFilterId, sortField, sortOrder));
        swipeRefresh.setColorSchemeColors(Color.rgb(244, 34, 32));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new ListDividerDecoration(this, 1));
        waresAdapter = new WaresListAfterChooseCarAdapter();
        waresAdapter.openLoadAnimation();
        // position indexes waresAdapter.getData(), so the clicked row's id and tag type come from the
        // same position.
        waresAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> WaresDetailActivity.start(this,
                getString(R.string.wares_detail),
                waresAdapter.getData().get(position).getId(),
                ShopUtils.getProductTagType(waresAdapter.getItem(position))));
        recyclerView.setAdapter(waresAdapter);
        waresAdapter.setEnableLoadMore(true);
        // The paging offset is waresAdapter.getData().size(); for example, with 20 rows shown the next
        // page is requested from 20.
        waresAdapter.setOnLoadMoreListener(() -> ((ChooseCarPresenter) getPresenter()).filterByCarPaged(waresAdapter.getData().size(),
                carModelId, selectedBrandIds, selectedFilterId, sortField, sortOrder), recyclerView);
        // This override returns the layout and view ids defined in this app's resources, and 0
        // from getLoadEndViewId().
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

    private void onSortClick(int viewId) {
        // An ignored tap does not move lastClickTime; for example, a tap 800 ms after an accepted
        // one is dropped, while one 1200 ms after it passes.
        if (System.currentTimeMillis() - lastClickTime > 1000) {
            lastClickTime = System.currentTimeMillis();
            // All three arrows are cleared first, so only the tapped header shows one afterwards.
            ivSalesVolume.setImageDrawable(null);
            ivPpularity.setImageDrawable(null);
            ivPrice.setImageDrawable(null);
            if (R.id.rl_sales_volume == viewId) {
                // Resetting the other two states keeps a single sort active, and the tapped state
                // cycles 0 to 1 to 2 to 1, so a header never returns to unsorted by tapping.
                popularitySortState = 0;
                priceSortState = 0;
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
            } else if (R.id.rl_popularity == viewId) {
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
            } else if (R.id.rl_price == viewId) {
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
            // Example: a first tap on price sets priceSortState to 1, giving sortField "price" and
            // sortOrder "desc", and a second tap sets it to 2, giving "asc".
            sortField = getSortField();
            sortOrder = getSortOrder();
            ((ChooseCarPresenter) getPresenter()).filterByCar(carModelId, selectedBrandIds, selectedFilterId, sortField, sortOrder);
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    private void setBackgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window: the filter popup sets it to 0.5 while
        // open, and its dismiss listener restores 1.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * 初始化筛选条件弹窗
     */
    private void initChoosePopup() {
        // With no filter groups the filter button is hidden and no popup is built, so click keeps
        // ignoring rl_choose.
        if (firstLevelList != null && firstLevelList.size() > 0) {
            choosePopupWindow = new PopupWindow(this);
            View view = LayoutInflater.from(this).inflate(R.layout.popupwindow_choose_after_choose_car, null);
            leftListView = (ListView) view.findViewById(R.id.pop_listview_left);
            rightListView = (ListView) view.findViewById(R.id.pop_listview_right);
            choosePopupWindow.setContentView(view);
            choosePopupWindow.setBackgroundDrawable(new PaintDrawable());
            choosePopupWindow.setFocusable(true);
            choosePopupWindow.setHeight(ScreenUtils.getScreenHeight(this) * 1 / 2);
            choosePopupWindow.setWidth(ScreenUtils.getScreenWidth(this));
            // This dismiss listener is replaced the first time click opens the popup.
            choosePopupWindow.setOnDismissListener(() -> {
                leftListView.setSelection(0);
                rightListView.setSelection(0);
            });
            leftAdapter = new CarFirstAdapter(this, firstLevelList);
            leftListView.setAdapter(leftAdapter);
            // A fresh copy of the first group's entries, so later refills through updateSecondList
            // do not change the group's own list.
            secondLevelList = new ArrayList<>();
            secondLevelList.addAll(firstLevelList.get(0).getSecondList());
            // Picking an entry closes the popup and updates either the brand ids or the filter id,
            // depending on isBelongBrand, then re-queries with the rest of the state unchanged.
            rightAdapter = new CarSecondAdapter(this, secondLevelList, (position, model) -> {
                choosePopupWindow.dismiss();
                if (model.isBelongBrand()) {
                    // a new brand choice replaces the previous one, so the array is sized again
                    selectedBrandIds = null;
                    if (model.getName().equals("全部品牌")) {
                        // The all-brands entry that showScreenConditions puts at index 0 with id 0
                        // is skipped; with four items the array gets three slots holding the ids
                        // of items 1 to 3. If that entry is the only item, the loop never runs and
                        // selectedBrandIds stays null.
                        for (int i = 1; i < rightAdapter.getItems().size(); i++) {
                            if (selectedBrandIds == null) {
                                selectedBrandIds = new Integer[rightAdapter.getItems().size() - 1];
                            }
                            selectedBrandIds[i - 1] = rightAdapter.getItems().get(i).getId();
                        }
                    } else {
                        if (selectedBrandIds == null) {
                            selectedBrandIds = new Integer[1];
                        }
                        selectedBrandIds[0] = model.getId();
                    }
                } else {
                    // A non-brand pick leaves selectedBrandIds as it was.
                    selectedFilterId = model.getId();
                }
                ((ChooseCarPresenter) getPresenter()).filterByCar(carModelId, selectedBrandIds, selectedFilterId, sortField, sortOrder);
            });
            rightListView.setAdapter(rightAdapter);
            leftListView.setOnItemClickListener((parent, view1, position, id) -> {
                CarFirstAdapter adapter = (CarFirstAdapter) parent.getAdapter();
                // Tapping the group that is already selected changes nothing.
                if (adapter.getSelectedPosition() == position) {
                } else {
                    adapter.setSelectedPosition(position);
                    adapter.notifyDataSetChanged();
                    // A null or empty group empties the right list instead of passing null on.
                    List<ChooseSecondAfterChooseCarModel> secondList = firstLevelList.get(position).getSecondList();
                    if (secondList != null && secondList.size() > 0) {
                        updateSecondList(secondList);
                    } else {
                        updateSecondList(new ArrayList<>());
                    }
                }
            });
        } else {
            rlChoose.setVisibility(View.GONE);
        }
    }

    /**
     * 二级菜单数据更新
     */
    private void updateSecondList(List<ChooseSecondAfterChooseCarModel> secondList) {
        // Clearing and refilling keeps the list object that rightAdapter was given.
        secondLevelList.clear();
        secondLevelList.addAll(secondList);
        rightAdapter.notifyDataSetChanged();
    }


    protected ChooseCarPresenter createPresenter() {
        return new ChooseCarPresenter(this);
    }


    /**
     * Returns the field for whichever state is nonzero, checking sales volume, then price, then
     * popularity, or an empty string when none is set.
     */
    public String getSortField() {
        if (salesVolumeSortState != 0) {
            return "sales_volume";
        } else if (priceSortState != 0) {
            return "price";
        } else if (popularitySortState != 0) {
            return "attention_Count";
        } else {
            return "";
        }
    }

    /**
     * State 1 maps to "desc" and state 2 to "asc"; all zero gives an empty string, unlike the
     * "asc" that sortOrder starts with.
     */
    public String getSortOrder() {
        if (salesVolumeSortState == 1 || priceSortState == 1 || popularitySortState == 1) {
            return "desc";
        } else if (salesVolumeSortState == 2 || priceSortState == 2 || popularitySortState == 2) {
            return "asc";
        } else {
            return "";
        }
    }

    @OnClick({R.id.iv_bar_right, R.id.rl_choose, R.id.iv_back})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_bar_right:
                // Menu positions 0, 2 and 3 close the screen, open messages and open footprints,
                // and any other position does nothing.
                new MenuPopup(this, (position) -> {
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
                    }
                }).toggle(ivBarRight);
                break;
            case R.id.rl_choose:
                // Until showScreenConditions has created choosePopupWindow, the tap does nothing.
                if (choosePopupWindow == null) {
                    break;
                }
                if (choosePopupWindow.isShowing()) {
                    choosePopupWindow.dismiss();
                } else {
                    // Opening dims the window and swaps in a dismiss listener that also restores
                    // full opacity, so closing by any route undoes the dimming.
                    choosePopupWindow.showAsDropDown(findViewById(R.id.rl_choose));
                    choosePopupWindow.setAnimationStyle(-1);
                    setBackgroundAlpha(0.5f);
                    choosePopupWindow.setOnDismissListener(() -> {
                        leftListView.setSelection(0);
                        rightListView.setSelection(0);
                        setBackgroundAlpha(1f);
                    });
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Drops the pending delayed filter request so it cannot reach the presenter after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    @Subscribe
    public void onEvent(String action) {
        // A "return_home" event closes this screen, and any other string is ignored.
        if ("return_home".equals(action)) finish();
    }

    @Override
    public void showScreenConditions(List<ScreenConditionByChooseCarModel> conditions) {
        // Rebuilt on each call, so a repeated callback replaces the filter groups and creates a
        // new popup.
        firstLevelList = new ArrayList<>();
        for (int i = 0; i < conditions.size(); i++) {
            ScreenConditionByChooseCarModel crtModel = conditions.get(i);
            ArrayList<ChooseSecondAfterChooseCarModel> seconds = new ArrayList<>();
            // Only the first condition group is treated as brands: when it has entries it gets a
            // leading all-brands entry with id 0, and its rows are flagged as brand entries. Rows
            // of later groups set selectedFilterId when picked.
            if (crtModel.getList().size() > 0 && i == 0) {
                seconds.add(new ChooseSecondAfterChooseCarModel(0, "全部品牌", true));
            }
            for (ScreenConditionByChooseCarModel.RowSon rowSon : crtModel.getList()) {
                if (i == 0) {
                    seconds.add(new ChooseSecondAfterChooseCarModel(rowSon.getId(), rowSon.getName(), true));
                } else {
                    seconds.add(new ChooseSecondAfterChooseCarModel(rowSon.getId(), rowSon.getName(), false));
                }
            }
            firstLevelList.add(new ChooseFirstAfterChooseCarModel(crtModel.getId(), crtModel.getName(), seconds));
        }
        initChoosePopup();
    }

    @Override
    public void showWaresList(List<WaresListAfterChooseCarModel> waresList) {
        Log.i(TAG, "onGetWaresListAfterChooseCarSuccess: ------------商品列表为：" + waresList.size());
        // Ends a pull-to-refresh if one is running.
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        // An empty result switches to the empty state, and the adapter is still reset to that
        // empty list below.
        if (waresList.size() > 0) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        }
        waresAdapter.setNewData(waresList);
    }

    @Override
    public void showMoreWaresList(List<WaresListAfterChooseCarModel> waresList) {
        // Appends the page after the current rows and marks the load finished, so reaching the end
        // again can request the next page.
        waresAdapter.addData((Collection<WaresListAfterChooseCarModel>) waresList);
        waresAdapter.loadMoreComplete();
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
}
