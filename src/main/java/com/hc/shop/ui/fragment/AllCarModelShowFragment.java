/*
 * Shows every car brand in an expandable list grouped under first letters, with a letter side bar
 * for jumping. initView connects pull to refresh, the error view's retry button and the first load
 * to CarBrandPresenter.loadCarBrands. It also sets click handlers that flip a group's arrow or
 * open ChooseCarModelActivity for a series. The presenter answers through showCarBrands, which
 * sets up the side bar and switches between the content and empty states. It also flattens the
 * grouped brands into modelList before handing them to AllCarAdapter.
 */
package com.hc.shop.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.hc.shop.R;
import com.hc.shop.adapter.AllCarAdapter;
import com.hc.shop.manager.widget.charparser.SideBar;
import com.hc.shop.model.AllCarModel;
import com.hc.shop.model.AllCarModelAfter;
import com.hc.shop.presenter2.CarBrandPresenter;
import com.hc.shop.ui.activity.ChooseCarModelActivity;
import com.hc.shop.ui.view.AllCarView;
import com.kennyc.view.MultiStateView;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class AllCarModelShowFragment extends BaseFragment implements AllCarView {
    /**
     * Reused across loads: buildModelList clears and refills this same list and returns it.
     */
    private List<AllCarModelAfter> modelList = new ArrayList<>();
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @Bind(R.id.multi_state_view)
    MultiStateView multiStateView;
    @Bind(R.id.sideBar)
    SideBar sideBar;
    @Bind(R.id.tv_show)
    TextView tvShow;
    @Bind(R.id.expandableListView_equipId)
    ExpandableListView expandableListView;

    /**
     * 车辆品牌数据
     */
    private AllCarAdapter brandAdapter;

    /**
     * Stores stateCode in the arguments under "type".
     */
    public static AllCarModelShowFragment setHomeIndicator(int stateCode) {
        AllCarModelShowFragment fragment = new AllCarModelShowFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", stateCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    protected CarBrandPresenter newPresenter() {
        return new CarBrandPresenter(this);
    }

    @Override
    protected PresenterWrapper createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_car_model;
    }

    @Override
    protected void initView() {
        swipeRefresh.setOnRefreshListener(() -> ((CarBrandPresenter) getPresenter()).loadCarBrands());
        swipeRefresh.setColorSchemeColors(Color.rgb(244, 34, 32));
        brandAdapter = new AllCarAdapter(getActivity());
        expandableListView.setAdapter(brandAdapter);
        // The check runs before the list toggles the group. An expanded group, about to collapse,
        // gets the down arrow and a collapsed one the up arrow. Returning false lets the default
        // expand or collapse go ahead.
        expandableListView.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            ImageView imageView = (ImageView) v.findViewById(R.id.iv_arrow);
            boolean isNoMore = parent.isGroupExpanded(groupPosition);
            if (isNoMore) {
                imageView.setImageResource(R.mipmap.ic_arrow_bottom);
            } else {
                imageView.setImageResource(R.mipmap.ic_arrow_top);
            }

            return false;
        });
        // Group and child positions index brandAdapter.getBrands() and that brand's series list,
        // so the adapter's groups must follow the order of that list.
        expandableListView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            ChooseCarModelActivity.start(brandAdapter.getBrands().get(groupPosition).getCarSeriesList().get(childPosition).getSeriesId(), brandAdapter.getBrands().get(groupPosition).getCarSeriesList().get(childPosition).getSeriesName(), getActivity());
            return false;
        });

        // The retry button lives in the multi-state view's error layout; retry and pull to refresh
        // both call loadCarBrands.
        View view = multiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        view.findViewById(R.id.acbtn_retry).setOnClickListener(v -> ((CarBrandPresenter) getPresenter()).loadCarBrands());
        ((CarBrandPresenter) getPresenter()).loadCarBrands();
    }

    @Override
    public void showCarBrands(List<AllCarModel.CarBrandBrandAllBean> brands, List<AllCarModel.CarBrandFirstWordBean> firstWords) {
        // Stops the spinner if this load was started by a swipe.
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        if (firstWords.size() > 0) {
            sideBar.setTextView(tvShow);
            String[] showLetter = extractFirstWords(firstWords);
            // The side bar shows the fixed letter_array resource.
            sideBar.setAlphabeticArray(getContext().getResources().getStringArray(R.array.letter_array));

            //滑动悬浮条
            sideBar.setOnTouchingLetterChangedListener(letter -> {
                //该字母首次出现的位置
                int position = brandAdapter.getPositionForSection(letter.charAt(0));
                // getPositionForSection gives a group index, or -1 when no brand starts with the
                // letter. setSelection takes a flat row position, so the children of each expanded
                // group before it are added. For example, group 3 with group 1 expanded to 4
                // children gives row 7.
                if (position != -1) {
                    int count = position;
                    for (int i = 0; i < position; i++) {
                        if (expandableListView.isGroupExpanded(i)) {
                            count += brandAdapter.getChildrenCount(i);
                        }
                    }
                    expandableListView.setSelection(count);
                }
            });
        }
        // An empty brand list shows the empty state and leaves the adapter's old rows as they are.
        if (brands.size() > 0) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
            modelList = buildModelList(brands);
            Log.i("dev", "组合后的集合: -----------" + modelList.size());
            if (modelList != null && modelList.size() > 0) {
                // The adapter's rows are replaced, not appended, so a refresh does not duplicate
                // brands.
                brandAdapter.getBrands().clear();
                brandAdapter.addBrands(modelList);
            }
        } else {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        }
    }

    /**
     * Flattens first-letter groups into one entry per brand, each tagged with its group's first
     * word and carrying its series list. Groups A with two brands and B with one give three
     * entries with first words A, A, B.
     */
    private List<AllCarModelAfter> buildModelList(List<AllCarModel.CarBrandBrandAllBean> carBrandBrandAll) {
        if (modelList != null) {
            if (modelList.size() > 0) {
                modelList.clear();
            }
            for (int i = 0; i < carBrandBrandAll.size(); i++) {
                for (int j = 0; j < carBrandBrandAll.get(i).getCarBrandList().size(); j++) {
                    AllCarModelAfter model = new AllCarModelAfter(carBrandBrandAll.get(i).getFirstWord(),
                            carBrandBrandAll.get(i).getCarBrandList().get(j).getBrandName(),carBrandBrandAll.get(i).getCarBrandList().get(j).getBrandId(),
                            carBrandBrandAll.get(i).getCarBrandList().get(j).getLogo(),carBrandBrandAll.get(i).getCarBrandList().get(j).getIsHot(),
                            carBrandBrandAll.get(i).getCarBrandList().get(j).getCarSeriesList());
                    modelList.add(model);
                }
            }
        }
        return modelList;
    }

    @NonNull
    private String[] extractFirstWords(List<AllCarModel.CarBrandFirstWordBean> firstWords) {
        String[] firstWordsStr = new String[firstWords.size()];
        for (int i = 0; i < firstWords.size(); i++) {
            firstWordsStr[i] = firstWords.get(i).getFirstWord();
        }
        return firstWordsStr;
    }

    /**
     * Switches to the error state, which holds the retry button; a later showCarBrands call
     * replaces it with the content or empty state.
     */
    @Override
    public void onFirstVisible() {
        super.onFirstVisible();

        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }
}
