/*
 * Lists group-purchase products under a banner image, with pull-to-refresh and content or empty
 * states. start opens it with a shared-element transition from the caller's image. onCreate sets
 * the title, builds the list and asks GroupPurchasePresenter to load. The presenter answers
 * through showGroupPurchase, which fills the adapter and picks the visible state. A swipe repeats
 * the same load, and tapping a row opens WaresDetailActivity for that product.
 */
package com.hc.shop.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hc.shop.R;
import com.hc.shop.adapter.GroupPurchaseAdapter;
import com.hc.shop.manager.util.ShopUtils;
import com.hc.shop.model.WaresGroupPurchaseModel;
import com.hc.shop.presenter2.GroupPurchasePresenter;
import com.hc.shop.ui.view.WaresGroupPurchaseView;
import com.kennyc.view.MultiStateView;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.activity.NavigableActivity;
import com.xs.util.ImageLoader;

/**
 * 团购列表
 *
 */
public class WaresGroupPurchaseActivity extends NavigableActivity
        implements SwipeRefreshLayout.OnRefreshListener, WaresGroupPurchaseView {
    public static final String EXTRA_IMAGE_URL = "imageview_url";
    public static String transitionName = "transitionPic";
    @Bind(R.id.recyler_view)
    RecyclerView recylerView;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @Bind(R.id.tv_bar_title)
    TextView tvTitle;//标题
    @Bind(R.id.multi_state_view)
    MultiStateView multiStateView;//状态页面
    @Bind(R.id.iv_img)
    ImageView ivImg;

    private GroupPurchaseAdapter adapter;
    private int type;
    private View headerView;//头布局

    /**
     * On Lollipop and later, the options bundle animates ivImg into this screen under
     * transitionName; older versions start without the animation. The image URL travels as an
     * extra.
     */
    public static void start(Activity activity, String groupPurchaseString, int type, ImageView ivImg) {
        ActivityOptionsCompat options =
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity, ivImg, transitionName);
        Intent intent = new Intent(activity, WaresGroupPurchaseActivity.class);
        intent.putExtra("type", type);
        intent.putExtra(EXTRA_IMAGE_URL,groupPurchaseString);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.startActivity(intent, options.toBundle());
        } else {
            activity.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wares_group_purchase);
        //设置标题
        tvTitle.setText(R.string.group_purchase);
        initViews();
        type = getIntent().getIntExtra("type", 0);
        ((GroupPurchasePresenter) getPresenter()).loadGroupPurchase();
    }

    private void initViews() {
        // Shows the image URL passed by start right away, falling back to ic_load_img_fail.
        // showGroupPurchase later loads the URL from the returned data into the same view.
        ImageLoader.display( getIntent().getStringExtra(EXTRA_IMAGE_URL),ivImg, R.mipmap.ic_load_img_fail);

        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeColors(Color.rgb(244, 34, 32));//设置进度颜色
        recylerView.setLayoutManager(new LinearLayoutManager(this));
        recylerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter = new GroupPurchaseAdapter();
        adapter.openLoadAnimation();
        // Opens WaresDetailActivity with the tapped product's id and order type 6. posi indexes
        // adapter.getData(), the list last given to setNewData.
        adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (quickAdapter, view, posi) -> {
            WaresDetailActivity.start(this,
                    getString(R.string.group_purchase_detail),
                    ((WaresGroupPurchaseModel.GroupProdsBean) adapter.getData().get(posi)).getId(),
                    6);
        });
        recylerView.setAdapter(adapter);
    }

    @OnClick({R.id.iv_back})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
        }
    }

    // ------ Presenter创建 ------
    @Override
    protected PresenterWrapper createPresenter() {
        return newPresenter();
    }

    protected GroupPurchasePresenter newPresenter() {
        // onCreate and onRefresh cast getPresenter() back to GroupPurchasePresenter, so an
        // override must still return that type.
        return new GroupPurchasePresenter(this);
    }

    @Override
    public void onRefresh() {
        ((GroupPurchasePresenter) getPresenter()).loadGroupPurchase();
    }

    @Override
    public void showGroupPurchase(WaresGroupPurchaseModel data) {

        // ShopUtils.toAbsoluteUrl turns the image path from the data into a full URL before
        // loading.
        ImageLoader.load(ShopUtils.toAbsoluteUrl(data.getImg()),ivImg, R.mipmap.ic_load_img_fail);
        adapter.setNewData(data.getGroupProds());
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        // The state follows the product count: 3 products show the list, 0 shows the empty view.
        // The spinner is stopped first, so an empty refresh result does not leave it turning.
        if (data.getGroupProds().size() > 0) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        }
    }
}
