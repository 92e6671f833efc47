/*
 * Shows a product list whose title and data source depend on the type extra. Types 3, 4, 8, 9 and
 * 10 each pick a title and one DaySeePresenter load method; any other value sets no title and
 * starts no load. A header view holds the caller's image, a tip row for types 8 to 10, and day,
 * hour, minute and second fields. The presenter replies through showDaySeeProducts or
 * showMoreDaySeeProducts. The latter also starts a once-per-second countdown on a Handler, which
 * onDestroy stops. The list closes when a return_home string event arrives.
 */
package com.hc.shop.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hc.shop.R;
import com.hc.shop.adapter.ProductListAdapter2;
import com.hc.shop.manager.util.ListDividerDecoration;
import com.hc.shop.manager.util.ShopUtils;
import com.hc.shop.manager.util.TimeUtils;
import com.hc.shop.model.DaySeeListModel;
import com.hc.shop.presenter2.DaySeePresenter;
import com.hc.shop.ui.view.DaySeeListView;
import com.kennyc.view.MultiStateView;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.activity.NavigableActivity;
import com.xs.util.ImageLoader;

import de.greenrobot.event.Subscribe;

import java.util.List;

/**
 * 每日好货
 *
 */
public class WaresHotNewListActivity extends NavigableActivity
        implements SwipeRefreshLayout.OnRefreshListener, DaySeeListView {
    public static final String EXTRA_IMAGE_URL = "imageview_url";
    public static String transitionName = "transitionPic";
    @Bind(R.id.recyclerView)
    RecyclerView recylerView;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @Bind(R.id.tv_bar_title)
    TextView tvTitle;//标题
    @Bind(R.id.multi_state_view)
    MultiStateView multiStateView;//状态页面

    private ProductListAdapter2 adapter;
    private int type;//3-热销好货；4-新货上架
    private View headerView;//头布局

    /**
     * Uses the same shared-element start as the group-purchase list. ivPic animates into the
     * header picture, which initViews gives the same transitionName.
     */
    public static void start(Activity activity, String imageUrl, int activityType, ImageView ivPic) {
        ActivityOptionsCompat options =
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity, ivPic, transitionName);
        Intent intent = new Intent(activity, WaresHotNewListActivity.class);
        intent.putExtra("type", activityType);
        intent.putExtra(EXTRA_IMAGE_URL, imageUrl);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.startActivity(intent, options.toBundle());
        } else {
            activity.startActivity(intent);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wares_hot_new_list);

        type = getIntent().getIntExtra("type", 0);
        // Example: type 9 sets the wares_zeng title and calls loadPrevPage. The retry handler in
        // initViews repeats this type-to-method mapping, so both must change together when a type
        // is added.
        if (3 == type) {
            tvTitle.setText(getString(R.string.wares_hot));
            ((DaySeePresenter) getPresenter()).loadFirstPage();
        } else if (4 == type) {
            tvTitle.setText(getString(R.string.wares_new));
            ((DaySeePresenter) getPresenter()).refreshDaySee();
        } else if (8 == type) {
            tvTitle.setText(getString(R.string.wares_jiang));
            ((DaySeePresenter) getPresenter()).loadNextPage();
        } else if (9 == type) {
            tvTitle.setText(getString(R.string.wares_zeng));
            ((DaySeePresenter) getPresenter()).loadPrevPage();
        } else if (10 == type) {
            tvTitle.setText(getString(R.string.pre_sale));
            ((DaySeePresenter) getPresenter()).loadLastPage();
        }
        initViews();
    }

    private void initViews() {
        // Inflated with a null parent because the adapter attaches it as a list header. The
        // countdown runnable later looks up its four text views in this same view.
        headerView = LayoutInflater.from(this)
                .inflate(R.layout.head_day_see_product_list_layout, null);

        ImageView ivPic = (ImageView) headerView.findViewById(R.id.iv_pic);
        // The tip row is made visible only for types 8, 9 and 10. Types 3 and 4 keep whatever
        // visibility the layout gives it.
        if (type == 8 || type == 9 || type == 10) {
            LinearLayout llActiveTip = (LinearLayout) headerView.findViewById(R.id.ll_active_tip);
            llActiveTip.setVisibility(View.VISIBLE);
        }
        // Uses the same name as makeSceneTransitionAnimation in start, so the caller's image
        // animates into this header picture.
        ViewCompat.setTransitionName(ivPic, transitionName);
        ImageLoader.load( getIntent().getStringExtra(EXTRA_IMAGE_URL),ivPic, R.mipmap.ic_load_img_fail);

        //页面加载出错后，点击重试事件
        multiStateView.getView(MultiStateView.VIEW_STATE_ERROR)
                .findViewById(R.id.acbtn_retry).setOnClickListener(v -> {
            // Switches to the loading state before repeating the load chosen by type, so the error
            // view goes away at once. For any other type, no load is started.
            multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            if (3 == type) {
                ((DaySeePresenter) getPresenter()).loadFirstPage();
            } else if (4 == type) {
                ((DaySeePresenter) getPresenter()).refreshDaySee();
            } else if (8 == type) {
                ((DaySeePresenter) getPresenter()).loadNextPage();
            } else if (9 == type) {
                ((DaySeePresenter) getPresenter()).loadPrevPage();
            } else if (10 == type) {
                ((DaySeePresenter) getPresenter()).loadLastPage();
            }
        });

        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeColors(Color.rgb(244, 34, 32));//设置进度颜色

        recylerView.setLayoutManager(new LinearLayoutManager(this));
        recylerView.addItemDecoration(new ListDividerDecoration(this, LinearLayoutManager.VERTICAL));
        adapter = new ProductListAdapter2();
        adapter.addHeaderView(headerView);
        // Opens WaresDetailActivity for the tapped product with order type 0. posi indexes the
        // list last given to setNewData.
        adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (quickAdapter, view, posi) -> {
            WaresDetailActivity.start(this,
                    getString(R.string.wares_detail),
                    ((DaySeeListModel.Product) adapter.getData().get(posi)).getId(),
                    0);
        });
        recylerView.setAdapter(adapter);
    }

    @OnClick({R.id.iv_back})
    public void click(View v) {
        switch (v.getId()) {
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

    protected DaySeePresenter newPresenter() {
        return new DaySeePresenter(this);
    }

    @Override
    public void onRefresh() {
        // Only types 3 and 4 reload on a swipe. For 8, 9, 10 and any other value, the spinner is
        // switched off at once without fetching.
        if (3 == type) {
            ((DaySeePresenter) getPresenter()).loadFirstPage();
        } else if (4 == type) {
            ((DaySeePresenter) getPresenter()).refreshDaySee();
        } else {
            swipeRefresh.setRefreshing(false);
        }
    }

    // ------ View更新处理 ------
    @Override
    public void showDaySeeProducts(List<DaySeeListModel.Product> data) {
        // Replaces the whole list. An empty list shows the empty state, while 5 items show the
        // content state. The spinner is stopped here because onRefresh leaves it running until
        // data arrives.
        adapter.setNewData(data);
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        if (data.size() > 0) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        }
    }

    @Override
    public void showMoreDaySeeProducts(List<DaySeeListModel.Product> data) {
        // Also replaces the whole list rather than appending to it. The countdown target comes
        // from the first product only.
        adapter.setNewData(data);
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        if (data.size() > 0) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
            // The countdown starts only when the first product's downTime text is non-empty.
            downTime = data.get(0).getDownTime();
            if (!TextUtils.isEmpty(downTime)) {
                // Removing any pending tick before posting keeps a single countdown chain running
                // when data arrives again. Without it, each reload would add another
                // once-per-second loop.
                handler.removeCallbacks(countdownRunnable);
                handler.post(countdownRunnable);//开始执行
            }
        } else {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        }
    }

    @Override
    @Subscribe
    public void onEvent(String event) {
        // WaresDetailActivity's menu posts return_home on the default EventBus; receiving it
        // closes this list too.
        if ("return_home".equals(event)) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Drops the pending tick so the runnable stops reposting itself and no longer touches the
        // header after the activity is gone.
        handler.removeCallbacks(countdownRunnable);
        super.onDestroy();
    }


    /**
     * Created during activity construction on the main thread, so the countdown ticks run where
     * views may be updated.
     */
    Handler handler = new Handler();
    private String downTime;
    Runnable countdownRunnable = new Runnable() {  //倒计时
        @Override
        public void run() {
            TextView tvDay = (TextView) headerView.findViewById(R.id.tv_day);
            TextView tvHour = (TextView) headerView.findViewById(R.id.tv_hour);
            TextView tvMinutes = (TextView) headerView.findViewById(R.id.tv_minutes);
            TextView tvSecond = (TextView) headerView.findViewById(R.id.tv_second);
            // downTime is parsed with the pattern yyyy-MM-dd HH:mm:ss, then
            // ShopUtils.formatCountdownParts splits it into four strings. These are shown with the
            // suffixes 天, 时, 分 and 秒.
            String durationStr[] = ShopUtils
                    .formatCountdownParts(TimeUtils.parseDate(downTime, "yyyy-MM-dd HH:mm:ss"));
            // A null result shows all zeros and does not repost, so the countdown ends there.
            // Otherwise the four parts are shown and this same runnable is posted again 1000 ms
            // later.
            if (null == durationStr) {
                tvDay.setText("00天");
                tvHour.setText("00时");
                tvMinutes.setText("00分");
                tvSecond.setText("00秒");
            } else {
                tvDay.setText(durationStr[0] + "天");
                tvHour.setText(durationStr[1] + "时");
                tvMinutes.setText(durationStr[2] + "分");
                tvSecond.setText(durationStr[3] + "秒");
                handler.postDelayed(this, 1000);
            }
        }
    };
}
