/*
 * Shows the products behind a banner. The jump type given to start is read back from the intent
 * and sent to BannerJumpPresenter on create and on every pull-to-refresh. The reply arrives in
 * showBannerJumpCommodity, which loads a header image, takes the toolbar title from the model and
 * replaces the product list. Tapping a row or one of its child views opens that product's detail
 * screen.
 */
package com.hc.shop.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hc.shop.R;
import com.hc.shop.adapter.BannerJumpCommodityAdapter;
import com.hc.shop.manager.util.ListDividerDecoration;
import com.hc.shop.model.BannerJumpCommodityModel;
import com.hc.shop.presenter2.BannerJumpPresenter;
import com.hc.shop.ui.view.BannerJumpView;
import com.kennyc.view.MultiStateView;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.activity.NavigableActivity;
import com.xs.util.ImageLoader;

public class BannerJumpCommodityActivity extends NavigableActivity implements SwipeRefreshLayout.OnRefreshListener, BannerJumpView {

    private BannerJumpCommodityAdapter productAdapter;

    /**
     * Extra key shared by start and by both loadBannerJump calls, so they all read the same jump
     * type.
     */
    private static final String JUMP_TYPE_KEY = "jumpType";

    private View headerView;

    @Bind(R.id.multi_state_view)
    MultiStateView multiStateView;
    @Bind(R.id.recyclerView)
    RecyclerView recylerView;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;

    @Override
    protected PresenterWrapper createPresenter() {
        return createPresenterInstance();
    }

    /**
     * Takes an Activity rather than any Context, so no NEW_TASK flag is needed.
     */
    public static void start(Activity context, String jumpType) {
        Intent intent = new Intent(context, BannerJumpCommodityActivity.class);
        intent.putExtra(JUMP_TYPE_KEY, jumpType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_banner_jump_commodity, true);
        initViews();
        ((BannerJumpPresenter) getPresenter()).loadBannerJump(getIntent().getStringExtra(JUMP_TYPE_KEY));
    }

    private void initViews() {
        // Inflated with a null parent, so the XML root's layout params are not applied. The view
        // is kept so showBannerJumpCommodity can find iv_pic in it later.
        headerView = LayoutInflater.from(this).inflate(R.layout.head_day_see_product_list_layout, null);
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeColors(Color.rgb(244, 34, 32));
        recylerView.setLayoutManager(new LinearLayoutManager(this));
        recylerView.addItemDecoration(new ListDividerDecoration(this, LinearLayoutManager.VERTICAL));
        productAdapter = new BannerJumpCommodityAdapter();
        productAdapter.addHeaderView(headerView);
        // Both listeners call showWaresDetail, so a row and any child view the adapter registers
        // behave the same.
        productAdapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) (adapter, view, position) -> showWaresDetail(position));
        productAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> showWaresDetail(position));
        recylerView.setAdapter(productAdapter);
    }

    // A row and its 立即购买 button both open the ware's detail.
    private void showWaresDetail(int position) {
        // Takes the product at the clicked position and passes its id, with the detail title, to
        // the detail screen.
        WaresDetailActivity.start(this, getString(R.string.wares_detail), productAdapter.getItem(position).getId(), 0);
    }

    protected BannerJumpPresenter createPresenterInstance() {
        return new BannerJumpPresenter(this);
    }

    /**
     * Reads the same jump type from the intent again, so a refresh reloads the same banner.
     */
    @Override
    public void onRefresh() {
        ((BannerJumpPresenter) getPresenter()).loadBannerJump(getIntent().getStringExtra(JUMP_TYPE_KEY));
    }

    @Override
    public void showBannerJumpCommodity(BannerJumpCommodityModel model) {
        // The header image is looked up on every call, so each reply's image replaces the last
        // one.
        ImageView iv_pic = (ImageView) headerView.findViewById(R.id.iv_pic);
        ImageLoader.displayImage(model.getImg(), iv_pic, R.mipmap.ic_load_fail);
        setToolbarTitle(model.getTitle());
        productAdapter.setNewData(model.getProducts());
        // A pull starts the spinner, but the first load also lands here, so the spinner is stopped
        // only if it is running.
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        // The content state is set last, after the list already has its data.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }
}
