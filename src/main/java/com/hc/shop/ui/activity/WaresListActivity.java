/*
 * Shows a product list screen for one brand, with three sortable headers and a two-level filter
 * popup. onCreate reads the brand id and hot-brand flag from the launching Intent, then initViews
 * builds the defaults, the popup and the header listeners and asks the presenter to schedule a
 * load. Each accepted header click updates three mutually exclusive sort states, and getSortBy and
 * getSortOrder turn them into the field and direction handed to the registered OnQueryListener.
 * The popup's left list picks a first-level choice and refills the shared second-level list in
 * place.
 */
package com.hc.shop.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.PaintDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.hc.shop.R;
import com.hc.shop.adapter2.FirstAdapter;
import com.hc.shop.adapter2.SecondAdapter;
import com.hc.shop.bean.ChooseFirst;
import com.hc.shop.bean.ChooseSecond;
import com.hc.shop.manager.util.ScreenUtils;
import com.hc.shop.presenter2.DelayedLoadPresenter;
import com.hc.shop.ui.fragment.WaresListFragment;
import com.hc.shop.ui.view.BrandFilterView;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.activity.NavigableActivity;

import java.util.ArrayList;
import java.util.List;

public class WaresListActivity extends NavigableActivity implements BrandFilterView {
    
    /**
     * Intent keys written by start and read back in onCreate; the two sides must use the same
     * keys.
     */
    private static String EXTRA_CAR_DETAILS_ID = "CAR_DETAILS_ID";
    private static String EXTRA_IS_HOT_BRAND = "is_hot_brand";

    /* 标题名称 */
    @Bind(R.id.tv_bar_title)
    TextView barTitle;
    /* 销量排序 */
    @Bind(R.id.rl_sales_volume)
    RelativeLayout rlSalesVolume;
    /* 人气排序 */
    @Bind(R.id.rl_popularity)
    RelativeLayout rlPpularity;
    /* 价格排序 */
    @Bind(R.id.rl_price)
    RelativeLayout rlPrice;
    /* 销量排序 图标 */
    @Bind(R.id.iv_sales_volume)
    ImageView ivSalesVolume;
    /* 人气排序 图标 */
    @Bind(R.id.iv_popularity)
    ImageView ivPpularity;
    /* 价格排序 图标 */
    @Bind(R.id.iv_price)
    ImageView ivPrice;
    /* 筛选条件布局 */
    @Bind(R.id.rl_choose)
    RelativeLayout rlChoose;
    /* 筛选条件布局 下划线 */
    @Bind(R.id.view_choose)
    View viewChoose;

    /* 商品列表 Fragment */
    private WaresListFragment waresFragment;

    /* 销量 排序规则 0 没排序，1 降序，2 升序 */
    private int salesVolumeSort = 0;
    /* 人气 排序规则 0 没排序，1 降序，2 升序 */
    private int popularitySort = 0;
    /* 价格 排序规则 0 没排序，1 降序，2 升序 */
    private int priceSort = 0;

    /* 筛选条件列表 弹窗 */
    private PopupWindow popupWindow;
    /* 大分类 列表 */
    private ListView leftListView;
    /* 小分类 列表 */
    private ListView rightListView;

    /**
     * firstChoices feeds the left list; secondChoices is the very list object handed to
     * SecondAdapter, so after the adapter is built it is only refilled, never replaced.
     */
    private List<ChooseFirst> firstChoices;
    private List<ChooseSecond> secondChoices;

    public String[] filterValues;
    public String brandId = "";
    public String searchKeyword = "";
    public String sortOrder = "asc",sortField = "";

    /**
     * Time of the last accepted sort click, used to drop header clicks that arrive within 2000 ms
     * of it.
     */
    private long lastClickTime = 0;

    /**
     * Delegates to newPresenter so the presenter type can be changed by overriding it; initViews
     * casts the result to DelayedLoadPresenter.
     */
    @Override
    protected PresenterWrapper createPresenter() {
        return newPresenter();
    }

    // 引入此Activity 的入口方法
    public static void start(Activity activity, String brandId, boolean isHotBrand) {
        // The brand id may be null or empty, in which case initViews skips the initial load.
        Intent intent = new Intent(activity, WaresListActivity.class);
        intent.putExtra(EXTRA_CAR_DETAILS_ID, brandId);
        intent.putExtra(EXTRA_IS_HOT_BRAND, isHotBrand);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        brandId = getIntent().getStringExtra(EXTRA_CAR_DETAILS_ID);

        setContentView(R.layout.activity_wares_list);

        // Hot brands hide the filter row and its underline, so the popup cannot be opened for
        // them; a missing extra counts as false.
        if (getIntent().getBooleanExtra(EXTRA_IS_HOT_BRAND, false)) {
            rlChoose.setVisibility(View.GONE);
            viewChoose.setVisibility(View.GONE);
        } else {
            rlChoose.setVisibility(View.VISIBLE);
            viewChoose.setVisibility(View.VISIBLE);
        }
        initViews();
    }

