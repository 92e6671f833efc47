/*
 * Searches cars by text. An empty field shows the saved search history; any other text runs
 * CarSearchPresenter.search, and the matches come back through showSearchResults. The two
 * RecyclerViews take turns, so only one is visible at a time. Picking a match saves its name and
 * brand id to history, and a match, a history entry or the Enter key opens
 * WaresListAfterSearchCarActivity with a keyword. Reading, saving and clearing history all go
 * through the presenter.
 */
package com.hc.shop.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hc.shop.R;
import com.hc.shop.adapter.CarSearchAdapter;
import com.hc.shop.adapter.VinBrandSearchHistoryAdapter;
import com.hc.shop.model.CarSearchModel;
import com.hc.shop.model.VinBrandCarSearchHistoryModel;
import com.hc.shop.presenter2.CarSearchPresenter;
import com.hc.shop.ui.view.CarSearchResultView;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.activity.NavigableActivity;

import java.util.List;

public class VinBrandCarSearchActivity extends NavigableActivity implements CarSearchResultView {
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.pb_search)
    ProgressBar progressBar;
    @Bind(R.id.recyclerView_search)
    RecyclerView recyclerView;
    @Bind(R.id.recyclerView_search_history)
    RecyclerView recyclerViewHsitory;

    private CarSearchAdapter searchAdapter;
    private VinBrandSearchHistoryAdapter historyAdapter;

    @Override
    protected PresenterWrapper createPresenter() {
        return createSearchPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_search, true);
        setTitleRes(R.string.search_title);
        initViews();
    }

    private void initViews() {
        // Focus goes to the input first, so typing starts without tapping the field.
        etContent.requestFocus();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewHsitory.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = new CarSearchAdapter();
        historyAdapter = new VinBrandSearchHistoryAdapter();
        recyclerView.setAdapter(searchAdapter);
        recyclerViewHsitory.setAdapter(historyAdapter);
        // The screen opens in history mode: results hidden, and history filled from the presenter.
        recyclerView.setVisibility(View.GONE);
        recyclerViewHsitory.setVisibility(View.VISIBLE);
        historyAdapter.setNewData(((CarSearchPresenter) getPresenter()).getSearchHistory());

        // A tapped match is stored with its name and brand id, then the results page opens with
        // the name as keyword.
        searchAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            ((CarSearchPresenter) getPresenter()).saveSearchHistory(((CarSearchModel) searchAdapter.getData().get(position)).getName(), ((CarSearchModel) searchAdapter.getData().get(position)).getBrandId());
            WaresListAfterSearchCarActivity.start(this, ((CarSearchModel) searchAdapter.getItem(position)).getName());

        });
        // A history entry opens the results page with its stored key and is not saved again.
        historyAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            WaresListAfterSearchCarActivity.start(this, ((VinBrandCarSearchHistoryModel) historyAdapter.getItem(position)).getKey());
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
                // Every text change picks the mode, and each non-empty change sends its own
                // search. Example: typing "a" hides history, shows the progress bar and searches
                // "a"; deleting back to "" brings history back, reloaded from the presenter.
                if (TextUtils.isEmpty(s.toString())) {
                    recyclerView.setVisibility(View.GONE);
                    recyclerViewHsitory.setVisibility(View.VISIBLE);
                    historyAdapter.setNewData(((CarSearchPresenter) getPresenter()).getSearchHistory());
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    recyclerViewHsitory.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    ((CarSearchPresenter) getPresenter()).search(etContent.getText().toString().trim());
                }
            }
        });
    }


    @OnClick({R.id.btn_cancle, R.id.acb_clear_search_history})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.btn_cancle:
                finish();
                break;
            case R.id.acb_clear_search_history:
                ((CarSearchPresenter) getPresenter()).clearSearchHistory();
                historyAdapter.setNewData(((CarSearchPresenter) getPresenter()).getSearchHistory());
                break;
        }
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Handles Enter on any action but ACTION_UP and consumes it; the matching ACTION_UP goes
        // to the default dispatch.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() != KeyEvent.ACTION_UP) {
            //隐藏软键盘，调用搜索
            InputMethodManager manager = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
            if (manager.isActive()) {
                // Hides the keyboard using the focused view's window token before moving on to the
                // results page.
                manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
            // Input of only spaces trims to "" and shows a toast instead of opening a search.
            String keyword = etContent.getText().toString().trim();
            if (TextUtils.isEmpty(keyword)) {
                showToastRes(R.string.search_content_not_null);
            } else {
                WaresListAfterSearchCarActivity.start(this, keyword);
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * click, initViews and the text watcher cast getPresenter() to CarSearchPresenter, so an
     * override must return that type.
     */
    protected CarSearchPresenter createSearchPresenter() {
        return new CarSearchPresenter(this);
    }

    @Override
    public void showSearchResults(List<CarSearchModel> searchModel) {
        // The progress bar is hidden first, so it clears even when the results are dropped below.
        progressBar.setVisibility(View.INVISIBLE);
        // If the field was emptied while the search ran, the late results are ignored and history
        // stays on screen.
        if (TextUtils.isEmpty(etContent.getText().toString())) {
            return;
        }
        recyclerView.setVisibility(View.VISIBLE);
        recyclerViewHsitory.setVisibility(View.GONE);
        searchAdapter.setNewData(searchModel);
    }

}
