/*
 * Shows the account page: login state with nickname and avatar; balance, points and favorites
 * figures; four order-status badges; and a three-column grid of menu entries whose set depends on
 * login state and account level. The view is built lazily in onLazyLoad. After that, the menu is
 * rebuilt and the user shown again each time the fragment becomes visible. While a user is logged
 * in, MePresenter loads user data, order sums and scores and calls back through the
 * ScoreSummaryView methods, which fill the labels, badges and grid. EventBus events for login,
 * logout, profile edits and badge counts update the same views, and taps open the matching screen
 * or the login screen.
 */
package com.hc.shop.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.OnClick;

import com.hc.shop.R;
import com.hc.shop.adapter.MeListAdapter;
import com.hc.shop.manager.event.AuthEvent;
import com.hc.shop.manager.event.BadgeEvent;
import com.hc.shop.manager.util.ShopUtils;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.manager.widget.BadgeView;
import com.hc.shop.manager.widget.GridDividerItemDecoration;
import com.hc.shop.model.MeListModel;
import com.hc.shop.model.MoneyScoreModel;
import com.hc.shop.model.OrderSumModel;
import com.hc.shop.model.RecommendFriendModel;
import com.hc.shop.presenter2.MePresenter;
import com.hc.shop.ui.activity.BalanceActivity;
import com.hc.shop.ui.activity.IntegralActivity;
import com.hc.shop.ui.activity.LoginActivity;
import com.hc.shop.ui.activity.MessageActivity;
import com.hc.shop.ui.activity.MyCollectionActivity;
import com.hc.shop.ui.activity.MyOrderActivity;
import com.hc.shop.ui.activity.PersionalInforActivity;
import com.hc.shop.ui.activity.SettingActivity;
import com.hc.shop.ui.view.ScoreSummaryView;
import com.hc.shop.utils.ListUtils;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.fragment.lazy.LazyBaseFragment;
import com.xs.util.ImageLoader;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives presenter results as a ScoreSummaryView. The bound views are filled by the binder, and
 * the badges and adapter are created in initViews, so none of them can be used before onLazyLoad
 * has run.
 */
public class MeFragment extends LazyBaseFragment implements ScoreSummaryView {

    @Bind(R.id.tv_bar_title)
    TextView tvTitle;
    @Bind(R.id.tv_login_text)
    TextView tvLogin;

    /**
     * Goes through newPresenter so a subclass can supply a different MePresenter. The casts to
     * MePresenter elsewhere rely on that type.
     */
    @Override
    protected PresenterWrapper createPresenter() {
        return newPresenter();
    }

    /**
     * Header title, copied into tvTitle by initViews.
     */
    @BindString(R.string.mainTab_me)
    String title;

    @Bind(R.id.recyclerView)
    RecyclerView meListRecyclerview;

    @Bind(R.id.tv_balance)
    TextView balance;
    @Bind(R.id.tv_integral)
    TextView integral;
    @Bind(R.id.tv_favorites)
    TextView favorites;


    @Bind(R.id.iv_default_head)
    ImageView defaultHead;

    private MeListAdapter meListAdapter;
    /**
     * Count bubbles attached to the four order-status views. A count of 0 hides one without
     * removing its layout space.
     */
    private BadgeView pendToPayBadge;
    private BadgeView pendToDeliverBadge;
    private BadgeView pendToReceiptBadge;
    private BadgeView pendToCommentBadge;

    protected MePresenter newPresenter() {
        return new MePresenter(this);
    }

    /**
     * The flag travels in the arguments bundle, so it is still there when the system recreates the
     * fragment.
     */
    public static MeFragment newInstance(boolean lazyFlag) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("intent_boolean_lazyLoad", lazyFlag);
        MeFragment fragment = new MeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The layout must be set before initViews, which reads bound views and finds the badge targets
     * in it. initViews must run before loadMenuItems, which hands its list to the adapter that
     * initViews creates.
     */
    @Override
    protected void onLazyLoad(Bundle savedInstanceState) {
        super.onLazyLoad(savedInstanceState);
        setContentLayout(R.layout.fragment_me);
        initViews();
        loadMenuItems();
    }

