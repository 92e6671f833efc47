/*
 * Builds the home tab: a search box, a pull-to-refresh container and a two-column guess-you-like
 * grid whose header holds a banner carousel, a four-column category grid and a day-see list. All
 * views are wired in onLazyLoad, which then asks HomePresenter to loadData. Pull-to-refresh and
 * the error-view retry call loadHomeData, and a login event calls loadData again. The presenter
 * answers through one show method per section, each filling one adapter and stopping the refresh
 * spinner. Taps on banners, categories, day-see tiles and products open list or detail screens,
 * and the search action opens a result list for the typed keyword.
 */
package com.hc.shop.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.BindString;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hc.shop.R;
import com.hc.shop.adapter.DaySeeAdapter;
import com.hc.shop.adapter.GuessYouLikeAdapter;
import com.hc.shop.adapter.HomeCategoryAdapter;
import com.hc.shop.manager.util.ShopUtils;
import com.hc.shop.manager.widget.BannerImageHolder;
import com.hc.shop.manager.util.ListDividerDecoration;
import com.hc.shop.model.BannerModel;
import com.hc.shop.model.DaySeeModel;
import com.hc.shop.model.GuessYouLikeModel;
import com.hc.shop.model.MainTypeModel;
import com.hc.shop.presenter2.HomePresenter;
import com.hc.shop.ui.activity.AllCategoryActivity;
import com.hc.shop.ui.activity.LoginActivity;
import com.hc.shop.ui.activity.WaresDetailActivity;
import com.hc.shop.ui.activity.WaresGroupPurchaseActivity;
import com.hc.shop.ui.activity.WaresHotNewListActivity;
import com.hc.shop.ui.activity.WaresListAfterHotCategoryActivity;
import com.hc.shop.ui.activity.WaresPromotionActivity;
import com.hc.shop.ui.activity.WaresSeckillActivity;
import com.hc.shop.ui.view.HomeView;
import com.hc.shop.utils.ClickUtils;
import com.kennyc.view.MultiStateView;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.fragment.lazy.LazyBaseFragment;

import java.util.List;

/**
 * Description : 首页fragment
 */

public class HomeFragment extends LazyBaseFragment implements HomeView {

