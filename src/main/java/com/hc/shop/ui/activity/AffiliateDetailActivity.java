/*
 * Shows one affiliate's details in a list header and its user comments in a paged list below it,
 * driven by an AffiliatePresenter that answers through the AffiliateDetailView methods. Every load
 * uses the same two steps: request the detail for the passed model, then post a comments request
 * 500 ms later on a shared handler. Those loads start on first entry, on pull-to-refresh and on
 * retry from the error view. showDetail fills the header and showComments replaces the list.
 * Scrolling to the end asks for more comments, using the current comment count as the offset, and
 * results arrive through appendComments; onDestroy cancels any request still waiting on the
 * handler.
 */
package com.hc.shop.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.hc.shop.R;
import com.hc.shop.adapter.AffiliateDetailAdapter;
import com.hc.shop.manager.util.ShopUtils;
import com.hc.shop.model.AffiliateDetailModel;
import com.hc.shop.model.AffiliateDetailUserCommentModel;
import com.hc.shop.model.NearByAffiliateModel;
import com.hc.shop.presenter2.AffiliatePresenter;
import com.hc.shop.ui.view.AffiliateDetailView;
import com.kennyc.view.MultiStateView;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.activity.NavigableActivity;
import com.xs.util.ImageLoader;

import java.util.Collection;
import java.util.List;

public class AffiliateDetailActivity extends NavigableActivity implements AffiliateDetailView {
    @Bind(R.id.multi_state_view)
    MultiStateView multiStateView;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView affiliateDetailRecycleview;

    /**
     * The header and its comment count label are inflated once in initViews and reused; showDetail
     * and showComments write into them on every load.
     */
    private TextView commentCountView;
    private View headerView;
    private AffiliateDetailAdapter adapter;

    /**
     * The affiliate passed in through start(); its id keys the first comment page and every
     * load-more request.
     */
    private NearByAffiliateModel model;

    private static final String MODEL_KEY = "model";

    /**
     * Created when the activity is constructed on the main thread, so posted loads run on the UI
     * thread; its queue is emptied in onDestroy.
     */
    private final Handler handler = new Handler();

    @Override
    protected PresenterWrapper createPresenter() {
        return buildPresenter();
    }

    /**
     * The model travels as a Serializable inside a nested Bundle under the extra "bundle";
     * onCreate reads it back with the same two keys, so both must stay in step.
     */
    public static void start(Activity activity, NearByAffiliateModel model) {
        Intent intent = new Intent(activity, AffiliateDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(MODEL_KEY, model);
        intent.putExtra("bundle", bundle);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_nearby_affiliate, true);
        initViews();
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("bundle");

        // Precondition: the activity is launched through start(); without the "bundle" extra,
        // bundle is null and this line throws.
        model = (NearByAffiliateModel) bundle.getSerializable(MODEL_KEY);
        ((AffiliatePresenter) getPresenter()).loadNearbyAffiliates(model);

        // Comments are requested 500 ms after the detail; because the runnable goes through
        // handler, leaving the screen before then cancels it in onDestroy.
        handler.postDelayed(() -> ((AffiliatePresenter) getPresenter()).loadPage(model.getId()), 500);
    }


    private void initViews() {
        // Inflated without a parent; the adapter places it as the list header below.
        headerView = LayoutInflater.from(this).inflate(R.layout.head_affiliate_detail, null);
        commentCountView = (TextView) headerView.findViewById(R.id.tv_comment_number);

        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        multiStateView.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.acbtn_retry).setOnClickListener(v -> {
            //点击了重试按钮
            multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            ((AffiliatePresenter) getPresenter()).loadNearbyAffiliates(model);
            handler.postDelayed(() -> ((AffiliatePresenter) getPresenter()).loadPage(model.getId()), 500);
        });

        swipeRefreshLayout.setColorSchemeResources(R.color.color_red_F42220);

        affiliateDetailRecycleview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AffiliateDetailAdapter();
        adapter.setHeaderView(headerView);
        adapter.openLoadAnimation();
        affiliateDetailRecycleview.setAdapter(adapter);

