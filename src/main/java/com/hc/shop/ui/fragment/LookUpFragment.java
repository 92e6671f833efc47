/*
 * Builds the lookup tab: a search field, plus a header holding shortcut links and a 4-column grid
 * of popular categories, plus a 3-column grid of popular brands, all loaded by
 * LookupPopularPresenter through the PopularLookupView callbacks. Nothing is built until
 * onLazyLoad sets the layout, runs setupViews and calls loadPopular. The header sits outside the
 * layout and is attached to the brand list in showBrands, so the category grid only appears once
 * brands have arrived. Searches, brand taps and most category taps open
 * WaresListAfterHotCategoryActivity with different mode numbers.
 */
package com.hc.shop.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.BindString;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hc.shop.R;
import com.hc.shop.adapter.LookupBrandAdapter;
import com.hc.shop.adapter.LookupCategoryAdapter;
import com.hc.shop.model.LookUpPopularCategoryModel;
import com.hc.shop.model.LookupPopularBrandModel;
import com.hc.shop.presenter2.LookupPopularPresenter;
import com.hc.shop.ui.activity.AllBrandActivity;
import com.hc.shop.ui.activity.AllCategoryActivity;
import com.hc.shop.ui.activity.NearByAffiliateActivity;
import com.hc.shop.ui.activity.WaresListAfterHotCategoryActivity;
import com.hc.shop.ui.view.PopularLookupView;
import com.kennyc.view.MultiStateView;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.fragment.lazy.LazyBaseFragment;
import com.yo.libs.result.ActivityResultParser;

import java.util.List;

public class LookUpFragment extends LazyBaseFragment implements View.OnClickListener, PopularLookupView {

    @Bind(R.id.tv_bar_title)
    TextView tvTitle;
    @Bind(R.id.et_content)
    EditText etContent;

