/*
 * Lists shared products held by the host MyShareActivity. The list is filled in initView and
 * refilled whenever the string event "WaresReFresh" reaches onEvent. No presenter is created, so
 * data always comes from getProdShares. Tapping a row opens product detail for that row's product
 * id.
 */
package com.hc.shop.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hc.shop.R;
import com.hc.shop.adapter.ShareWaresAdapter;
import com.hc.shop.manager.util.ListDividerDecoration;
import com.hc.shop.model.ProdShareModel;
import com.hc.shop.ui.activity.MyShareActivity;
import com.hc.shop.ui.activity.WaresDetailActivity;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.fragment.BaseFragment;

import de.greenrobot.event.Subscribe;

import java.util.List;

public class ShareWaresFragment extends BaseFragment {

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    ShareWaresAdapter waresAdapter;

    @Override
    protected PresenterWrapper createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_share_wares;
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new ListDividerDecoration(getActivity(), 1, 10));
        waresAdapter = new ShareWaresAdapter(R.layout.item_share_wares);
        recyclerView.setAdapter(waresAdapter);

        waresAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            WaresDetailActivity.start(getActivity(), getContext().getString(R.string.wares_detail), waresAdapter.getItem(position).getProdId(), 0);
        });
        // The host must be MyShareActivity or the cast throws; a null list keeps whatever the
        // adapter already shows.
        List<ProdShareModel> List = ((MyShareActivity) getActivity()).getProdShares();
        if (List != null) {
            waresAdapter.setNewData(List);
        }
    }


    /**
     * Any other event string is ignored, and event is dereferenced directly, so it must be
     * non-null. The reload repeats the initView fill, replacing the data rather than appending to
     * it.
     */
    @Override
    @Subscribe
    public void onEvent(String event) {
        if (event.equals("WaresReFresh")) {
            List<ProdShareModel> List = ((MyShareActivity) getActivity()).getProdShares();
            if (List != null) {
                waresAdapter.setNewData(List);
            }
        }
    }
}
