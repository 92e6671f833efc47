package com.hc.shop.wxapi.pay;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Hands a prepaid order to WeChat. The outcome comes back through WXPayEntryActivity; without the
 * WeChat app nothing is sent and the order stays unpaid.
 */
public class WechatPayHelper {

    private final Context context;

    private WechatPayHelper(Context context) {
        this.context = context;
    }

    public static WechatPayHelper create(Context context) {
        return new WechatPayHelper(context);
    }

    public void pay(String appId, String partnerId, String prepayId, String nonceStr, String timeStamp,
                    String packageValue, String sign) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        api.registerApp(appId);
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.packageValue = packageValue;
        req.sign = sign;
        api.sendReq(req);
    }
}
