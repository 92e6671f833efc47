/*
 * Shows one product as four swipeable page fragments under a fixed tab bar, opened through start
 * with the product id. onCreate reads the id into waresId, inflates the layout and builds the
 * tabs. The fragments and the title array go into one pager adapter, and then the TabLayout is
 * tied to the ViewPager. The right title-bar icon opens a popup menu that jumps to other screens.
 * Two of its entries also post an EventBus string and close this page.
 */
package com.hc.shop.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.hc.shop.R;
import com.hc.shop.adapter.MainPagerAdapter;
import com.hc.shop.manager.widget.MenuPopup;
import com.hc.shop.ui.fragment.WaresDetailFragment;
import com.hc.shop.ui.fragment.WaresEvaluateFragment;
import com.hc.shop.ui.fragment.WaresMessageFragment;
import com.hc.shop.ui.fragment.WaresQAFragment;
import com.kennyc.view.MultiStateView;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.activity.NavigableActivity;
import com.umeng.socialize.UMShareAPI;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class WaresDetailActivity extends NavigableActivity {

    private MainPagerAdapter adapter;
    private List<Fragment> fragments;
    private String[] titles;
    private static String EXTRA_TITLE = "TITLE";
    private static String EXTRA_ID = "id";
    private static String EXTRA_TYPE = "type";
    @Bind(R.id.tv_bar_left)
    ImageView tvBarLeft;
    @Bind(R.id.iv_bar_right)
    ImageView ivBarRight;
    @Bind(R.id.tabs)
    TabLayout tabs;
    @Bind(R.id.view_pager)
    ViewPager viewPager;
    @Bind(R.id.multi_view)
    MultiStateView mMultiStateView;
    /**
     * Product id taken from the intent in onCreate, or 0 if the extra is absent. It is set before
     * initTabs creates any page fragment.
     */
    public int waresId;


    /**
     * Packs the title, id and order type into extras under the keys above. FLAG_ACTIVITY_NEW_TASK
     * lets a caller pass a Context that is not an Activity without the start failing.
     */
    public static void start(Context context, String title, int id, int orderType) {
        Intent intent = new Intent(context, WaresDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(EXTRA_TYPE, orderType);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        waresId = getIntent().getIntExtra(EXTRA_ID, 0);
        setContentView(R.layout.activity_wares_detail);
        initViews();
    }

    private void initViews() {
        // initTabs reads titles[0] to titles[3], so this array resource needs at least four
        // entries; otherwise tab creation throws ArrayIndexOutOfBoundsException.
        titles = getResources().getStringArray(R.array.wares_detail_array);
        initTabs();
        findViewById(R.id.fab).setOnClickListener(v -> WebViewActivity.start(WaresDetailActivity.this,
                "", "https://tb.53kf.com/code/client/YOUR_CLIENT_ID/1"));
    }

    @OnClick({R.id.tv_bar_left, R.id.iv_bar_right})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_bar_left:
                finish();
                break;

            case R.id.iv_bar_right://选本浮窗
                // Positions 0 and 1 both open MainActivity and close this page; they differ only
                // in the string posted on the default EventBus. Positions 2 to 4 open other
                // screens and do not call finish. Any other position does nothing. toggle anchors
                // the popup to the right icon.
                new MenuPopup(this, menuPosition -> {
                    switch (menuPosition) {
                        case 0:
                            navigateTo(MainActivity.class);
                            EventBus.getDefault().post("return_home");
                            finish();
                            break;

                        case 1:
                            navigateTo(MainActivity.class);
                            EventBus.getDefault().post("return_look_up");
                            finish();
                            break;

                        case 2:
                            navigateTo(ShoppingCartActivity.class);
                            break;

                        case 3:
                            navigateTo(MessageActivity.class);
                            break;

                        case 4:
                            navigateTo(FootPrintActivity.class);
                            break;
                    }
                }).toggle(ivBarRight);
                break;
        }
    }

    private void initTabs() {
        fragments = new ArrayList<>();
        fragments.add(new WaresDetailFragment()); //商品详情
        fragments.add(new WaresMessageFragment());//商品参数
        fragments.add(new WaresEvaluateFragment()); //客户评价
        fragments.add(new WaresQAFragment());   //咨询
        //设置TabLayout的模式
        tabs.setTabMode(TabLayout.MODE_FIXED);
        tabs.addTab(tabs.newTab().setText(titles[0]).setTag(titles[0]));
        tabs.addTab(tabs.newTab().setText(titles[1]).setTag(titles[1]));
        tabs.addTab(tabs.newTab().setText(titles[2]).setTag(titles[2]));
        tabs.addTab(tabs.newTab().setText(titles[3]).setTag(titles[3]));
        //为TabLayout添加tab名称
        adapter = new MainPagerAdapter(getSupportFragmentManager(), fragments, titles);
        //创建ViewPager适配器
        viewPager.setAdapter(adapter);
        // With four pages, a limit of 4 keeps every created fragment alive while swiping. Without
        // it, pages more than one step away would be destroyed.
        viewPager.setOffscreenPageLimit(4);
        //viewpager加载adapter
        tabs.setupWithViewPager(viewPager);
        //TabLayout加载viewpager
    }


    @Override
    protected PresenterWrapper createPresenter() {
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands every activity result to the Umeng share SDK so it can complete share flows that
        // return through this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
