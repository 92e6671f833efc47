/*
 * Shows product categories as an expandable list whose children load per group on demand.
 * showAllCategories fills the top level. Expanding a group asks AllCategoryPresenter for its
 * children only if the adapter holds none yet, and showSubCategories stores them under that
 * group's index. Tapping a child opens the product list for that subcategory; the error view's
 * retry reloads all categories.
 */
package com.hc.shop.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.hc.shop.R;
import com.hc.shop.adapter.AllCategoryAdapter;
import com.hc.shop.model.AllCategoryModel;
import com.hc.shop.model.AllCategorySonModel;
import com.hc.shop.presenter2.AllCategoryPresenter;
import com.hc.shop.ui.view.AllCategoryView;
import com.kennyc.view.MultiStateView;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.activity.NavigableActivity;

import java.util.List;

public class AllCategoryActivity extends NavigableActivity implements AllCategoryView {
    @Bind(R.id.tv_bar_title)
    TextView tvTitle;
    @Bind(R.id.tv_bar_right)
    TextView tvRight;
    @Bind(R.id.expandableListView)
    ExpandableListView expandableListView;
    @Bind(R.id.multi_state_view)
    MultiStateView multiStateView;

    private AllCategoryAdapter adapter;

    @Override
    protected PresenterWrapper createPresenter() {
        return buildPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_category);
        tvTitle.setText(R.string.all_category_text);

        setupViews();
    }


    private void setupViews() {
        adapter = new AllCategoryAdapter(this);
        expandableListView.setAdapter(adapter);

        expandableListView.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            // The check runs before the list toggles the group, so an expanded group, which is
            // about to collapse, gets the bottom arrow and a collapsed one gets the top arrow.
            ImageView indicator = (ImageView) v.findViewById(R.id.iv_arrow);
            if (parent.isGroupExpanded(groupPosition)) {
                indicator.setImageResource(R.mipmap.ic_arrow_bottom);
            } else {
                indicator.setImageResource(R.mipmap.ic_arrow_top);
            }
            // Returning false keeps the default expand and collapse, which is what fires the
            // expand listener below.
            return false;
        });

        // 子分类未加载时才去请求
        expandableListView.setOnGroupExpandListener(groupPosition -> {
            // Null from getSons means no children are stored for this group; the group index is
            // sent with the request and comes back in showSubCategories.
            if (adapter.getSons(groupPosition) == null) {
                ((AllCategoryPresenter) getPresenter()).loadCategories(((AllCategoryModel) adapter.getCategories().get(groupPosition)).getId(), groupPosition);
            }
        });

        expandableListView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            // Start Activity
            WaresListAfterHotCategoryActivity.startWithParams(
                    AllCategoryActivity.this,
                    3,
                    String.valueOf(((AllCategorySonModel) adapter.getSons(groupPosition).get(childPosition)).getId()),
                    ((AllCategorySonModel) adapter.getSons(groupPosition).get(childPosition)).getName());
            // Returning false leaves the click to the list's default handling.
            return false;
        });

        multiStateView.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.acbtn_retry).setOnClickListener(v -> {
            //点击了重试按钮
            multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            ((AllCategoryPresenter) getPresenter()).loadAllCategories();
        });
    }

    protected AllCategoryPresenter buildPresenter() {
        return new AllCategoryPresenter(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_bar_right})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void showAllCategories(List<AllCategoryModel> categoryModels) {
        adapter.addCategories(categoryModels);
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void showSubCategories(List<AllCategorySonModel> allCategorySonModels, int group) {
        // group is the index sent with the request in the expand listener, so the children are
        // stored under the group that asked for them.
        adapter.putSons(group, allCategorySonModels);
    }

    @Override
    public void showError() {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }
}