        // The offset for the next page is the number of comments already held, e.g. with 20 loaded
        // the request is made with 20; the reply comes back through appendComments.
        adapter.setOnLoadMoreListener(() -> {
            //开始加载
            ((AffiliatePresenter) getPresenter()).loadPageWithSize(model.getId(), adapter.getData().size());
        }, affiliateDetailRecycleview);

        //加载更多的底部布局
        adapter.setLoadMoreView(new com.chad.library.adapter.base.loadmore.LoadMoreView() {
            // Footer resources for loading more: getLayoutId() gives the layout, getLoadingViewId() the loading view id,
            // getLoadFailViewId() the failed text id, and getLoadEndViewId() returns 0 rather than an id.
            @Override
            public int getLayoutId() {
                return R.layout.list_loadmore_layout;
            }

            @Override
            protected int getLoadingViewId() {
                return R.id.ll_loading;
            }

            @Override
            protected int getLoadFailViewId() {
                return R.id.tv_loadfail;
            }

            @Override
            protected int getLoadEndViewId() {
                return 0;
            }
        });

        // Refresh shows the loading state and repeats the two-step load; showDetail and
        // showComments each stop the spinner, whichever answers first.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            ((AffiliatePresenter) getPresenter()).loadNearbyAffiliates(model);
            handler.postDelayed(() -> ((AffiliatePresenter) getPresenter()).loadPage(model.getId()), 500);
        });
    }

    protected AffiliatePresenter buildPresenter() {
        return new AffiliatePresenter(this);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void showDetail(AffiliateDetailModel affiliateDetailModel) {
        //数据的初始化
        setToolbarTitle(affiliateDetailModel.getUnionName());

        ImageView urlImgView = (ImageView) headerView.findViewById(R.id.iv_url);
        TextView nameTv = (TextView) headerView.findViewById(R.id.tv_name);
        TextView addressTv = (TextView) headerView.findViewById(R.id.tv_address);
        TextView contactTv = (TextView) headerView.findViewById(R.id.tv_contact);
        TextView phoneTv = (TextView) headerView.findViewById(R.id.tv_phone);
        TextView distanceTv = (TextView) headerView.findViewById(R.id.tv_distance);

        // The logo path is made absolute by ShopUtils before the image is loaded.
        ImageLoader.loadImage(ShopUtils.toAbsoluteUrl(affiliateDetailModel.getLogo()), urlImgView, R.mipmap.ic_load_img_fail);
        nameTv.setText(affiliateDetailModel.getUnionName());
        // Province, city and street are joined with no separator after the label.
        addressTv.setText("地址 : " + affiliateDetailModel.getAdressProvince() + affiliateDetailModel.getAdressCity() + affiliateDetailModel.getAddressDetail());
        contactTv.setText("联系人 : " + affiliateDetailModel.getName());
        phoneTv.setText("电话 : " + affiliateDetailModel.getPhone());
        // Distance is shown as given with "km" appended, e.g. 1.2 becomes "距离 : 1.2km"; no
        // rounding is done here.
        distanceTv.setText("距离 : " + affiliateDetailModel.getDistance() + "km");

        if(swipeRefreshLayout.isRefreshing()){
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showComments(List<AffiliateDetailUserCommentModel> comments) {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        // setNewData replaces the whole list, so a refresh discards pages appended earlier; the
        // header count is the size of this list only, e.g. 3 comments give "用户评论(3条)".
        adapter.setNewData(comments);
        commentCountView.setText("用户评论(" + comments.size() + "条)");

        if(swipeRefreshLayout.isRefreshing()){
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void appendComments(List<AffiliateDetailUserCommentModel> comments) {
        // The raw Collection cast lets the comment list reach addData whatever element type the
        // adapter declares; loadMoreComplete then resets the footer so the next scroll to the end
        // can load again.
        adapter.addData((Collection) comments);
        adapter.loadMoreComplete();
    }

    @Override
    public void showLoading() {
        // The presenter's showLoading callback marks the list as having no further pages to load.
        adapter.loadMoreEnd();
    }

    @Override
    public void hideLoading() {
        // The presenter's hideLoading callback switches the footer to its load-failed view.
        adapter.loadMoreFail();
    }

    @Override
    public void showError() {
        // The error view holds the retry button wired in initViews.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }
}