    /**
     * Each time the page becomes visible, the menu is rebuilt from the current session, so logging
     * in or out changes the grid without recreating the fragment. While logged in, this also
     * reloads user data, order sums and scores.
     */
    @Override
    protected void onVisibleStart() {
        super.onVisibleStart();
        loadMenuItems();
        meListAdapter.notifyDataSetChanged();
    }

    /**
     * Refreshes nickname and avatar on every resume, picking up a login or profile change made on
     * another screen.
     */
    @Override
    protected void onVisibleResume() {
        super.onVisibleResume();
        refreshUserInfo(UserSession.isLogin());
    }

    private void initViews() {
        pendToPayBadge = new BadgeView(getActivity());
        pendToDeliverBadge = new BadgeView(getActivity());
        pendToReceiptBadge = new BadgeView(getActivity());
        pendToCommentBadge = new BadgeView(getActivity());
        // findView is used because these status views are only click targets in the binder, not
        // fields.
        pendToPayBadge.setTargetView(findView(R.id.tv_pend_to_pay));
        pendToDeliverBadge.setTargetView(findView(R.id.tv_pend_to_deliver_goods));
        pendToReceiptBadge.setTargetView(findView(R.id.tv_pend_tp_receipt_goods));
        pendToCommentBadge.setTargetView(findView(R.id.tv_pend_to_comment));
        tvTitle.setText(title);
        refreshUserInfo(UserSession.isLogin());
        meListRecyclerview.addItemDecoration(new GridDividerItemDecoration(getActivity()));
        // The menu is laid out as a grid of three columns.
        meListRecyclerview.setLayoutManager(new GridLayoutManager(getContext(), 3));
        meListAdapter = new MeListAdapter();
        meListAdapter.setUp();
        meListRecyclerview.setAdapter(meListAdapter);
    }

    /**
     * Picks the string array by account: a logged-in account that is not low level gets the shop
     * array, and everyone else gets the vip array. Every entry then passes the same filter, so the
     * rules below hold whichever array was chosen.
     */
    private void loadMenuItems() {
        List<MeListModel> menusList = new ArrayList<>();
        String[] menuItems = getResources().getStringArray(R.array.me_vip_list_array);
        if (UserSession.isLogin() && !UserSession.isLowLevelAccount()) {
            menuItems = getResources().getStringArray(R.array.me_shops_list_array);
        }

        for (int i = 0; i < menuItems.length; i++) {
            // These two entries are kept only for a logged-in account that is not low level. In
            // any other case they are dropped, even if the array lists them.
            if (menuItems[i].equals("我的进货单") || menuItems[i].equals("我的库存")) {
                if (UserSession.isLogin() && !UserSession.isLowLevelAccount()) {
                    MeListModel listModel = new MeListModel();
                    listModel.setText(menuItems[i]);
                    menusList.add(listModel);
                }
            } else if (menuItems[i].equals("我的分享红包")) {
                if (UserSession.isLogin()) {
                    if (UserSession.isLowLevelAccount()) {
                        MeListModel listModel = new MeListModel();
                        listModel.setText(menuItems[i]);
                        menusList.add(listModel);
                    }
                } else {
                    MeListModel listModel = new MeListModel();
                    listModel.setText(menuItems[i]);
                    menusList.add(listModel);
                }
            } else {
                MeListModel listModel = new MeListModel();
                listModel.setText(menuItems[i]);
                menusList.add(listModel);
            }
        }
        // The adapter receives a fresh list on every call; onVisibleStart follows this with
        // notifyDataSetChanged.
        meListAdapter.setData(menusList);

        // Requests go out only with a session. Without one, the page keeps the figures it
        // currently shows.
        if (UserSession.isLogin()) {
            ((MePresenter) getPresenter()).loadUserInfo();
            ((MePresenter) getPresenter()).loadSummary();
            ((MePresenter) getPresenter()).loadScore();
        }
    }