    @Bind(R.id.iv_bar_right)
    ImageView ivBarRight;
    @BindString(R.string.mainTab_home)
    String title;
    @Bind(R.id.tv_bar_title)
    TextView tvTitle;
    @Bind(R.id.tv_bar_left)
    TextView tvLeft;
    @Bind(R.id.multi_state_view)
    MultiStateView multiStateView;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.recyclerView_like)
    RecyclerView recyclerViewGuessLike;
    private DaySeeAdapter daySeeAdapter;
    private GuessYouLikeAdapter guessLikeAdapter;
    @Bind(R.id.et_content)
    EditText etContent;
    /**
     * Trimmed text of the search box, kept current by the text watcher. It is empty whenever the
     * box is empty, and a search passes it as both keyword arguments.
     */
    private String keyword = "";
    private HomeCategoryAdapter topCategoryAdapter;
    /**
     * Inflated once in initViews and installed as the guess-you-like adapter's header, so the
     * banner, category grid and day-see list scroll together with the products.
     */
    private View headerView;
    private RecyclerView recyclerView;
    private RecyclerView categoryRecyclerView;
    private ConvenientBanner banner;
    @Bind(R.id.pb_search)
    ProgressBar progressBar;

    @Override
    protected PresenterWrapper createPresenter() {
        return newPresenter();
    }

    /**
     * Factory that returns a new HomeFragment whose argument bundle holds enabled under the key
     * intent_boolean_lazyLoad; nothing else is set.
     */
    public static HomeFragment setHomeAsUpEnabled(boolean enabled) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("intent_boolean_lazyLoad", enabled);
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    protected HomePresenter newPresenter() {
        return new HomePresenter(this);
    }

    /**
     * setContentLayout comes before initViews because initViews reads views of fragment_home.
     * loadData runs last, so its results land on adapters that already exist.
     */
    @Override
    protected void onLazyLoad(Bundle savedInstanceState) {
        super.onLazyLoad(savedInstanceState);
        setContentLayout(R.layout.fragment_home);
        initViews();
        ((HomePresenter) getPresenter()).loadData();
    }

    private void initViews() {
        ivBarRight.setVisibility(View.GONE);
        tvTitle.setText(title);
        swipeRefreshLayout.setColorSchemeResources(R.color.color_red_F42220);
        swipeRefreshLayout.setOnRefreshListener(() -> ((HomePresenter) getPresenter()).loadHomeData());
        // 1 = error state, 3 = loading state
        multiStateView.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.acbtn_retry).setOnClickListener(view -> {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            ((HomePresenter) getPresenter()).loadHomeData();
        });
        // Inflated without a parent and attached later through guessLikeAdapter.setHeaderView. The
        // category grid, day-see list and banner are found inside it rather than by binding.
        headerView = getActivity().getLayoutInflater().inflate(R.layout.home_top_layout, null);
        categoryRecyclerView = (RecyclerView) headerView.findViewById(R.id.rv_category);
        recyclerView = (RecyclerView) headerView.findViewById(R.id.recyclerView);
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Text made only of spaces counts as non-empty here but trims to an empty keyword.
                // For example, "  shoes " becomes "shoes" and "   " becomes an empty string.
                if (!TextUtils.isEmpty(editable.toString())) {
                    keyword = etContent.getText().toString().trim();
                } else {
                    keyword = "";
                }
            }
        });
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                boolean isSearch = false;
                // Only action code 3 is handled. Returning false for any other code leaves that
                // action to the default editor handling.
                if (i == 3) {
                    //点击搜索
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                    }
                    WaresListAfterHotCategoryActivity.startWithParams(getActivity(), 1,
                            keyword, keyword);
                    // Clearing the box runs afterTextChanged, which resets keyword to empty after
                    // the search has already been launched with the old value.
                    etContent.setText("");
                    isSearch = true;
                }
                return isSearch;
            }
        });
        categoryRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewGuessLike.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerViewGuessLike.addItemDecoration(new ListDividerDecoration(getActivity(), 1));
        topCategoryAdapter = new HomeCategoryAdapter();
        daySeeAdapter = new DaySeeAdapter();
        guessLikeAdapter = new GuessYouLikeAdapter();
        categoryRecyclerView.setAdapter(topCategoryAdapter);
        recyclerView.setAdapter(daySeeAdapter);
        topCategoryAdapter.openLoadAnimation();
        daySeeAdapter.openLoadAnimation();
        guessLikeAdapter.openLoadAnimation();
        guessLikeAdapter.setHeaderView(headerView);
        recyclerViewGuessLike.setAdapter(guessLikeAdapter);
        banner = (ConvenientBanner) headerView.findViewById(R.id.convenientBanner);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 2 / 3.0 keeps the division in floating point, since 2 / 3 would be 0. A screen 1080 px
        // wide gives a banner 720 px tall.
        params.height = (int) (ClickUtils.getScreenWidth() * (2 / 3.0));
        params.width = ClickUtils.getScreenWidth();
        banner.setLayoutParams(params);
        banner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setPageIndicator(new int[]{R.mipmap.ic_banner_white, R.mipmap.ic_banner_yellow})
                .setScrollDuration(4000);

        daySeeAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_pic);
            // The jump type string is parsed to an int to pick the target. 3, 4, 8, 9 and 10 start
            // WaresHotNewListActivity with the tile's absolute image URL and its iv_pic view, 5
            // starts WaresPromotionActivity, 6 starts WaresGroupPurchaseActivity and 7 starts
            // WaresSeckillActivity. Any other value does nothing.
            int type = Integer.valueOf(((DaySeeModel) adapter.getData().get(position)).getJumpType()).intValue();
            switch (type) {
                case 3:
                case 4:
                case 8:
                case 9:
                case 10:
                    WaresHotNewListActivity.start(getActivity(),
                            ShopUtils.toAbsoluteUrl(((DaySeeModel) daySeeAdapter.getData().get(position)).getImg()), type, imageView);
                    break;
                case 5://优惠专区
                    WaresPromotionActivity.start(getActivity(), type);
                    break;
                case 6://拼团
                    WaresGroupPurchaseActivity.start(getActivity(),
                            ShopUtils.toAbsoluteUrl(((DaySeeModel) daySeeAdapter.getData().get(position)).getImg()), type, imageView);
                    break;
                case 7://秒杀
                    WaresSeckillActivity.start(getActivity(), type);
                    break;
            }

        });
        topCategoryAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            // A tile whose name equals the more_text string opens AllCategoryActivity. Any other
            // tile calls startWithParams with 2, its id as a string and its name.
            if (((MainTypeModel) topCategoryAdapter.getData().get(position)).getName().equals(getString(R.string.more_text))) {
                openActivity(AllCategoryActivity.class);
            } else {
                WaresListAfterHotCategoryActivity.startWithParams(getActivity(), 2,
                        String.valueOf(((MainTypeModel) topCategoryAdapter.getItem(position)).getId()),
                        ((MainTypeModel) topCategoryAdapter.getItem(position)).getName());
            }

        });
        guessLikeAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            WaresDetailActivity.start(getActivity(), getString(R.string.wares_detail),
                    ((GuessYouLikeModel) guessLikeAdapter.getItem(position)).getProdId(), 0);
        });
        recyclerViewGuessLike.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // With no children the top counts as 0; otherwise it is the top edge of the first
                // visible child. A child scrolled partly off (top -40) disables pull-to-refresh,
                // and a child flush with the top (0) enables it.
                int topRowVerticalPosition =
                        (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                swipeRefreshLayout.setEnabled(topRowVerticalPosition >= 0);
            }
        });
    }

    @Override
    public void showMessage8(String str) {
        // Posted with runOnUiThread, so the presenter may call this from a background thread. The
        // text goes into the left bar label.
        getActivity().runOnUiThread(() -> {
            tvLeft.setText(str);
        });
    }

    @Override
    public void showBanners(List<BannerModel> banners) {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        hideRefreshing();
        // Pages are rebuilt from banners with a fresh BannerImageHolder per page, and auto-turning
        // every 6000 ms restarts on each call.
        banner.setPages(() -> new BannerImageHolder(), banners).startTurning(6000L);
        // The listener captures the banners list from this call, so a later showBanners replaces
        // the pages and the listener together.
        banner.setOnItemClickListener(position -> {
            BannerModel bannerModel = banners.get(position);
            if (bannerModel.getJumpType() != null ) {
                // jumpType is matched case-insensitively. prodtypesecids calls startWithParams
                // with 5 and prodbrandids calls it with 6, both passing imgIndex as a string and
                // typeFlag. A null or any other jump type ignores the tap.
                if (bannerModel.getJumpType().toLowerCase().equals("prodtypesecids")) {
                    WaresListAfterHotCategoryActivity.startWithParams(getActivity(), 5,
                            String.valueOf(bannerModel.getImgIndex()),
                            bannerModel.getTypeFlag());
                } else if (bannerModel.getJumpType().toLowerCase().equals("prodbrandids")) {
                    WaresListAfterHotCategoryActivity.startWithParams(getActivity(), 6,
                            String.valueOf(bannerModel.getImgIndex()),
                            bannerModel.getTypeFlag());
                }
            }
        });
    }

    @Override
    public void showMainTypes(List<MainTypeModel> types) {
        // Fills the category grid and shows content. Like the other show methods it stops the
        // spinner, so whichever section arrives first ends the pull-to-refresh indicator.
        topCategoryAdapter.setNewData(types);
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        hideRefreshing();
    }

    @Override
    public void showDaySee(List<DaySeeModel> types) {
        // Unlike showMainTypes and showGuessYouLike, this leaves the multi-state view in its
        // current state.
        daySeeAdapter.setNewData(types);
        hideRefreshing();
    }

    @Override
    public void showGuessYouLike(List<GuessYouLikeModel> types) {
        guessLikeAdapter.setNewData(types);
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        hideRefreshing();
    }

    @Override
    public void onFirstVisible() {
        // Shows the error view. Its retry button, wired in initViews, switches to loading and
        // calls loadHomeData.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    private void hideRefreshing() {
        // Stops the spinner only when it is running, so calling this with no refresh in progress
        // does nothing.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public void initView() {

    }

    /**
     * ---------------------------------------------------刷新登录状态-----------------------------------------------------
     **/

    @Override
    public void onEvent(String s) {
        // super.onEvent runs for every event. Only a string equal to LoginActivity.EVENT_LOGIN
        // reloads the page, through loadData, the same call used for the first load.
        super.onEvent(s);
        if (LoginActivity.EVENT_LOGIN.equals(s)) {
            ((HomePresenter) getPresenter()).loadData();
        }
    }
}
