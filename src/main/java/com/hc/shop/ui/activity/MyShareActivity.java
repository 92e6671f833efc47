/*
 * Hosts a two-tab pager of share fragments, one for wares and one for information, under a
 * pull-to-refresh layout, and is the view that SharePresenter reports results to. The presenter
 * delivers both lists through showShares, which stores them in fields, picks the content or empty
 * state, stops the spinner and posts an EventBus message. The public getters expose the stored
 * lists. Pulling to refresh runs the presenter's onCreate again to request the data once more.
 */
package com.hc.shop.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;

import butterknife.Bind;

import com.hc.shop.R;
import com.hc.shop.adapter.MainPagerAdapter;
import com.hc.shop.manager.util.ShopConstants;
import com.hc.shop.model.InformationShareModel;
import com.hc.shop.model.ProdShareModel;
import com.hc.shop.presenter2.SharePresenter;
import com.hc.shop.ui.fragment.ShareInformationFragment;
import com.hc.shop.ui.fragment.ShareWaresFragment;
import com.hc.shop.ui.view.ProdShareView;
import com.hc.shop.utils.ListUtils;
import com.kennyc.view.MultiStateView;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.activity.NavigableActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MyShareActivity extends NavigableActivity implements SwipeRefreshLayout.OnRefreshListener,ProdShareView {

    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @Bind(R.id.multi_state_view)
    MultiStateView multiStateView;
    @Bind(R.id.tabs)
    TabLayout tabLayout;
    @Bind(R.id.vp)
    ViewPager viewPager;
    /**
     * Both lists stay null until showShares first runs, so callers of the getters must handle
     * null.
     */
    List<ProdShareModel> prodShares;
    List<InformationShareModel> informationShares;
    @Override
    protected PresenterWrapper createPresenter() {
        // The base class calls this to get the presenter, and newPresenter is the point a subclass
        // can override to supply another one.
        return newPresenter();
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, MyShareActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarColors(ShopConstants.PRICE_COLOR, ShopConstants.PRICE_COLOR);
        setLayoutWithOptions(R.layout.activity_myshare, true, true);
        setTitleResWithColor(R.string.my_share_text, R.color.color_white_FFFFFF);
        setHomeIcon(R.mipmap.ic_arrow_back_white);
        initViews();
    }

    private void initViews() {

        // The activity itself is the refresh listener, so a pull goes to onRefresh.
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeColors(Color.rgb(244, 34, 32));

        // The titles must stay in the same order as the fragment list below: index 0 is wares and
        // index 1 is information.
        String[] titles = new String[] { getString(R.string.share_wares),
                getString(R.string.share_information) };

        List<Fragment> frgmts = new ArrayList<>();

        frgmts.add(new ShareWaresFragment());
        frgmts.add(new ShareInformationFragment());

        MainPagerAdapter adapter = new MainPagerAdapter(
                getSupportFragmentManager(), frgmts, titles);
        viewPager.setAdapter(adapter);
        // setupWithViewPager builds the tabs from the adapter's page titles and keeps tab and page
        // selection in step.
        tabLayout.setupWithViewPager(viewPager);
    }

    protected SharePresenter newPresenter() {
        return new SharePresenter(this);
    }


    @Override
    public void showShares(List<ProdShareModel> prodShareList, List<InformationShareModel> informationShareList) {
        // Content is shown first and is replaced with the empty state below only if both lists are
        // empty. The spinner is stopped in either case.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        if (swipeRefresh.isRefreshing()){
            swipeRefresh.setRefreshing(false);
        }

        this.prodShares = prodShareList;
        this.informationShares = informationShareList;

        // The empty state needs both sizes to be zero or less; for example, 0 wares and 3
        // information items keeps the content state.
        if (ListUtils.sizeOf(prodShareList) <= 0 && ListUtils.sizeOf(informationShareList) <= 0) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        }
        // Tell the share fragments that new data is available
        EventBus.getDefault().post("WaresReFresh");
    }

    @Override
    public void onRefresh() {
        ((SharePresenter) getPresenter()).onCreate();
    }

    public List<InformationShareModel> getInformationShares() {
        return informationShares;
    }

    public List<ProdShareModel> getProdShares() {
        return prodShares;
    }
}
