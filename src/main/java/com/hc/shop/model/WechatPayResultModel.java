/*
 * PayOrderPresenter.showWechatPayResult reads these fields and hands partnerid, prepayid,
 * noncestr, timestamp, package and sign, in that order, to WechatPayHelper.pay.
 */
package com.hc.shop.model;

import com.google.gson.annotations.SerializedName;
import com.library.base_mvp.model.BaseModel;

/**
 * WeChat Pay order parameters from pay/wechat/to.app.
 */
public class WechatPayResultModel extends BaseModel<WechatPayResultModel> {

    private String partnerid;
    private String prepayid;
    private String noncestr;
    /**
     * Kept as text and passed on as text, with no numeric conversion.
     */
    private String timestamp;
    /**
     * The JSON key is "package", a Java keyword.
     */
    @SerializedName("package")
    private String packageValue;
    /**
     * Passed through unchanged; this class neither computes nor checks it.
     */
    private String sign;

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    /**
     * Named getPackage after the JSON key, while the field itself is packageValue.
     */
    public String getPackage() {
        return packageValue;
    }

    public String getSign() {
        return sign;
    }
}
