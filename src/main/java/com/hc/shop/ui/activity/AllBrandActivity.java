/*
 * Lists brands in a ListView and opens the product list for a tapped brand. The presenter delivers
 * brands in groups, and showAllBrands flattens them into one list of AllBrandModel2New rows for
 * BrandListAdapter. showError switches the multi-state view to its error state, and the back icon
 * closes the screen.
 */
package com.hc.shop.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.hc.shop.R;
import com.hc.shop.adapter.BrandListAdapter;
import com.hc.shop.manager.widget.charparser.SideBar;
import com.hc.shop.model.AllBrandModel2;
import com.hc.shop.model.AllBrandModel2New;
import com.hc.shop.presenter2.BrandListPresenter;
import com.hc.shop.ui.view.AllBrandView;
import com.kennyc.view.MultiStateView;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.activity.NavigableActivity;

import java.util.ArrayList;
import java.util.List;

public class AllBrandActivity extends NavigableActivity implements AllBrandView {

    @Bind(R.id.multi_state_view)
    MultiStateView multiStateView;
    @Bind(R.id.listview_allBrand)
    ListView listView;
    @Bind(R.id.tv_bar_title)
    TextView tvTitle;
    @Bind(R.id.tv_show)
    TextView tvShow;
    @Bind(R.id.sideBar)
    SideBar sideBar;
    /**
     * Replaced by each showAllBrands call.
     */
    private BrandListAdapter adapter;

    @Override
    protected PresenterWrapper createPresenter() {
        return buildPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_brand);
        tvTitle.setText(R.string.all_brand_text);
        initData();
    }

    private void initData() {
    }

    @OnClick({R.id.iv_back})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    protected BrandListPresenter buildPresenter() {
        return new BrandListPresenter(this);
    }

    @Override
    public void showAllBrands(List<AllBrandModel2> allBrandModels) {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        // Final so the item click listener below indexes the same flat list the adapter shows.
        final List<AllBrandModel2New> brandList = new ArrayList<>();
        for (int i = 0; i < allBrandModels.size(); i++) {
            // Groups whose brand list is null add no rows; e.g. groups holding 2 brands, null and
            // 3 brands give 5 rows in that order, and tapping position 2 opens the first brand of
            // the third group.
            if (allBrandModels.get(i).getProdBrandList() != null) {
                for (int j = 0; j < allBrandModels.get(i).getProdBrandList().size(); j++) {
                    AllBrandModel2.ProdBrandListBean prodBrandListBean = (AllBrandModel2.ProdBrandListBean) allBrandModels.get(i).getProdBrandList().get(j);
                    AllBrandModel2New allBrandModel = new AllBrandModel2New();
                    allBrandModel.setImg(prodBrandListBean.getLogo());
                    allBrandModel.setName(prodBrandListBean.getName());
                    // The numeric id is stored as text, the form startWithParams takes below.
                    allBrandModel.setProdBrandId(String.valueOf(prodBrandListBean.getProdBrandId()));
                    brandList.add(allBrandModel);
                }
            }
        }
        adapter = new BrandListAdapter(AllBrandActivity.this, brandList);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Passes 4 with the tapped brand's id and name; AllCategoryActivity passes 3 for
                // subcategories.
                WaresListAfterHotCategoryActivity.startWithParams(
                        AllBrandActivity.this,
                        4,
                        brandList.get(i).getProdBrandId(),
                        brandList.get(i).getName());
            }
        });
    }

    @Override
    public void showError() {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }
}
