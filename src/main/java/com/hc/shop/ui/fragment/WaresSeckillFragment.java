/*
 * Shows one tab of flash-sale products from data passed in its arguments, with no presenter, and
 * keeps that tab's status label up to date. newInstance packs the type, tab position, product list
 * and start and end times into a bundle. initView reads them back, fills SeckillAdapter and starts
 * countdownTask on the handler. Each run of the task asks ShopUtils.getPromotionStatus for a
 * status and posts a FlashSaleState, holding the tab position and a label, through the default
 * EventBus. It repeats every second until the status is 2. Pull-to-refresh only hides the spinner.
 */
package com.hc.shop.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hc.shop.R;
import com.hc.shop.adapter.SeckillAdapter;
import com.hc.shop.manager.event.FlashSaleState;
import com.hc.shop.manager.util.ShopUtils;
import com.hc.shop.model.WaresSeckillModel;
import com.hc.shop.ui.activity.WaresDetailActivity;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.fragment.BaseFragment;

import java.io.Serializable;
import java.util.List;

public class WaresSeckillFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Bundle keys written by newInstance and read back in initView and countdownTask.
     */
    private static final String TYPE_KEY = "type";
    private static final String MODEL_KEY = "model";
    private static final String START_TIME_KEY = "start_time";
    private static final String DOWN_TIME_KEY = "down_time";
    private static final String TAB_POSITION_KEY = "tab_position";

    @Bind(R.id.recyler_view)
    RecyclerView recylerView;

    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;

    /**
     * The list given to the adapter. The click handler indexes it by adapter position, so the two
     * must hold the same items.
     */
    List<WaresSeckillModel.Product.ProdList> productList;

    private SeckillAdapter adapter;

    private String startTime;
    private String downTime;

    Handler handler = new Handler();

    /**
     * getArguments is read on every run, so the arguments must still be present. A status other
     * than 0, 1 or 2 posts nothing and stops the loop, just as 2 does.
     */
    Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            // 按秒杀状态通知标签页，未结束时每秒重新检查
            int status = ShopUtils.getPromotionStatus(startTime, downTime);
            switch (status) {
                case 0:
                    // The tab position falls back to 0 when the key is absent.
                    de.greenrobot.event.EventBus.getDefault().post(new FlashSaleState(getArguments().getInt(TAB_POSITION_KEY, 0), "即将开始"));
                    handler.postDelayed(this, 1000);
                    break;
                case 1:
                    de.greenrobot.event.EventBus.getDefault().post(new FlashSaleState(getArguments().getInt(TAB_POSITION_KEY, 0), "秒杀中"));
                    handler.postDelayed(this, 1000);
                    break;
                case 2:
                    de.greenrobot.event.EventBus.getDefault().post(new FlashSaleState(getArguments().getInt(TAB_POSITION_KEY, 0), "已结束"));
                    break;
            }
        }
    };

    public WaresSeckillFragment() {
    }

    /**
     * The list must really implement Serializable, as ArrayList does, or the cast throws
     * ClassCastException. Fragment.instantiate builds the fragment through its public no-argument
     * constructor and sets this bundle as its arguments.
     */
    public static WaresSeckillFragment newInstance(Context context, int type, int tabPosition,
                                                   List<WaresSeckillModel.Product.ProdList> seckillModel, String startTime, String downTime) {
        Bundle args = new Bundle();
        args.putInt(TYPE_KEY, type);
        args.putInt(TAB_POSITION_KEY, tabPosition);
        args.putSerializable(MODEL_KEY, (Serializable) seckillModel);
        args.putString(START_TIME_KEY, startTime);
        args.putString(DOWN_TIME_KEY, downTime);
        return (WaresSeckillFragment) Fragment.instantiate(context, WaresSeckillFragment.class.getName(), args);
    }

    @Override
    protected PresenterWrapper createPresenter() {
        // No presenter: every value shown comes from the arguments.
        return null;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wares_seckill;
    }

    @Override
    protected void initView() {

        // Unchecked cast back to the list type that newInstance stored under MODEL_KEY.
        productList = (List<WaresSeckillModel.Product.ProdList>) getArguments().getSerializable(MODEL_KEY);
        startTime = getArguments().getString(START_TIME_KEY);
        downTime = getArguments().getString(DOWN_TIME_KEY);

        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeColors(Color.rgb(0xf4, 0x22, 0x20));

        recylerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recylerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));

        adapter = new SeckillAdapter();
        recylerView.setAdapter(adapter);
        adapter.setNewData(productList);

        // Opens the detail screen for the tapped product's id, passing the wares_seck_detail
        // string and 7.
        adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (quickAdapter, view, position) ->
                WaresDetailActivity.start(getActivity(), getString(R.string.wares_seck_detail), productList.get(position).getId(), 7)
        );

        // Removing first keeps only one copy of the task queued if initView runs while a run is
        // still pending, so the label is not posted twice per second.
        handler.removeCallbacks(countdownTask);
        handler.post(countdownTask);
    }

    @Override
    public void onRefresh() {
        // Nothing is reloaded here. The spinner is stopped as soon as a swipe starts it.
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onDestroyView() {
        // initView posts the task again when the view is recreated.
        handler.removeCallbacks(countdownTask);
        super.onDestroyView();
    }
}
