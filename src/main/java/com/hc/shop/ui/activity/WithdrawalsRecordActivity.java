/*
 * Lists the signed-in user's withdrawal records. onCreate sets the layout and gives a RecyclerView
 * an adapter built over the records list. It then posts the user's custCode to the withdrawal-list
 * endpoint with xUtils, and parses a successful response with Gson before handing it to the
 * adapter. Failure, cancellation and completion are only logged, so on error the list stays as it
 * was.
 */
package com.hc.shop.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.Bind;

import com.google.gson.Gson;
import com.hc.shop.R;
import com.hc.shop.adapter.WithdrawalsRecordAdapter;
import com.hc.shop.bean.WithdrawalsRecordBean;
import com.hc.shop.manager.util.UserSession;
import com.library.base_mvp.ui.activity.BaseActivity;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalsRecordActivity extends BaseActivity {
    private static final String LOG_TAG = "WithdrawalsRecordAct";

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * The starting list handed to the adapter; parseRecords delivers later rows through
     * adapter.setItems rather than by adding to this field.
     */
    private List<WithdrawalsRecordBean.RowsBean> records = new ArrayList<>();
    private WithdrawalsRecordAdapter adapter;

    public static void start(Activity a) {
        a.startActivity(new Intent(a, WithdrawalsRecordActivity.class));
    }

    @Override
    protected void onContentReady() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupViews uses recyclerView, so it runs after setLayout has set up the content.
        setLayout(R.layout.activity_withdrawals_record, true);
        setupViews();
        // The request starts after setupViews has created the adapter, because the success path
        // calls adapter.setItems.
        requestRecords();
    }

    private void setupViews() {
        setTitleText("提现明细");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        adapter =new WithdrawalsRecordAdapter(records);
        recyclerView.setAdapter(adapter);
    }

    private void requestRecords() {
        RequestParams requestParams = new RequestParams(com.hc.shop.manager.util.ShopConstants.BASE_URL + "app/mycash/withdrawalList.app");
        // custCode is the only body parameter, and it requires UserSession.getUser() to return a
        // user.
        requestParams.addBodyParameter("custCode", UserSession.getUser().getCustCode());
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.i(LOG_TAG, "====请求成功====" + result);
                parseRecords(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.i(LOG_TAG, "====请求失败====" + ex.getMessage());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                Log.i(LOG_TAG, "====请求取消====");
            }

            @Override
            public void onFinished() {
                Log.i(LOG_TAG, "====请求完成====");
            }
        });
    }
    private void parseRecords(String jsonResult){
        WithdrawalsRecordBean bean = new Gson().fromJson(jsonResult,WithdrawalsRecordBean.class);
        // Rows reach the adapter only when the code equals the literal checked here and at least
        // one row came back; otherwise the adapter is not touched.
        if (bean.getCode().equals("000000") && bean.getRows().size() > 0){
            adapter.setItems(bean.getRows());
        }
    }
}
