/*
 * Shows a flash-sale product list under a header image with a live day/hour/minute/second
 * countdown. onCreate configures pull-to-refresh and the list, then asks PromotionPresenter to
 * load, and pull-to-refresh repeats the same load. showPromotion receives the result. It picks the
 * content or empty state, stops the spinner, loads the header image and, when there are products,
 * fills the adapter and restarts the countdown. The countdown runnable reposts itself every second
 * on the activity's handler until the time is up, and onDestroy removes it.
 */
package com.hc.shop.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hc.shop.R;
import com.hc.shop.adapter.PromotionAdapter;
import com.hc.shop.presenter2.PromotionPresenter;
import com.hc.shop.manager.util.ShopUtils;
import com.hc.shop.manager.util.TimeUtils;
import com.hc.shop.model.WaresPromotionModel;
import com.hc.shop.ui.view.PromotionView;
import com.kennyc.view.MultiStateView;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.activity.NavigableActivity;
import com.xs.util.ImageLoader;

import de.greenrobot.event.Subscribe;

/**
 * 限时抢购
 */
public class WaresPromotionActivity extends NavigableActivity implements SwipeRefreshLayout
        .OnRefreshListener, PromotionView {

    private int type;

    @Bind(R.id.recyler_view)
    RecyclerView recylerView;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @Bind(R.id.tv_bar_title)
    TextView tvTitle;
    @Bind(R.id.multi_state_view)
    MultiStateView multiStateView;

    private PromotionAdapter adapter;
    private View headerView;
    /**
     * This holds the first product's limit time in "yyyy-MM-dd HH:mm:ss" form. The countdown
     * runnable parses it again on every tick.
     */
    private String limitTime;

    /**
     * The int travels as the "type" extra, which onCreate reads back with 0 as its default.
     */
    public static void start(Activity activity, int type) {
        Intent intent = new Intent(activity, WaresPromotionActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    protected PresenterWrapper createPresenter() {
        return newPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wares_promotion);
        // tvTitle is used right after setContentView, so the @Bind fields must already be filled
        // by this point.
        tvTitle.setText(R.string.promotion_sales);
        initViews();
        type = getIntent().getIntExtra("type", 0);
        ((PromotionPresenter) getCallback()).loadPromotion();
    }

    private void initViews() {
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeColors(Color.rgb(244, 34, 32));
        recylerView.setLayoutManager(new LinearLayoutManager(this));
        recylerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter = new PromotionAdapter();
        // The header is inflated without a parent and kept in a field because showPromotion and
        // the countdown look up its children by id.
        headerView = LayoutInflater.from(this).inflate(R.layout.header_wares_promotion, null);
        adapter.addHeaderView(headerView);
        // A tap opens the detail of the first product in the tapped row and passes 5 as the last
        // argument. Every row must hold at least one product, because get(0) is read
        // unconditionally.
        adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (baseAdapter, view, position) -> {
            WaresDetailActivity.start(this, getString(R.string.promotion_sales_detail),
                    ((WaresPromotionModel.LimitProdsBean) adapter.getItem(position)).getProducts().get(0).getId(), 5);
        });
        recylerView.setAdapter(adapter);
    }

    /**
     * Only iv_back is routed here, and it closes the screen.
     */
    @OnClick({R.id.iv_back})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_back: {
                finish();
                break;
            }
        }
    }

    protected PromotionPresenter newPresenter() {
        return new PromotionPresenter(this);
    }

    @Override
    public void onRefresh() {
        ((PromotionPresenter) getCallback()).loadPromotion();
    }

    @Override
    public void showPromotion(WaresPromotionModel waresPromotionModel) {
        // A null list and an empty list both lead to the empty state. Only a non-empty list shows
        // the content.
        if (waresPromotionModel.getLimitProds() != null && waresPromotionModel.getLimitProds().size() > 0) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        }
        // This stops the spinner whether or not the load came from a pull-to-refresh.
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        ImageView ivImgHearder = (ImageView) headerView.findViewById(R.id.iv_img);
        // The header image is updated even when the list is empty. If loading fails, the fail
        // placeholder is shown.
        ImageLoader.displayImage(ShopUtils.toAbsoluteUrl(waresPromotionModel.getImg()),
                ivImgHearder,R.mipmap.ic_load_img_fail);
        if (waresPromotionModel.getLimitProds() != null && waresPromotionModel.getLimitProds().size() > 0) {
            adapter.setNewData(waresPromotionModel.getLimitProds());
            // The countdown target comes only from the first item, even when later items have
            // other limit times.
            limitTime = waresPromotionModel.getLimitProds().get(0).getLimitTime();
            // The runnable is removed before it is posted so that each refresh restarts one chain.
            // Without this, two loads would leave two chains each updating the header every
            // second.
            handler.removeCallbacks(countDownRunnable);
            handler.post(countDownRunnable);
        }

    }

    @Override
    @Subscribe
    public void onEvent(String event) {
        // Any other string event is ignored.
        if ("return_home".equals(event)) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // This stops the once-per-second reposting so the runnable no longer touches the header
        // after the activity is destroyed.
        handler.removeCallbacks(countDownRunnable);
        super.onDestroy();
    }

    /**
     * The handler is created together with the activity on the main thread, so its runnables may
     * update views.
     */
    Handler handler = new Handler();
    Runnable countDownRunnable = new Runnable() {
        @Override
        public void run() {
            TextView tvDay = (TextView) headerView.findViewById(R.id.tv_day);
            TextView tvHour = (TextView) headerView.findViewById(R.id.tv_hour);
            TextView tvMinutes = (TextView) headerView.findViewById(R.id.tv_minutes);
            TextView tvSecond = (TextView) headerView.findViewById(R.id.tv_second);

            // The result is read as four parts in the order days, hours, minutes, seconds. A null
            // result is treated as finished: all fields show 00 and the runnable does not repost
            // itself, which ends the chain.
            String[] split = ShopUtils.formatCountdownParts(TimeUtils.parseDate(limitTime, "yyyy-MM-dd HH:mm:ss"));
            if (split == null) {
                tvDay.setText("00天");
                tvHour.setText("00时");
                tvMinutes.setText("00分");
                tvSecond.setText("00秒");
            } else {
                tvDay.setText(split[0] + "天");
                tvHour.setText(split[1] + "时");
                tvMinutes.setText(split[2] + "分");
                tvSecond.setText(split[3] + "秒");

                // The runnable reposts itself only while parts are returned, giving one update per
                // 1000 ms.
                handler.postDelayed(this, 1000);
            }
        }
    };
}
