/*
 * Shows after-sale requests in a ViewPager of AfterSaleFragment pages: one page for low-level
 * accounts, two tabbed pages otherwise. A search stores the trimmed query in the shared
 * ShopConstants.selectedValue, rebuilds the fragment list with that query and sets a fresh
 * adapter. For two-page accounts, currentPosition keeps the last selected tab across a search.
 * onDestroy resets the shared value so the query is not left behind after this screen.
 */
package com.hc.shop.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.hc.shop.R;
import com.hc.shop.adapter.MainPagerAdapter;
import com.hc.shop.databinding.ActivityAfterSaleBinding;
import com.hc.shop.manager.util.KeyboardUtils;
import com.hc.shop.manager.util.ShopConstants;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.presenter2.AfterSalePresenter;
import com.hc.shop.ui.fragment.AfterSaleFragment;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.activity.NavigableActivity;

import java.util.ArrayList;
import java.util.List;

public class AfterSaleActivity extends NavigableActivity {

    @Bind(R.id.et_search_sale)
    EditText etContent;

    private ActivityAfterSaleBinding binding;
    /**
     * Both titles are kept even when only one page is shown; the adapter receives the same array
     * in either case.
     */
    private String[] titles;
    private List<Fragment> fragments;
    /**
     * Updated by the page change listener and reapplied after a search, because setting a new
     * adapter sends the ViewPager back to page 0.
     */
    private int currentPosition; // 当前位置

    @Override
    protected PresenterWrapper createPresenter() {
        return buildPresenter();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, AfterSaleActivity.class);
        // NEW_TASK lets callers start this activity from a Context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_after_sale, true);

        binding = (ActivityAfterSaleBinding) DataBindingUtil.bind(contentView);
        setToolbarTitle(getString(R.string.after_sale));
        getToolbar().setNavigationOnClickListener(v -> {
            finish();
        });

        titles = new String[]{getString(R.string.buyer_apply), getString(R.string.my_apply)};
        fragments = new ArrayList<>();

        // Low-level accounts get only the "Y" page with the tab strip hidden; others get "N" then
        // "Y", in the same order as titles.
        if (UserSession.isLowLevelAccount()) {
            fragments.add(AfterSaleFragment.newInstance(this, "Y", null));
            MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager(), fragments, titles);
            binding.viewPage.setAdapter(adapter);
            // 隐藏Tablayout
            binding.tabs.setVisibility(View.GONE);
            // The strip is still tied to the pager even while hidden.
            binding.tabs.setupWithViewPager(binding.viewPage);
        } else {
            fragments.add(AfterSaleFragment.newInstance(this, "N", null));
            fragments.add(AfterSaleFragment.newInstance(this, "Y", null));
            MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager(), fragments, titles);
            binding.viewPage.setAdapter(adapter);
            binding.tabs.setupWithViewPager(binding.viewPage);
        }

        binding. viewPage. addOnPageChangeListener(new ViewPager. OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                currentPosition = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    protected AfterSalePresenter buildPresenter() {
        return null;
    }

    @OnClick({R.id.tv_search})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                // Only an empty field is rejected; input of just spaces passes and is used as an
                // empty trimmed string.
                if (TextUtils.isEmpty(etContent.getText())) {
                    showToast("请输入搜索内容");
                } else {
                    KeyboardUtils.hideKeyboard(this);
                    Log.d("zl","搜索内容：" + etContent.getText().toString());
                    // Shared static value, reset in onDestroy.
                    ShopConstants.selectedValue = etContent.getText().toString().trim();
                    // The list is cleared and refilled, then handed to a new adapter, so the old
                    // pages are replaced rather than given the query.
                    fragments.clear();
                    if (UserSession.isLowLevelAccount()) {
                        fragments.add(AfterSaleFragment.newInstance(this, "Y", etContent.getText().toString().trim()));
                        MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager(), fragments, titles);
                        binding.viewPage.setAdapter(adapter);
                        // 隐藏Tablayout
                        binding.tabs.setVisibility(View.GONE);
                        binding.tabs.setupWithViewPager(binding.viewPage);
                    } else {
                        fragments.add(AfterSaleFragment.newInstance(this, "N", etContent.getText().toString().trim()));
                        fragments.add(AfterSaleFragment.newInstance(this, "Y", etContent.getText().toString().trim()));
                        MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager(), fragments, titles);
                        binding.viewPage.setAdapter(adapter);
                        // Restores the tab that was open; only the two-page branch needs it, since
                        // the one-page branch has only index 0.
                        binding.viewPage.setCurrentItem(currentPosition);
                        binding.tabs.setupWithViewPager(binding.viewPage);
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ShopConstants.selectedValue = "";
    }
}