    /* 初始化页面 */
    private void initViews() {
        barTitle.setText("" + getString(R.string.wares_list));

        // 商品列表
        waresFragment = (WaresListFragment)getSupportFragmentManager().
                findFragmentById(R.id.wares_list_fragment);

        // setupDefaults must run before initPopupWindow, which reads firstChoices.get(0) and would
        // fail on a null or empty list.
        setupDefaults();

        initPopupWindow();

        // All three headers share onSortClicked, which tells them apart by view id.
        rlSalesVolume.setOnClickListener(view -> onSortClicked(view.getId()));
        rlPpularity.setOnClickListener(view -> onSortClicked(view.getId()));
        rlPrice.setOnClickListener(view -> onSortClicked(view.getId()));

        // TextUtils.isEmpty treats null as empty, so a missing brand extra schedules no load.
        if (!TextUtils.isEmpty(brandId)) {
            ((DelayedLoadPresenter) getPresenter()).scheduleLoad(brandId);
        }
    }

    /* 点击 上方筛选项 */
    private void onSortClicked(int id) {
        // Throttles sorting: if a click is accepted at 0 ms, one at 1500 ms is ignored, while one
        // at 2100 ms is accepted and becomes the new reference time.
        if (System.currentTimeMillis() - lastClickTime > 2000) {
            lastClickTime = System.currentTimeMillis();
            // Clears all three arrows first so that only the clicked header shows one afterwards.
            ivSalesVolume.setImageDrawable(null);
            ivPpularity.setImageDrawable(null);
            ivPrice.setImageDrawable(null);
            // Each header cycles its own state from 0 to 1 (descending), then to 2 (ascending),
            // then back to 1 and never to 0. The other two states are reset to 0, so at most one
            // state is non-zero.
            if (R.id.rl_sales_volume == id) {
                popularitySort = 0;
                priceSort = 0;
                if (salesVolumeSort == 0) {
                    salesVolumeSort = 1;
                    ivSalesVolume.setImageResource(R.mipmap.ic_arrow_sort_bottom);//降序
                } else if (salesVolumeSort == 1) {
                    salesVolumeSort = 2;
                    ivSalesVolume.setImageResource(R.mipmap.ic_arrow_sort_top);//升序
                } else {
                    salesVolumeSort = 1;
                    ivSalesVolume.setImageResource(R.mipmap.ic_arrow_sort_bottom);
                }
            } else if (R.id.rl_popularity == id) {
                salesVolumeSort = 0;
                priceSort = 0;
                if (popularitySort == 0) {
                    popularitySort = 1;
                    ivPpularity.setImageResource(R.mipmap.ic_arrow_sort_bottom);
                } else if (popularitySort == 1) {
                    popularitySort = 2;
                    ivPpularity.setImageResource(R.mipmap.ic_arrow_sort_top);
                } else {
                    popularitySort = 1;
                    ivPpularity.setImageResource(R.mipmap.ic_arrow_sort_bottom);
                }
            } else if (R.id.rl_price == id) {
                salesVolumeSort = 0;
                popularitySort = 0;
                if (priceSort == 0) {
                    priceSort = 1;
                    ivPrice.setImageResource(R.mipmap.ic_arrow_sort_bottom);
                } else if (priceSort == 1) {
                    priceSort = 2;
                    ivPrice.setImageResource(R.mipmap.ic_arrow_sort_top);
                } else {
                    priceSort = 1;
                    ivPrice.setImageResource(R.mipmap.ic_arrow_sort_bottom);
                }
            }

            // queryListener must have been set through setQueryListener before the first accepted
            // click, because it is called without a null check. Filters and keyword are sent empty
            // here rather than taken from the fields.
            queryListener.onQuery(brandId, new String[] {}, "", getSortBy(), getSortOrder());
        }
    }

