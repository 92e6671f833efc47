/*
 * Receives the WeChat SDK's payment result for this app and reports it on the default EventBus as
 * a ResultCode. The SDK object created in onCreate turns the launching intent, or any later
 * intent, into an onResp call. For payment responses, onResp posts the result and finishes the
 * activity.
 */
package com.hc.shop.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.hc.shop.R;
import com.hc.shop.manager.event.ResultCode;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

/**
 * 微信支付
 *
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    // 微信支付
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private IWXAPI wxApi;
    private TextView resultText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_result);
        resultText = (TextView) findViewById(R.id.wxPayresult2);

        // The back button lets the user leave the result screen if no payment response arrives.
        findViewById(R.id.btn_back).setOnClickListener(view -> finish());
        //注册支付
        wxApi = WXAPIFactory.createWXAPI(this, APP_ID);
        // Passes the intent to the SDK, which calls back onReq or onResp on this activity.
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent() in step with the response now being
        // handled.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Responses of other types are ignored and the activity stays open.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Mapping: errCode 0 posts 1 (paid), -2 posts 0 (cancelled by the user), and any other
            // code posts -1 (failed).
            if (baseResp.errCode == 0) {
                EventBus.getDefault().post(new ResultCode(1));
            } else if (baseResp.errCode == -2) { //微信支付取消,主动取消
                EventBus.getDefault().post(new ResultCode(0));
            } else { //支付失败
                EventBus.getDefault().post(new ResultCode(-1));
            }
            finish();
        }
    }

}
