/*
 * Shows the sub-models under one parent entry as an expandable list and opens the product listing
 * for the tapped model. start packs the parent id and name into the intent, and onCreate reads
 * them back to set the title and to ask SubCarPresenter for data. Results come back through
 * showSubCars, the SubCarView callback, which switches the MultiStateView and fills the adapter.
 * The child-click handler reads from that same adapter, so it depends on groups having been added
 * there.
 */
package com.hc.shop.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.hc.shop.R;
import com.hc.shop.adapter.CarLevelExpandableAdapter;
import com.hc.shop.model.SubCarModel2;
import com.hc.shop.presenter2.SubCarPresenter;
import com.hc.shop.ui.view.SubCarView;
import com.kennyc.view.MultiStateView;
import com.library.base_mvp.ui.activity.NavigableActivity;

import java.util.List;

public class ChooseCarModelActivity extends NavigableActivity implements SubCarView {
    @Bind(R.id.multi_state_view)
    MultiStateView multiStateView;
    @Bind(R.id.tv_bar_title)
    TextView tvTitle;
    @Bind(R.id.expandableListView_equipId)
    ExpandableListView expandableListView;
    private CarLevelExpandableAdapter carModelAdapter;
    private static final String PARENT_ID_KEY = "parentId";
    private static final String PARENT_NAME_KEY = "parentName";

    /**
     * Both extras must be set here because onCreate and the retry button read them again from
     * getIntent() rather than keeping copies.
     */
    public static void start(int parentId, String name, Activity activity) {
        Intent intent = new Intent(activity, ChooseCarModelActivity.class);
        intent.putExtra(PARENT_ID_KEY, parentId);
        intent.putExtra(PARENT_NAME_KEY, name);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_car_model);
        tvTitle.setText(getIntent().getStringExtra(PARENT_NAME_KEY));

        carModelAdapter = new CarLevelExpandableAdapter(this);
        expandableListView.setAdapter(carModelAdapter);

        //切换箭头方向
        expandableListView.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            ImageView arrow = (ImageView) v.findViewById(R.id.iv_arrow);
            // The listener runs before the list toggles the group, so a group that is expanded now
            // is about to collapse and gets the down arrow. Returning false then lets the default
            // expand or collapse go ahead.
            if (parent.isGroupExpanded(groupPosition)) {
                arrow.setImageResource(R.mipmap.ic_arrow_bottom);
            } else {
                arrow.setImageResource(R.mipmap.ic_arrow_top);
            }
            return false;
        });

        //跳转到具体车型目录
        expandableListView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            // The id and the name both come from the children the adapter holds for the tapped
            // group. The id is turned into a String before it is passed on together with the fixed
            // value 7.
            WaresListAfterHotCategoryActivity.startWithParams(this, 7, String.valueOf(carModelAdapter.getChildren(groupPosition).get(childPosition).getCarModelId()), carModelAdapter.getChildren(groupPosition).get(childPosition).getCarModelName());
            return false;
        });

        // Retry switches to the loading state and repeats the first load with the same extras. A missing
        // parentId is sent as 0.
        multiStateView.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.acbtn_retry).setOnClickListener(view -> {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            ((SubCarPresenter) getPresenter()).loadSubCars(getIntent().getIntExtra(PARENT_ID_KEY, 0), getIntent().getStringExtra(PARENT_NAME_KEY));
        });
        ((SubCarPresenter) getPresenter()).loadSubCars(getIntent().getIntExtra(PARENT_ID_KEY, 0), getIntent().getStringExtra(PARENT_NAME_KEY));
    }

    @Override
    protected SubCarPresenter createPresenter() {
        // The presenter gets this activity as its SubCarView; getPresenter() is cast back to
        // SubCarPresenter in onCreate and in the retry handler.
        return new SubCarPresenter(this);
    }


    @Override
    public void showSubCars(List<SubCarModel2> carModels) {
        // Null and empty results both go to the empty state and leave the current groups untouched.
        if (carModels == null || carModels.size() == 0) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
            return;
        }
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        // Groups are cleared before the new ones are added, so a retry or a repeated load replaces
        // the list instead of appending to it.
        carModelAdapter.getGroups().clear();
        carModelAdapter.addGroups(carModels);
    }

    @OnClick({R.id.iv_back, R.id.tv_bar_right})
    public void onclick(View v) {
        // Both bound views call this method; the back icon's id finishes the activity.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
