/*
 * TeamPresenter is the screen's main presenter and feeds showTeam, while onCreate builds two more
 * presenters for the tabs. One RecyclerView is shared: showTab swaps between the friend adapter
 * and the ranking adapter, and each presenter's callback writes only into its own adapter. The
 * three @Bind fields are used straight after setContentLayout, so they must be bound by then.
 */
package com.hc.shop.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hc.shop.R;
import com.hc.shop.adapter.InvitationFriendAdapter;
import com.hc.shop.model.InvitationFriendModel;
import com.hc.shop.model.MyProfitRankingModel;
import com.hc.shop.model.MyTeamModel;
import com.hc.shop.presenter2.InvitationFriendPresenter;
import com.hc.shop.presenter2.ProfitRankingPresenter;
import com.hc.shop.presenter2.TeamPresenter;
import com.hc.shop.ui.view.InvitationFriendView;
import com.hc.shop.ui.view.MyTeamView;
import com.hc.shop.view.MyProfitRankingView;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.activity.NavigableActivity;

import java.util.List;

/**
 * The team summary, then tabs for this month's invitations, all invitations and the profit ranking.
 */
public class MyTeamActivity extends NavigableActivity implements MyTeamView, InvitationFriendView, MyProfitRankingView {
    /**
     * Package-visible so MyTeamActivity$$ViewBinder can assign it.
     */
    @Bind(R.id.tv_team)
    TextView teamText;
    @Bind(R.id.tabs)
    TabLayout tabs;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    private InvitationFriendPresenter friendPresenter;
    private ProfitRankingPresenter rankingPresenter;
    private InvitationFriendAdapter friendAdapter;
    private BaseQuickAdapter<MyProfitRankingModel, BaseViewHolder> rankingAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, MyTeamActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected PresenterWrapper createPresenter() {
        return new TeamPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_my_team, true);
        setTitleText("我的团队");
        // Both take this activity as their view and are separate from the presenter built by
        // createPresenter.
        friendPresenter = new InvitationFriendPresenter(this);
        rankingPresenter = new ProfitRankingPresenter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        friendAdapter = new InvitationFriendAdapter(R.layout.item_invitation_friend);
        rankingAdapter = new BaseQuickAdapter<MyProfitRankingModel, BaseViewHolder>(R.layout.item_textview) {
            @Override
            protected void convert(BaseViewHolder helper, MyProfitRankingModel item) {
                // The rank comes from the adapter position plus one; for example, position 0 with
                // earnings 12.5 shows "1. name  12.5元".
                helper.setText(R.id.string_nmae, (helper.getAdapterPosition() + 1) + ". " + item.getNickName() + "  " + item.getEarnings() + "元");
            }
        };
        // showTab relies on positions 0, 1 and 2, so the array needs three titles in that order.
        for (String title : getResources().getStringArray(R.array.my_team_tabs)) {
            tabs.addTab(tabs.newTab().setText(title));
        }
        // The listener is attached after the tabs exist, so adding the first tab triggers no load;
        // the explicit showTab(0) below does it.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        showTab(0);
    }

    /**
     * Tab 0 lists this month's invitations, tab 1 all of them (appended to the emptied list),
     * tab 2 the profit ranking.
     */
    private void showTab(int position) {
        if (position == 2) {
            recyclerView.setAdapter(rankingAdapter);
            // Calling onCreate of the ranking presenter directly reloads the ranking every time
            // tab 2 is selected.
            rankingPresenter.onCreate();
        } else {
            // The list is cleared before the swap, so the other friend tab's rows never show and
            // tab 1 appends into an empty list.
            friendAdapter.setNewData(null);
            recyclerView.setAdapter(friendAdapter);
            if (position == 0) {
                friendPresenter.loadInvitations();
            } else {
                friendPresenter.loadMoreFriends();
            }
        }
    }

    @Override
    public void showTeam(MyTeamModel team) {
        MyTeamModel value = team.getValue();
        // The figures are read from the model's nested value, not from the outer object.
        teamText.setText("团队人数：" + value.getTeamNum() + "  本月新增：" + value.getMonthNum() + "  团队收益：" + value.getTotalEarnings() + "元");
    }

    @Override
    public void showFriends(List<InvitationFriendModel> friendModels) {
        friendAdapter.setNewData(friendModels);
    }

    @Override
    public void appendFriends(List<InvitationFriendModel> friendModels) {
        // This adds to the rows already shown; showTab emptied them when the tab was selected.
        friendAdapter.addData(friendModels);
    }

    @Override
    public void showProfitRanking(List<MyProfitRankingModel> myProfitRankingModels) {
        rankingAdapter.setNewData(myProfitRankingModels);
    }
}
