/*
 * Shows the outcome of a payment or an application. The launcher stores two flags in the intent:
 * whether it was a payment and whether it succeeded. initViews reads them back to pick an icon, a
 * message and, for payments, the label of the detail view. click then sends the user onward. The
 * success flag is kept in a field because click needs it after setup. createPresenter returns
 * null, so the screen works from its intent extras alone.
 */
package com.hc.shop.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.OnClick;

import com.hc.shop.R;
import com.hc.shop.manager.util.UserSession;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.activity.NavigableActivity;

public class ApplyAndPayResultActivity extends NavigableActivity {
    /**
     * Intent extra keys written by the two start methods; initViews reads back the two boolean
     * ones.
     */
    private static final String KEY_IS_PAY = "isPay";
    private static final String KEY_IS_SUCCESS = "isSuccess";
    private static final String KEY_ORDER_SUB_ID = "ordersubid";
    private ImageView ivContent;
    private TextView tvContent;
    private TextView tvContinueLook;
    private TextView tvCheckDetail;

    /**
     * Copied from the intent in initViews so click can decide whether the detail view opens an
     * order list.
     */
    private boolean isSuccess;

    @Override
    protected PresenterWrapper createPresenter() {
        return null;
    }

    /**
     * NEW_TASK lets callers launch this screen from a context that is not an activity.
     */
    public static void start(Context context,boolean isPay,boolean isSuccess, String orderSubId) {
        Intent intent = new Intent(context, ApplyAndPayResultActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(KEY_IS_PAY,isPay);
        intent.putExtra(KEY_IS_SUCCESS, isSuccess);
        intent.putExtra(KEY_ORDER_SUB_ID, orderSubId);
        context.startActivity(intent);
    }

    /**
     * Same as start, minus the order sub-id extra.
     */
    public static void startWithoutOrderSubId(Context context,boolean isPay,boolean isSuccess) {
        Intent intent = new Intent(context, ApplyAndPayResultActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(KEY_IS_PAY,isPay);
        intent.putExtra(KEY_IS_SUCCESS, isSuccess);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_apply_and_pay_result,true);
        setTitleText("提交结果");
        initViews();
    }

    private void initViews() {
        ivContent = (ImageView) findViewById(R.id.iv_content);
        tvContent = (TextView) findViewById(R.id.tv_content);
        tvContinueLook = (TextView) findViewById(R.id.tv_continue_look);
        tvCheckDetail = (TextView) findViewById(R.id.tv_check_detail);

        // Missing extras default to false. A launch with no extras therefore takes the
        // non-payment, failed branch and shows the application-problem message.
        boolean isPay = getIntent().getBooleanExtra(KEY_IS_PAY,false);
        isSuccess = getIntent().getBooleanExtra(KEY_IS_SUCCESS, false);
        // Four cases. A payment result also relabels the detail view, as view order or back to
        // payment. An application result keeps the layout's own label for it.
        if (isPay) {
            if (isSuccess){
                ivContent.setImageResource(R.mipmap.ic_apply_pay_ok);
                tvContent.setText("恭喜您，支付已成功！");
                tvCheckDetail.setText("查看订单");
            } else {
                ivContent.setImageResource(R.mipmap.ic_apply_pay_not_ok);
                tvContent.setText("很抱歉，您的支付出现问题！");
                tvCheckDetail.setText("返回支付界面");
            }
        } else {
            if (isSuccess){
                ivContent.setImageResource(R.mipmap.ic_apply_pay_ok);
                tvContent.setText("恭喜您，申请已提交！");
            } else {
                ivContent.setImageResource(R.mipmap.ic_apply_pay_not_ok);
                tvContent.setText("很抱歉，您的申请出现问题！");
            }
        }

    }


    /**
     * Continue opens the main screen and leaves this one open. The detail view always finishes
     * this screen, and only on success does it first open an order list.
     */
    @OnClick({R.id.tv_continue_look, R.id.tv_check_detail})
    public void click(View view){
        switch (view.getId()){
            case R.id.tv_continue_look:
                MainActivity.start(this);
                break;
            case R.id.tv_check_detail:
                if (isSuccess){
                    //检测是否低级账号
                    if (UserSession.isLowLevelAccount()) {
                        // Low-level accounts get the general order list, opened with 0; all other
                        // accounts get the shipping order list.
                        MyOrderActivity.start(this,0);
                    } else {
                        MyShipOrderActivity.start(this);
                    }
                }
                // On failure nothing new is started, so this call just closes the result screen.
                finish();
                break;
        }
    }



}
