/*
 * Collects a rating for each product and a free-text comment for one order's merchant, then
 * submits them. onCreate reads the item and status extras and calls
 * CommentPresenter.updateOrderStatus. The merchant and its products come back through
 * showUnionList, which fills the footer text, the evaluation slots and the list. The footer's
 * release button submits the form, and showLoading closes the screen.
 */
package com.hc.shop.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.hc.shop.R;
import com.hc.shop.adapter.OrderEvaluateAdapter;
import com.hc.shop.model.OrderDetailModel;
import com.hc.shop.presenter2.CommentPresenter;
import com.hc.shop.ui.view.OrderDetailView;
import com.kennyc.view.MultiStateView;
import com.library.base_mvp.ui.activity.NavigableActivity;

import de.greenrobot.event.EventBus;

import java.util.List;

public class CommitWaresEvaluateActivity extends NavigableActivity implements OrderDetailView {
    private OrderEvaluateAdapter evaluateAdapter;
    @Bind(R.id.multi_state_view)
    MultiStateView multiStateView;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    //商家名字
    private TextView consortiumNameView;
    //评价内容
    private EditText commentEditText;
    //底部试图
    private View footerView;
    /**
     * Read once in onCreate; showLoading uses it to decide whether a result code and an event are
     * sent before the screen finishes.
     */
    private boolean isFromH5;
    private static final String IS_PAY_KEY = "isPay";
    private static final String REQUEST_CODE_KEY = "requestCode";
    private static final String IS_FROM_REDBAG_KEY = "isFoormRedbag";
    private static final String ITEM_KEY = "item";

    /**
     * Starts with startActivity, so no result goes back to the caller. The status extra is never
     * set here, so onCreate passes null as the status to updateOrderStatus.
     */
    public static void startWithRequestCode(Activity activity, String item, boolean isFrom, int requestCode) {
        Intent intent = new Intent(activity, CommitWaresEvaluateActivity.class);
        intent.putExtra(ITEM_KEY, item);
        intent.putExtra(IS_FROM_REDBAG_KEY, isFrom);
        intent.putExtra(REQUEST_CODE_KEY, requestCode);
        activity.startActivity(intent);
    }

    /**
     * @param isFrom 是否来自抢红包H5
     */
    public static void startForResult(Activity activity, String item, boolean isFrom, String status) {
        Intent intent = new Intent(activity, CommitWaresEvaluateActivity.class);
        intent.putExtra(ITEM_KEY, item);
        intent.putExtra(IS_FROM_REDBAG_KEY, isFrom);
        intent.putExtra(IS_PAY_KEY, status);
        activity.startActivityForResult(intent, 1);
    }

    @Override
    protected void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentView(R.layout.activity_commit_wares_evaluate, true);
        setTitleText(getString(R.string.wares_evaluate_title_text));
        isFromH5 = getIntent().getBooleanExtra(IS_FROM_REDBAG_KEY, false);
        initViews();
        ((CommentPresenter) getPresenter()).updateOrderStatus(getIntent().getStringExtra(ITEM_KEY), getIntent().getStringExtra(IS_PAY_KEY));
    }

    private void initViews() {
        // Pull-to-refresh is switched off for this screen.
        swipeRefreshLayout.setEnabled(false);
        // The footer is inflated without a parent and attached through the adapter, so the
        // merchant name and the comment box sit below the product rows.
        footerView = getLayoutInflater().inflate(R.layout.end_commit_wares_evaluate, null);
        commentEditText = (EditText) footerView.findViewById(R.id.et_affilate_comment_content);
        consortiumNameView = (TextView) footerView.findViewById(R.id.tv_consortium_name);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        swipeRefreshLayout.setColorSchemeResources(R.color.color_red_F42220);
        evaluateAdapter = new OrderEvaluateAdapter();
        evaluateAdapter.openLoadAnimation();
        evaluateAdapter.disableLoadMoreIfNotFullPage(recyclerView);
        recyclerView.setAdapter(evaluateAdapter);
        evaluateAdapter.addFooterView(footerView);
        //点击发布
        footerView.findViewById(R.id.acb_release_evaluate).setOnClickListener(v -> {
            ((CommentPresenter) getPresenter()).submitComments(evaluateAdapter.getEvaluations(), commentEditText.getText().toString().trim());
            // The progress dialog appears right after submitComments is called. The comment was
            // trimmed first, so input made only of spaces is sent as an empty string.
            showProgressDialog();
        });
    }

    @Override
    protected CommentPresenter createPresenter() {
        return new CommentPresenter(this);
    }

    @Override
    public void showUnionList(List<OrderDetailModel.UnionesList> unionLists) {
        // Only the first entry of the list is read, so the list must hold at least one. Its
        // nickname is shown after a fixed label.
        consortiumNameView.setText("评价商家: " + unionLists.get(0).getNickName());
        // Evaluation slots are sized to the product count before the products are set, so
        // getEvaluations has one slot for each row when the form is submitted.
        evaluateAdapter.initEvaluations(unionLists.get(0).getProductList().size());
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        evaluateAdapter.setNewData(unionLists.get(0).getProductList());
    }

    @Override
    public void showLoading() {
        // When opened with the H5 flag, the screen posts a string event on the default EventBus
        // and sets result code 2 before finishing; otherwise it just closes.
        if (isFromH5) {
            Log.d("zl", "IS_FROMh5");
            EventBus.getDefault().post("to_commit_success_and_shutdown_activity");
            this.setResult(2);
            finish();
        } else {
            Log.d("zl", "IS_NOT_FROMh5");
            finish();
        }
    }
}
