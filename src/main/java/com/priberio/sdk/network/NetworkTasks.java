/*
 * Runs HttpDataHleper requests on ThreadPoolManager executors and reports through ResultCallback,
 * so every callback method is called on a pool thread, not the caller's thread. Product checks
 * share a single-thread executor and so run one at a time; key checks and model checks use a fixed
 * pool. The key check stores the server's reply in preferences and asks SdkCheckManager to reload
 * it, while the model check caches its reply with a timestamp so a recent reply is reused instead
 * of asking the server again.
 */
package com.priberio.sdk.network;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.priberio.sdk.common.AppConfig;
import com.priberio.sdk.pojo.CheckModel;
import com.priberio.sdk.pojo.Product;
import com.priberio.sdk.util.PrefsUtils;
import com.priberio.sdk.util.settings.SdkCheckManager;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class NetworkTasks {

    private static final String TAG = NetworkTasks.class.getSimpleName();

    /**
     * The callback fires only when the reply is non-empty, does not contain "fail" and the
     * product's checkResult is neither FAIL nor CODECOPY; otherwise nothing is reported. A
     * status-code or "err: " string from sendHttpRequest passes these tests unless it contains
     * "fail".
     */
    public static void checkProductAsync(final Product product, final NetworkTasks.ResultCallback callback) {
        ThreadPoolManager.getInstance().getSingleThreadExecutor().submit(new Runnable() {
            @Override
            public void run() {
                Bundle bundle = new Bundle();
                String response = HttpDataHleper.scanProduct(product);
                if (response != null && response.length() != 0) {
                    if (!response.contains("fail")) {
                        if (!product.checkResult.equals(Product.CheckResult.FAIL.value) && !product.checkResult.equals(Product.CheckResult.CODECOPY.value)) {
                            callback.onStringResult(response);
                        }
                    }
                }
            }
        });
    }

    /**
     * onStringResult is always called last, with the reply's "code" value, or null when the reply
     * is empty, lacks a code or cannot be parsed; after a parse error onError is called first and
     * then onStringResult(null).
     */
    public static void checkMachineAsync(final String packageName, final String priberioKey, final NetworkTasks.ResultCallback callback) {
        ThreadPoolManager.getInstance().getFixedThreadPool().submit(new Runnable() {
            @Override
            public void run() {
                String code = null;
                try {
                    String response = HttpDataHleper.checkPackageKey(packageName, priberioKey);
                    if (response != null && response.length() != 0) {
                        try {
                            JSONObject object = new JSONObject(response);
                            if (!object.isNull("code")) {
                                code = object.getString("code");
                            }

                            // The raw reply is saved under a key built from brand and model at
                            // call time, before SdkCheckManager is asked to reload the result.
                            PrefsUtils.putString2(AppConfig.appContext, AppConfig.brand + "_" + AppConfig.model + "sdk_check_result", response);

                            SdkCheckManager.getInstance().loadSdkCheckResult();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            callback.onError(e);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(e);
                }

                callback.onStringResult(code);
            }
        });
    }

    public static void checkModelAsync(final String brand, final String model, final String ostype, final NetworkTasks.ResultCallback callback) {
        ThreadPoolManager.getInstance().getFixedThreadPool().submit(new Runnable() {
            @Override
            public void run() {
                String response = null;
                if (AppConfig.appContext != null) {
                    // A stored time that is not positive counts as never checked and forces a
                    // request.
                    long checkTime = PrefsUtils.getLong2(AppConfig.appContext, AppConfig.machineCheckTimeKey);
                    if (checkTime > 0) {
                        long nowTime = System.currentTimeMillis();
                        long intervalMillis = nowTime - checkTime;
                        // With the one-day default, a check made 90,000,000 ms ago is refreshed
                        // from the server, while one made 3,600,000 ms ago reuses the saved reply.
                        if (intervalMillis > AppConfig.checkIntervalMillis) {
                            response = HttpDataHleper.checkMachineModel2(brand, model, ostype);
                            if (response != null && response.length() > 0) {
                                 // Time and reply are saved only for a non-empty reply, so after a
                                 // failed request the stale timestamp stays and the next run asks
                                 // the server again.
                                 PrefsUtils.putLong2(AppConfig.appContext, AppConfig.machineCheckTimeKey, System.currentTimeMillis());
                                 PrefsUtils.putString2(AppConfig.appContext, AppConfig.machineCheckKey, response);
                            }
                        } else {
                            response = PrefsUtils.getString2(AppConfig.appContext, AppConfig.machineCheckKey);
                        }
                    } else {

                        response = HttpDataHleper.checkMachineModel2(brand, model, ostype);
                        if (response != null && response.length() > 0) {
                            PrefsUtils.putLong2(AppConfig.appContext, AppConfig.machineCheckTimeKey, System.currentTimeMillis());
                            PrefsUtils.putString2(AppConfig.appContext, AppConfig.machineCheckKey, response);
                        }
                    }
                } else {
                    // Without a context nothing is read from the cache; the request is always
                    // made.
                    response = HttpDataHleper.checkMachineModel2(brand, model, ostype);
                    if (response != null && response.length() > 0) {
                        PrefsUtils.putLong2(AppConfig.appContext, AppConfig.machineCheckTimeKey, System.currentTimeMillis());
                        PrefsUtils.putString2(AppConfig.appContext, AppConfig.machineCheckKey, response);
                    }
                }
                String code = null;
                // Server code "1" maps to "0", "40001" maps to "1", and any other non-empty code
                // to "0"; an empty or "-1" reply, or one without a code, leaves null.
                if (response != null && response.length() > 0 && !response.equals("-1")) {
                    CheckModel checkModel = JSON.parseObject(response, CheckModel.class);
                    if (checkModel != null && checkModel.getCode() != null && checkModel.getCode().length() > 0) {
                        if(checkModel.getCode().equals("1")){
                            code = "0";

                        } else if(checkModel.getCode().equals("40001")){
                            code = "1";
                        } else {
                            code = "0";
                        }
                    }
                }
                callback.onStringResult(code);
            }
        });
    }

    /**
     * Each task uses only some of these: product and model checks call onStringResult, the key
     * check may also call onError, and QueryCodeTask calls onBundleResult.
     */
    public interface ResultCallback {
        void onBundleResult(Bundle bundle);

        void onError(Exception e);

        void onStringResult(String result);
    }
}