    /**
     * One handler serves all eleven clickable views. The login check comes first, so without a
     * session every tap, including settings, opens LoginActivity.
     */
    @OnClick({R.id.rl_persional_infor, R.id.tv_setting, R.id.tv_myorder, R.id.tv_pend_to_pay, R.id.tv_pend_to_deliver_goods,
            R.id.tv_pend_tp_receipt_goods, R.id.tv_pend_to_comment, R.id.rl_balance, R.id.rl_favorites, R.id.rl_integral, R.id.iv_new_msg})
    public void Click(View v) {
        if (UserSession.isLogin()) {
            switch (v.getId()) {
                case R.id.rl_persional_infor:
                    openActivity(PersionalInforActivity.class);
                    break;
                case R.id.tv_setting:
                    openActivity(SettingActivity.class);
                    break;
                case R.id.iv_new_msg:
                    openActivity(MessageActivity.class);
                    break;
                case R.id.rl_balance:
                    // The tag is set only by showMoneyScore after a non-empty money response, so
                    // before that a tap on the balance row does nothing.
                    if (balance.getTag() != null) {
                        BalanceActivity.start(getActivity(), ((MoneyScoreModel) balance.getTag()).getData().get(0).getMoney());
                    }
                    break;
                case R.id.rl_integral:
                    // Passes the figure as currently shown: the last score loaded, or the 0 set on
                    // logout.
                    IntegralActivity.start(getActivity(), integral.getText().toString());
                    break;
                case R.id.rl_favorites://我的收藏收藏列表
                    openActivity(MyCollectionActivity.class);
                    break;
                case R.id.tv_myorder:
                    // The order screen opens on a tab index: 0 shows all orders, and 1 to 4 match
                    // pay, deliver, receipt and comment, the same numbering as BadgeEvent types.
                    // The balance is read from the tag, which exists only after a non-empty money
                    // response; without it the screen opens with a balance of 0.
                    MyOrderActivity.start(getActivity(), 0, orderBalance());
                    break;
                case R.id.tv_pend_to_pay:
                    MyOrderActivity.start(getActivity(), 1, orderBalance());
                    break;
                case R.id.tv_pend_to_deliver_goods:
                    MyOrderActivity.start(getActivity(), 2, orderBalance());
                    break;
                case R.id.tv_pend_tp_receipt_goods:
                    MyOrderActivity.start(getActivity(), 3, orderBalance());
                    break;
                case R.id.tv_pend_to_comment:
                    MyOrderActivity.start(getActivity(), 4, orderBalance());
                    break;
            }
        } else {
            openActivity(LoginActivity.class);
        }
    }

    /** The balance of the money response, or 0 while none has come. */
    private double orderBalance() {
        // Index 0 exists whenever the tag is set, since showMoneyScore stores the tag only for a
        // non-empty list.
        return balance.getTag() == null ? 0d : Double.valueOf(((MoneyScoreModel) balance.getTag()).getData().get(0).getMoney());
    }

    @Subscribe
    public void onEvent(AuthEvent event) {
        // On a login change, the header is redrawn from the event's flag, and then the string
        // event setalais is posted.
        refreshUserInfo(event.isLoggedIn());
        EventBus.getDefault().post("setalais");
    }

    /**
     * Dispatches on fixed string events; any other string is ignored. ApplySuccess reloads only
     * user data, while LoginSuccess also reloads order sums; neither reloads scores.
     */
    @Override
    @Subscribe
    public void onEvent(String s) {
        if ("ApplySuccess".equals(s)) {
            ((MePresenter) getPresenter()).loadUserInfo();
        } else if ("ModfiyHeadSuccess".equals(s)) {
            String headPic = ShopUtils.toAbsoluteUrl(UserSession.getUser().getPicture());
            ImageLoader.load(headPic, defaultHead, R.mipmap.ic_me_default_head);
        } else if ("LoginSuccess".equals(s)) {
            ((MePresenter) getPresenter()).loadUserInfo();
            ((MePresenter) getPresenter()).loadSummary();
        } else if ("LogOutSuccess".equals(s)) {//退出登录后显示
            // Logout resets the three figures to 0 and hides all four badges by passing a count of
            // 0.
            defaultHead.setBackgroundResource(R.mipmap.ic_me_default_head);
            balance.setText("0");
            favorites.setText("0");
            integral.setText("0");
            setBadgeCount(pendToPayBadge, 0);
            setBadgeCount(pendToDeliverBadge, 0);
            setBadgeCount(pendToReceiptBadge, 0);
            setBadgeCount(pendToCommentBadge, 0);
        } else if ("ModifyNickNameSuccess".equals(s)) {
            tvLogin.setText(UserSession.getUser().getNickName());
        }
    }