    /* init 初始化 筛选条件列表弹窗 */
    private void initPopupWindow() {
        popupWindow = new PopupWindow(this);
        //导入布局
        View mView = LayoutInflater.from(this).inflate(R.layout.popupwindow_choose, null);

        leftListView = (ListView) mView.findViewById(R.id.pop_listview_left);
        rightListView = (ListView) mView.findViewById(R.id.pop_listview_right);

        //设置主view
        popupWindow.setContentView(mView);

        //设置背景
        popupWindow.setBackgroundDrawable(new PaintDrawable());

        popupWindow.setFocusable(true);
        // The popup is half the screen height and the full screen width, measured once at
        // creation.
        popupWindow.setHeight((ScreenUtils.getScreenHeight(this)*1)/2);
        popupWindow.setWidth(ScreenUtils.getScreenWidth(this));
        // Each dismissal scrolls both lists back to the top, so the next opening starts from the
        // first entries.
        popupWindow.setOnDismissListener(() -> {
            //popupWindow退出时，恢复左右ListView的位置为0
            leftListView.setSelection(0);
            rightListView.setSelection(0);
        });

        //初始化左右ListView
        FirstAdapter firstAdapter = new FirstAdapter(this, firstChoices);
        leftListView.setAdapter(firstAdapter);

        // The right list starts out with the sub-choices of the first left entry.
        secondChoices = new ArrayList<>();
        secondChoices.addAll(firstChoices.get(0).getSecondList());
        SecondAdapter secondAdapter = new SecondAdapter(this, secondChoices, new SecondAdapter.OnSecondClickListener() {
                @Override
                public void onItemClick(int position) {

                }
        });
        rightListView.setAdapter(secondAdapter);

        //监听左侧ListView的item点击
        leftListView.setOnItemClickListener((parent, view, position, id) -> {
            // Tapping the entry that is already selected does nothing. Tapping a new entry whose
            // sub-list is null or empty clears the right list instead of leaving the old entries.
            FirstAdapter adapter = (FirstAdapter) parent.getAdapter();
            //如果更换了父类item
            if (adapter.getSelectedPosition() != position) {
                adapter.setSelectedPosition(position);
                adapter.notifyDataSetChanged();
                List<ChooseSecond> list = firstChoices.get(position).getSecondList();

                if (list != null && list.size() > 0) {
                    updateSecondList(list, secondAdapter);
                } else {
                    updateSecondList(new ArrayList<>(), secondAdapter);
                }
            }
        });
    }

    /* 更新子类(二级分类) 数据 */
    private void updateSecondList(List<ChooseSecond>list, SecondAdapter secondAdapter) {
        // Refills in place because secondAdapter holds this list object; assigning a new list
        // would leave the adapter showing the old data.
        secondChoices.clear();
        secondChoices.addAll(list);
        secondAdapter.notifyDataSetChanged();
    }

    private void setupDefaults() {
        firstChoices = new ArrayList<>();
        firstChoices.add(new ChooseFirst());
    }

    protected DelayedLoadPresenter newPresenter() {
        return new DelayedLoadPresenter(this);
    }

    // 点击筛选条件、返回、购物车
    @OnClick({R.id.rl_choose, R.id.iv_back, R.id.tv_bar_right})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_choose:
                // The filter row toggles the popup, dropping it below the row when it is hidden.
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    popupWindow.showAsDropDown(findViewById(R.id.rl_choose));
                    popupWindow.setAnimationStyle(-1);
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_bar_right:
                navigateTo(ShoppingCartActivity.class);
                break;
        }
    }

    /**
     * Maps the single non-zero sort state to the field name sent with the query, or to an empty
     * string when nothing is sorted; for example, priceSort=2 gives "price".
     */
    public String getSortBy() {
        return salesVolumeSort != 0 ? "salesVolume" :
                (priceSort != 0 ? "price" : (popularitySort != 0 ? "attentionCount" : ""));
    }

    /**
     * Returns "desc" for state 1 and "asc" for state 2. Because onSortClicked keeps at most one
     * state non-zero, the checks across all three never conflict. With priceSort=2 the result is
     * "asc"; with every state at 0 it is an empty string.
     */
    public String getSortOrder() {
        return (salesVolumeSort == 1 || priceSort == 1 || popularitySort == 1) ? "desc" :
                ((salesVolumeSort == 2 || priceSort == 2 || popularitySort == 2) ? "asc" : "");
    }


    /**
     * Receiver of sort queries; it stays null until setQueryListener is called.
     */
    public OnQueryListener queryListener;

    public void setQueryListener(OnQueryListener listener) {
        queryListener = listener;
    }

    public String[] getFilterValues() {
        return filterValues;
    }

    public String getSortField() {
        return sortField;
    }

    /**
     * Receives each query's brand id, filters, keyword, sort field and sort order.
     */
    public interface OnQueryListener {
        void onQuery(String brandId, String[] filterValues, String searchKeyword, String sortField, String sortOrder);
    }

}
