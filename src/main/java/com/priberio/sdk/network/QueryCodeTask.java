/*
 * Package-private Runnable that posts a scanned code with the SDK key, location, model and imei to
 * scanUrl through HttpDataHleper.postQuery, then hands the parsed reply to the callback as a
 * Bundle. The code, priberioKey and callback fields must be set before run, which reads them
 * without checks.
 */
package com.priberio.sdk.network;

import android.os.Bundle;

import com.priberio.sdk.common.AppConfig;

import org.json.JSONException;
import org.json.JSONObject;

final class QueryCodeTask implements Runnable {

    String code;
    String priberioKey;
    NetworkTasks.ResultCallback callback;

    @Override
    public void run() {
        Bundle bundle = new Bundle();
        try {
            JSONObject productInfo = new JSONObject();
            productInfo.put("code", code);
            productInfo.put("suntechkey", priberioKey);
            productInfo.put("lon", AppConfig.longitude == -1 ? "" : AppConfig.longitude);
            productInfo.put("lat", AppConfig.latitude == -1 ? "" : AppConfig.latitude);
            productInfo.put("model", AppConfig.model);
            productInfo.put("imei", AppConfig.imei);
            // userid is always sent as "-1" here, unlike the other requests, which read
            // AppConfig.userIdOrDefault.
            productInfo.put("userid", "-1");
            String result = HttpDataHleper.postQuery(productInfo.toString());
            // A null or empty reply, which postQuery returns on errors and non-200 statuses, is
            // reported as code "0".
            if (result == null || result.length() == 0) {
                // 错误
                bundle.putSerializable("code", "0");
            } else {
                try {
                    // Only keys that are present and non-null are copied, as strings; a reply that
                    // is not JSON yields an empty Bundle, which is still delivered.
                    JSONObject object = new JSONObject(result);
                    if (!object.isNull("code")) {
                        String codeVal = object.getString("code");
                        bundle.putSerializable("code", codeVal);
                    }
                    if (!object.isNull("msg")) {
                        String msg = object.getString("msg");
                        bundle.putSerializable("msg", msg);
                    }
                    if (!object.isNull("erpip")) {
                        String erpIp = object.getString("erpip");
                        bundle.putSerializable("erpip", erpIp);
                    }
                    if (!object.isNull("point")) {
                        String point = object.getString("point");
                        bundle.putSerializable("point", point);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            callback.onBundleResult(bundle);
        } catch (Exception e) {
            // If building the request fails, the exception is only printed and the callback is
            // never called.
            e.printStackTrace();
        }
    }
}
