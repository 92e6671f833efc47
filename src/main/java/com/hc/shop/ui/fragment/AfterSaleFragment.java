/*
 * Shows the after-sale requests for one order in a pull-to-refresh list, driven by
 * AfterSalePresenter. initView builds the list and asks the presenter to load. The presenter
 * answers through the AfterSaleView callbacks, which fill the adapter and switch the
 * MultiStateView between content and empty. The isBuyer flag and the order id come from the
 * arguments bundle and are reused on every reload. Each row opens the order detail when tapped,
 * and its progress button routes to a refund detail, return detail or seller audit screen
 * depending on account level, isBuyer and request type.
 */
package com.hc.shop.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hc.shop.R;
import com.hc.shop.databinding.RecycleviewLayoutBinding;
import com.hc.shop.manager.util.ShopConstants;
import com.hc.shop.manager.util.ShopUtils;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.model.AfterSaleModel;
import com.hc.shop.presenter2.AfterSalePresenter;
import com.hc.shop.ui.activity.OrderDetailActivity;
import com.hc.shop.ui.activity.retreat.RefundRequestResultDetailsActivity;
import com.hc.shop.ui.activity.retreat.RetrunRequestResultDetailsActivity;
import com.hc.shop.ui.activity.retreat.SellerAuditRefundActivity;
import com.hc.shop.ui.view.AfterSaleView;
import com.hc.shop.utils.DebouncedClickListener;
import com.hc.shop.utils.OrderTextUtils;
import com.kennyc.view.MultiStateView;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.fragment.PresenterFragment;

import java.util.Collection;

public class AfterSaleFragment extends PresenterFragment implements AfterSaleView {

    private RecycleviewLayoutBinding binding;
    private AfterSaleAdapter adapter;
    private String isBuyer;
    private String orderId;

    @Override
    protected PresenterWrapper createPresenter() {
        return buildPresenter();
    }

    /**
     * Stores isBuyer and the order id under the keys "isBuyer" and "orderid", which setArguments
     * reads back.
     */
    public static AfterSaleFragment newInstance(Context context, String isBuyer,String orderid) {
        Bundle bundle = new Bundle();
        bundle.putString("isBuyer", isBuyer);
        bundle.putString("orderid", orderid);
        AfterSaleFragment fragment = new AfterSaleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        // The two values are copied into fields as soon as the arguments arrive, so they are
        // already set when initView issues the first load.
        isBuyer = args.getString("isBuyer");
        orderId = args.getString("orderid");
    }

    protected AfterSalePresenter buildPresenter() {
        return new AfterSalePresenter(this);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = RecycleviewLayoutBinding.inflate(inflater);
        return binding.getRoot();
    }

    /**
     * Returns 0 because onCreateView builds the view from the data binding.
     */
    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initView() {
        binding.swipeRefresh.setColorSchemeColors(Color.rgb(244, 34, 32));
        // A pull-to-refresh repeats the same load with the stored isBuyer and order id;
        // showAfterSale later stops the spinner.
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((AfterSalePresenter) getPresenter()).loadAfterSale(isBuyer,orderId);
            }
        });
        adapter = new AfterSaleAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        adapter.openLoadAnimation();
        // The initial load is issued at the end, after the adapter is attached, so the first
        // result has somewhere to go.
        adapter.setEnableLoadMore(true);

        Log.i("====",isBuyer+"===="+orderId+"===="+ ShopConstants.selectedValue);

        ((AfterSalePresenter) getPresenter()).loadAfterSale(isBuyer, orderId);
    }

    @Override
    public void onFirstVisible() {
        binding.multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    @Override
    public void onShow() {
        binding.multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
    }

    @Override
    public void onHide() {

    }

    @Override
    public void showAfterSale(AfterSaleModel afterSale) {
        // A null model or a null data list shows the empty state and leaves the adapter's current
        // rows in place.
        if (afterSale!=null&&afterSale.getData()!=null){
            adapter.setNewData(afterSale.getData());
            binding.multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        }else {
            binding.multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        }
        // The spinner is stopped in both branches, so a refresh that returns nothing still ends.
        if (binding.swipeRefresh.isRefreshing()) {
            binding.swipeRefresh.setRefreshing(false);
        }

    }

    @Override
    public void appendAfterSale(AfterSaleModel afterSale) {
        // When the data is null nothing is appended, but the load-more is still completed so the
        // adapter can ask for the next page.
        if (afterSale.getData() != null) {
            adapter.addData((Collection) afterSale.getData());
        }
        adapter.loadMoreComplete();
    }

    @Override
    public void hideLoading() {
        // Marks the list as having no further pages to load.
        adapter.loadMoreEnd();
    }

    @Override
    public void showLoading() {
        adapter.loadMoreFail();
    }

    /**
     * Binds one after-sale record per row from the item_after_sale layout.
     */
    private class AfterSaleAdapter extends BaseQuickAdapter<AfterSaleModel, BaseViewHolder> {
        public AfterSaleAdapter() {
            super(R.layout.item_after_sale);
        }

        @Override
        protected void convert(BaseViewHolder helper, final AfterSaleModel item) {
            helper.setText(R.id.tv_id, "订单号:" + item.getSubItem());
            helper.setText(R.id.tv_time, "申请时间:" + item.getApplyTime());
            helper.setText(R.id.tv_state, OrderTextUtils.auditStatusText(item.getIsPass()));
            helper.setText(R.id.tv_type, "申请类型:" + OrderTextUtils.refundTypeText(item.getType()));
            helper.itemView.setOnClickListener(new DebouncedClickListener() {
                @Override
                protected void onSafeClick(View v) {
                    // The pay-later flag passed to the detail screen is derived by ShopUtils from
                    // the audit status, not from isBuyer.
                    OrderDetailActivity.start(getActivity(), item.getSubItem(), ShopUtils.getPayLaterFlag(item.getIsPass()));
                }
            });

            // The button is relabelled as an audit action only for a seller view (isBuyer "N") on
            // an account that is not low-level; in every other case it keeps the layout's text.
            if (!UserSession.isLowLevelAccount() && "N".equals(isBuyer)){
                helper.setText(R.id.tv_refund_progress_detail,"审核");
            }
            helper.getView(R.id.tv_refund_progress_detail).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Low-level accounts and buyers (isBuyer "Y") see the request detail: the
                    // refund screen for type "TK" and the return screen for any other type.
                    // Everyone else goes to the seller audit screen with mode 1, for example a
                    // non-low-level account with isBuyer "N".
                    if (UserSession.isLowLevelAccount()) {
                        if ("TK".equals(item.getType())) {
                            RefundRequestResultDetailsActivity.start((Activity) mContext, "" + item.getId());
                        }else{
                            RetrunRequestResultDetailsActivity.start((Activity) mContext,""+item.getId());
                        }
                    } else if ("Y".equals(isBuyer)) {
                        if ("TK".equals(item.getType())) {
                            RefundRequestResultDetailsActivity.start((Activity) mContext, "" + item.getId());
                        } else {
                            RetrunRequestResultDetailsActivity.start((Activity) mContext,""+item.getId());
                        }
                    }else {
                        SellerAuditRefundActivity.start((Activity) mContext,""+item.getId(),1);

                    }
                }
            });
        }
    }
}
