/*
 * Lists shared information items that the host MyShareActivity already holds; no presenter is
 * created and no loading is done here. initView sets up the list, fills it once from
 * getInformationShares, and makes each row open a WebActivity for that item. Because the data is
 * read only once during initView, later changes in the activity are not shown until the view is
 * rebuilt.
 */
package com.hc.shop.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hc.shop.R;
import com.hc.shop.adapter.ShareInformationAdapter;
import com.hc.shop.manager.util.ListDividerDecoration;
import com.hc.shop.model.InformationShareModel;
import com.hc.shop.ui.activity.MyShareActivity;
import com.hc.shop.ui.activity.WebActivity;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.fragment.BaseFragment;

import java.util.List;

public class ShareInformationFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    ShareInformationAdapter informationAdapter;

    @Override
    protected PresenterWrapper createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_share_information;
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new ListDividerDecoration(getActivity(), 1, 10));
        informationAdapter = new ShareInformationAdapter(R.layout.item_share_wares);
        recyclerView.setAdapter(informationAdapter);
        informationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the tapped item's id, the fixed value 1 and the comment title string to
                // WebActivity.start.
                WebActivity.start(getActivity() , informationAdapter.getItem(position).getId(), 1,
                        getString(R.string.comment_text));

            }
        });

        // The host must be MyShareActivity or this cast throws. A null list leaves the adapter
        // empty, and the log then prints 0.
        List<InformationShareModel> list = ((MyShareActivity) getActivity()).getInformationShares();
        Log.i("ShareInformationAdapter", "" + (list != null ? list.size() : 0));
        if (list != null) {
            informationAdapter.setNewData(list);
        }
    }

    @Override
    public void onRefresh() {

    }


}
