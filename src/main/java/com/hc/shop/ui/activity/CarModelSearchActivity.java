/*
 * Searches car models with two lists on one screen. While the box is empty, the history from
 * CarSearchPresenter2.loadSearchHistory is shown. Each edit that leaves text hides the history,
 * shows the progress bar and calls searchCar with the trimmed text, and results return through
 * showSearchResults. Picking a result calls selectCarModel and opens
 * WaresListAfterSearchCarActivity with its name, while picking a history entry opens it with the
 * stored key. Enter presses are consumed and only hide the soft keyboard.
 */
package com.hc.shop.ui.activity;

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
import com.hc.shop.adapter.CarModelSearchAdapter;
import com.hc.shop.adapter.CarSearchAdapter;
import com.hc.shop.model.CarSearchModel;
import com.hc.shop.model.SearchHistoryModel;
import com.hc.shop.presenter2.CarSearchPresenter2;
import com.hc.shop.ui.view.CarSearchView;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.activity.NavigableActivity;

import java.util.List;

public class CarModelSearchActivity extends NavigableActivity implements CarSearchView {

    @Bind(R.id.recyclerView_search)
    RecyclerView recyclerView;
    @Bind(R.id.recyclerView_search_history)
    RecyclerView recyclerViewHsitory;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.pb_search)
    ProgressBar progressBar;
    private CarSearchAdapter carSearchAdapter;
    private CarModelSearchAdapter historyAdapter;

    @Override
    protected PresenterWrapper createPresenter() {
        return createPresenterInstance();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_search, true);
        setToolbarTitle(R.string.search_title);
        initViews();
    }

    private void initViews() {
        // Focus goes to the box at once, so the user can type without tapping it first.
        etContent.requestFocus();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewHsitory.setLayoutManager(new LinearLayoutManager(this));
        carSearchAdapter = new CarSearchAdapter();
        historyAdapter = new CarModelSearchAdapter();
        recyclerView.setAdapter(carSearchAdapter);
        recyclerViewHsitory.setAdapter(historyAdapter);
        // Starts in history mode to match the empty box; afterwards afterTextChanged and
        // showSearchResults keep the two lists' visibility in step.
        recyclerView.setVisibility(View.GONE);
        recyclerViewHsitory.setVisibility(View.VISIBLE);
        // loadSearchHistory returns the list directly, not through a view callback, so the history
        // is filled at once.
        historyAdapter.setNewData(((CarSearchPresenter2) getPresenter()).loadSearchHistory());
        // The chosen item's name and brand id go to selectCarModel before the product list opens
        // with that name.
        carSearchAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (baseQuickAdapter, view, i) -> {
            ((CarSearchPresenter2) getPresenter()).selectCarModel(((CarSearchModel) baseQuickAdapter.getData().get(i)).getName(), ((CarSearchModel) baseQuickAdapter.getData().get(i)).getBrandId());
            WaresListAfterSearchCarActivity.start(this, ((CarSearchModel) baseQuickAdapter.getItem(i)).getName());
        });
        historyAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (baseQuickAdapter, view, i) -> {
            WaresListAfterSearchCarActivity.start(this, ((SearchHistoryModel) baseQuickAdapter.getItem(i)).getKey());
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

                // Runs after every edit, so typing "abc" sends three searches: "a", "ab" and
                // "abc". A box holding only spaces is not empty here, so searchCar gets an empty
                // string after trim.
                if (TextUtils.isEmpty(s.toString())) {
                    recyclerView.setVisibility(View.GONE);
                    recyclerViewHsitory.setVisibility(View.VISIBLE);
                    historyAdapter.setNewData(((CarSearchPresenter2) getPresenter()).loadSearchHistory());
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    recyclerViewHsitory.setVisibility(View.GONE);
                    // Shown only here; showSearchResults hides it again.
                    progressBar.setVisibility(View.VISIBLE);
                    ((CarSearchPresenter2) getPresenter()).searchCar(etContent.getText().toString().trim());
                }
            }
        });
    }

    protected CarSearchPresenter2 createPresenterInstance() {
        return new CarSearchPresenter2(this);
    }

    @OnClick({R.id.btn_cancle, R.id.acb_clear_search_history})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.btn_cancle:
                // Cancel closes the screen and does nothing else.
                this.finish();
                break;
            case R.id.acb_clear_search_history:
                ((CarSearchPresenter2) getPresenter()).clearSearchHistory();
                // Reloads from the presenter right after clearing, so the list shows whatever
                // history remains.
                historyAdapter.setNewData(((CarSearchPresenter2) getPresenter()).loadSearchHistory());
                break;
        }
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        // Acts on the press, not the release (ACTION_UP), and returns true so the press never
        // reaches the box; the release still goes to super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() != KeyEvent.ACTION_UP) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // isActive() with no argument reports whether the input method is active for any view;
            // hiding uses the focused view's window token.
            boolean isOpen = imm.isActive();
            //isOpen若返回true，则表示输入法打开
            if (isOpen) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void showSearchResults(List<CarSearchModel> latestGoodsModelList) {
        // Switches to results mode. INVISIBLE keeps the progress bar's space in the layout.
        // A result that arrives after the box was cleared is dropped so history stays shown.
        if (TextUtils.isEmpty(etContent.getText().toString())) {
            progressBar.setVisibility(View.INVISIBLE);
            return;
        }
        recyclerView.setVisibility(View.VISIBLE);
        recyclerViewHsitory.setVisibility(View.GONE);
        progressBar.setVisibility(View.INVISIBLE);
        // Replaces the previous results rather than appending to them.
        carSearchAdapter.setNewData(latestGoodsModelList);
    }
}
