/*
 * Builds the car model search tab once lazy loading fires. It sets the layout, titles the bar,
 * puts a two-tab pager (hot models and all models) under a tab layout and wires the search box.
 * Typing records a trimmed keyword. The keyboard's search action hides the keyboard, opens
 * ChooseCarModelActivity with the typed text and clears the box.
 */
package com.hc.shop.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.BindString;

import com.hc.shop.R;
import com.hc.shop.adapter.CarModelPagerAdapter;
import com.hc.shop.ui.activity.ChooseCarModelActivity;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.fragment.lazy.LazyBaseFragment;

/**
 * 找车型
 */
public class CarModelFragment extends LazyBaseFragment {
    @Bind(R.id.pb_search)
    ProgressBar progressBar;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.iv_bar_right)
    ImageView ivBarRight;
    @Bind(R.id.tv_bar_title)
    TextView tvTitle;
    @Bind(R.id.vp)
    ViewPager viewPager;
    @Bind(R.id.tabs)
    TabLayout tabLayout;
    //标题
    @BindString(R.string.mainTab_carmodel)
    String title;

    private String searchKeyword = "";

    /**
     * Stores isShowBack under the "intent_boolean_lazyLoad" argument key.
     */
    public static CarModelFragment setHomeAsUpEnabled(boolean isShowBack) {
        Bundle args = new Bundle();
        args.putBoolean("intent_boolean_lazyLoad", isShowBack);
        CarModelFragment btf = new CarModelFragment();
        btf.setArguments(args);
        return btf;
    }

    /**
     * No presenter: this fragment only hosts the pager and the search box.
     */
    @Override
    protected PresenterWrapper createPresenter() {
        return null;
    }

    @Override
    protected void onLazyLoad(Bundle savedInstanceState) {
        super.onLazyLoad(savedInstanceState);

        // The views used by getLayoutId come from this layout, so it is set first.
        setContentLayout(R.layout.fragment_carmodel);
        getLayoutId();
    }

    private void getLayoutId() {
        ivBarRight.setVisibility(View.GONE);
        tvTitle.setText(title);

        String[] mTitles = new String[]{"热门车型", "全部车型"};
        CarModelPagerAdapter carModelPagerAdapter = new CarModelPagerAdapter(getChildFragmentManager());
        carModelPagerAdapter.setTitles(mTitles);
        viewPager.setAdapter(carModelPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // Opens on the first tab.
        tabLayout.getTabAt(0).select();


        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Only non-empty text updates searchKeyword, so clearing the box keeps the previous
            // keyword.
            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable.toString())) {
                    searchKeyword = etSearch.getText().toString().trim();
                }
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any other editor action returns false and falls through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(getActivity().getCurrentFocus()
                                .getWindowToken(), 0);
                    }
                    // Passes the untrimmed box text, not searchKeyword, together with 0, then
                    // clears the box. Returning true marks the search action as handled.
                    ChooseCarModelActivity.start(0, etSearch.getText().toString(), getActivity());
                    etSearch.setText("");
                    return true;
                }
                return false;
            }
        });
    }
}