    @Bind(R.id.multi_state_view)
    MultiStateView multiStateView;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.rv_hot_brand)
    RecyclerView rvHotBrand;
    @Bind(R.id.iv_bar_right)
    ImageView ivBarRight;
    @BindString(R.string.mainTab_lookup)
    String title;

    private RecyclerView rvHotClassify;
    private TextView tvCategory, tvBrand, tvScan;

    private View headView;

    private LookupBrandAdapter brandAdapter;
    private LookupCategoryAdapter categoryAdapter;

    /**
     * Latest trimmed search text, kept in step with etContent by the TextWatcher and read when the
     * search key is pressed.
     */
    private String keyword = "";

    @Override
    protected PresenterWrapper createPresenter() {
        return newPresenter();
    }

    public static LookUpFragment newInstance(boolean lazyLoad) {
        Bundle args = new Bundle();
        args.putBoolean("intent_boolean_lazyLoad", lazyLoad);
        LookUpFragment fragment = new LookUpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onLazyLoad(Bundle savedInstanceState) {
        super.onLazyLoad(savedInstanceState);
        setContentLayout(R.layout.fragment_lookup);
        setupViews();
        ((LookupPopularPresenter) getPresenter()).loadPopular();
    }

    protected void setupViews() {
        ivBarRight.setVisibility(View.GONE);
        tvTitle.setText(title);
        // Inflated without a parent, so it stays detached until showBrands hands it to
        // brandAdapter as a header.
        headView = getActivity().getLayoutInflater().inflate(R.layout.content_lookup_head_layout, null);
        rvHotClassify = (RecyclerView) headView.findViewById(R.id.rv_hot_classify);
        tvCategory = (TextView) headView.findViewById(R.id.tv_category);
        tvBrand = (TextView) headView.findViewById(R.id.tv_brand);
        tvScan = (TextView) headView.findViewById(R.id.tv_scan);
        tvScan.setOnClickListener(this);
        tvCategory.setOnClickListener(this);
        tvBrand.setOnClickListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.color_red_F42220);
        rvHotClassify.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvHotBrand.setLayoutManager(new GridLayoutManager(getContext(), 3));
        categoryAdapter = new LookupCategoryAdapter();
        brandAdapter = new LookupBrandAdapter();
        rvHotClassify.setAdapter(categoryAdapter);
        rvHotBrand.setAdapter(brandAdapter);
        categoryAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            // The entry whose displayed name equals the more_text string opens the full category
            // list instead of a filtered ware list.
            if (categoryAdapter.getData().get(position).getName().equals(getString(R.string.more_text))) {
                openActivity(AllCategoryActivity.class);
            } else {
                // Mode 5 passes the category id as text along with its name; brand taps use mode 6
                // and searches mode 1.
                WaresListAfterHotCategoryActivity.startWithParams(getActivity(), 5, String.valueOf(categoryAdapter.getItem(position).getId()), categoryAdapter.getItem(position).getName());
            }
        });
        brandAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            WaresListAfterHotCategoryActivity.startWithParams(getActivity(), 6, String.valueOf(brandAdapter.getItem(position).getId()), brandAdapter.getItem(position).getName());
        });
        multiStateView.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.acbtn_retry).setOnClickListener(v -> {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            ((LookupPopularPresenter) getPresenter()).loadPopular();
        });
        swipeRefreshLayout.setOnRefreshListener(() -> {
            ((LookupPopularPresenter) getPresenter()).loadPopular();
        });
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so a field holding only spaces gives an empty keyword;
                // clearing the field also resets it.
                if (!TextUtils.isEmpty(s.toString())) {
                    keyword = etContent.getText().toString().trim();
                } else {
                    keyword = "";
                }
            }
        });
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyboard is hidden before leaving the screen, using the window token of
                    // the view that currently has focus.
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                    }
                    // keyword serves as both the search value and the title; an empty field still
                    // starts the search, with an empty keyword.
                    WaresListAfterHotCategoryActivity.startWithParams(getActivity(), 1, keyword, keyword);
                    // Clearing the field fires afterTextChanged, which resets keyword, so the next
                    // search starts fresh.
                    etContent.setText("");
                    return true;
                }
                return false;
            }
        });
    }

    protected LookupPopularPresenter newPresenter() {
        return new LookupPopularPresenter(this);
    }

    @Override
    public void showCategories(List<LookUpPopularCategoryModel> categories) {
        // Either list arriving switches to content; categories and brands are shown independently,
        // and refreshComplete runs after each.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        categoryAdapter.setNewData(categories);
        refreshComplete();
    }

    @Override
    public void showBrands(List<LookupPopularBrandModel> brands) {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        // Attaching the header here places the shortcut links and category grid above the brands,
        // so they stay hidden until brands load.
        brandAdapter.setHeaderView(headView);
        brandAdapter.setNewData(brands);
        refreshComplete();
    }

    @Override
    public void onClick(View v) {
        // Only the three header links reach this listener, since setupViews registers it on
        // tvScan, tvCategory and tvBrand alone; other ids are ignored.
        switch (v.getId()) {
            case R.id.tv_scan:
                NearByAffiliateActivity.start(getActivity(), false);
                break;
            case R.id.tv_category:
                openActivity(AllCategoryActivity.class);
                break;
            case R.id.tv_brand:
                openActivity(AllBrandActivity.class);
                break;
        }
    }

    @Override
    public void showError() {
        // The error screen replaces both grids; its retry button, wired in setupViews, switches to
        // loading and calls loadPopular again.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        refreshComplete();
    }

    private void refreshComplete() {
        // Stops the pull-to-refresh spinner only when it is running, so every callback can call
        // this without checking first.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 is handled, and its parsed result is only logged.
        switch (requestCode) {
            case 0:
                String result = ActivityResultParser.parse(requestCode, resultCode, data);
                Log.e(TAG2, "onActivityResult: " + result);
                break;

        }
    }
}