    /**
     * Showing the profile needs both a true flag and a stored user. If either is missing, the
     * avatar is loaded with an empty URL and the default head resource, and the label is made
     * visible with the not-logged-in text.
     */
    private void refreshUserInfo(boolean isLogged) {
        if (isLogged && UserSession.getUser() != null) {
            tvLogin.setText(UserSession.getUser().getNickName());
            String headPic = ShopUtils.toAbsoluteUrl(UserSession.getUser().getPicture());
            ImageLoader.load(headPic, defaultHead, R.mipmap.ic_me_default_head);
        } else {
            String headPic = "";
            ImageLoader.load(headPic, defaultHead, R.mipmap.ic_me_default_head);
            tvLogin.setVisibility(View.VISIBLE);
            tvLogin.setText(R.string.user_not_lohin);
        }
    }

    @Subscribe
    public void onEvent(BadgeEvent event) {
        // Badge changes touch views, so they run on the UI thread whatever thread posted the
        // event. Types outside 1 to 4 change nothing.
        getActivity().runOnUiThread(() -> {
            switch (event.getType()) {
                case 1:
                    setBadge(pendToPayBadge, event);
                    break;
                case 2:
                    setBadge(pendToDeliverBadge, event);
                    break;
                case 3:
                    setBadge(pendToReceiptBadge, event);
                    break;
                case 4:
                    setBadge(pendToCommentBadge, event);
                    break;
            }

        });
    }

    /**
     * A count of 0 hides the badge with INVISIBLE, keeping its layout space; any other count is
     * shown as text. Example: a count of 3 makes the badge visible with the text 3.
     */
    private void setBadge(BadgeView badgeView, BadgeEvent event) {
        if (event.getCount() == 0) {
            badgeView.setVisibility(View.INVISIBLE);
        } else {
            badgeView.setVisibility(View.VISIBLE);
            badgeView.setText(event.getCount() + "");
        }
    }

    /**
     * Same rule as setBadge, for counts that come as a plain int from order sums or from the
     * logout reset.
     */
    private void setBadgeCount(BadgeView badgeView, int count) {
        if (count == 0) {
            badgeView.setVisibility(View.INVISIBLE);
        } else {
            badgeView.setVisibility(View.VISIBLE);
            badgeView.setText(count + "");
        }
    }

    @Override
    public void showMoneyScore(MoneyScoreModel data) {
        // An empty list leaves all three figures and the balance tag as they were. Only the first
        // element is read.
        if (ListUtils.size(data.getData()) > 0) {
            balance.setText(data.getData().get(0).getMoney() + "");
            // The whole model is kept as the tag so that Click and orderBalance can read the money
            // value later.
            balance.setTag(data);
            integral.setText(data.getData().get(0).getScroes() + "");
            favorites.setText(data.getData().get(0).getCollections() + "");
        }
    }

    @Override
    public void showOrderSums(List<OrderSumModel> data) {
        // Each element sets all four badges from its order-state counts and is passed to the
        // presenter to update the menu grid. A null list changes nothing.
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                setBadgeCount(pendToPayBadge, data.get(i).getOrderStateNum().getFK());
                setBadgeCount(pendToDeliverBadge, data.get(i).getOrderStateNum().getFH());
                setBadgeCount(pendToReceiptBadge, data.get(i).getOrderStateNum().getSH());
                setBadgeCount(pendToCommentBadge, data.get(i).getOrderStateNum().getPJ());
                ((MePresenter) getPresenter()).updateMenuNumbers(meListAdapter, data.get(i));
            }
        }
    }

    @Override
    public void showRecommendFriend(RecommendFriendModel data) {
        // Hands the share link and title from the recommend response to the menu adapter.
        meListAdapter.setShareUrl(data.getUrl());
        meListAdapter.setShareTitle(data.getShareTitle());
    }
}
