/*
 * Checks the SDK's authorization and its products against a server through NetworkTasks and
 * reports the outcomes. checkAuthCode calls loadApiKey to copy the manifest API key into
 * AppConfig.deviceToken, sends that key with the package name, and records the answer in
 * AppInitializer.initialized and a PrefsUtils timestamp. checkProduct sends a Product and hands
 * the server's string reply to handleCallbackData. That method parses the reply as CallbackData
 * JSON and reports each outcome through ScanManager.notifyError as a code plus a message.
 */
package com.priberio.sdk.network;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.priberio.sdk.AppInitializer;
import com.priberio.sdk.ScanManager;
import com.priberio.sdk.common.AppConfig;
import com.priberio.sdk.pojo.CallbackData;
import com.priberio.sdk.pojo.Product;
import com.priberio.sdk.util.PrefsUtils;
import com.priberio.sdk.util.log.Logger;

public class SdkVerifier {
    private static final String TAG = SdkVerifier.class.getSimpleName();

    public SdkVerifier() {
    }

    /**
     * sdk验证 接口调验证接口
     *
     * @param activity
     */


    static public void checkAuthCode(Context activity) {
        // A null context stops here, before getPackageName or loadApiKey would dereference it.
        if (activity == null) {
            Log.e(TAG, "context 异常");
            return;
        }

        Log.e("sdkCheck", "sdkCheck(), 进行授权码检测");

        final String packageName = activity.getPackageName();

        // Must run before the token check below, because it is what fills AppConfig.deviceToken
        // from the manifest.
        loadApiKey(activity);

        // Without a configured key no request is made, and the initialized flag keeps whatever
        // value it had.
        if (AppConfig.deviceToken == null || AppConfig.deviceToken.length() == 0) {
            Log.e("", "授权码没有配置.");
            return;
        }

        NetworkTasks.checkMachineAsync(packageName.trim(), AppConfig.deviceToken.trim(), new NetworkTasks.ResultCallback() {
            @Override
            public void onBundleResult(Bundle bundle) {

            }

            @Override
            public void onStringResult(String result) {
                // Only the exact reply "0" counts as a pass and stores the current time. Any other
                // reply, including null, clears initialized and stores 0L.
                if (result != null && result.equals("0")) {
                    Log.e(TAG, "授权码 验证通过");
                    AppInitializer.initialized = true;
                    PrefsUtils.setBoolTime(AppConfig.appContext, System.currentTimeMillis());
                } else {
                    AppInitializer.initialized = false;
                    PrefsUtils.setBoolTime(AppConfig.appContext, 0L);
                    Log.e(TAG, "授权码 验证失败");
                }

            }

            @Override
            public void onError(Exception e) {
                // A request failure clears the flag like a rejected code, then calls checkAuthCode
                // again with the application context, so each failure starts another full check.
                AppInitializer.initialized = false;
                PrefsUtils.setBoolTime(AppConfig.appContext, 0L);
                Logger.debug(TAG, "--------------------------onError ------sdkcheck-----------------------------------------");
                checkAuthCode(AppConfig.appContext);
                Log.e("", "sdk 验证失败");
            }
        });

    }

    static public void checkProduct(Product product, final boolean isModeError) {
        // 联网验证
        if (product != null) {
            // Only the string reply is handled; bundle results and errors are dropped, so a failed
            // request sends nothing to ScanManager.
            NetworkTasks.checkProductAsync(product, new NetworkTasks.ResultCallback() {
                @Override
                public void onBundleResult(Bundle bundle) {

                }

                @Override
                public void onStringResult(String result) {
                    handleCallbackData(isModeError, result);
                }

                @Override
                public void onError(Exception e) {
                }
            });

            // This test runs after checkProductAsync returns, not when the reply arrives, and it
            // only logs; a product whose counterfeit is FAIL ("1") is still sent.
            if (Product.CheckResult.FAIL.value.equals(product.counterfeit)) {
                Logger.debug(TAG, "鉴伪失败, 已经上传， 不响应监听");
            }
        }
    }

    /**
     * Reads the meta-data entry com.priberio.lbsapi.API_KEY from this package's manifest. If the
     * package info or the entry is missing, AppConfig.deviceToken keeps its previous value.
     */
    public static void loadApiKey(Context context) {
        final String packageName = context.getPackageName();
        Bundle bundle = null;
        try {
            ApplicationInfo appInfo = context
                    .getPackageManager()
                    .getApplicationInfo(
                            packageName, PackageManager.GET_META_DATA);
            bundle = appInfo.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (bundle != null) {
            String apiKey = bundle.getString("com.priberio.lbsapi.API_KEY");
            if (apiKey != null) {
                AppConfig.deviceToken = apiKey;
            }
        }
    }

    /**
     * Turns the server JSON into one ScanManager.notifyError call. Code 0 with an erpip reports
     * 10001 in mode-error scans or 0 otherwise, with the erpip as the message. Code 0 without an
     * erpip, a nonzero code, a null parse result or any exception reports -1.
     */
    private static void handleCallbackData(boolean isModeError, String data) {
        CallbackData callbackData = new CallbackData();
        try {
            callbackData = JSON.parseObject(data, CallbackData.class);
            if (callbackData != null) {
                Logger.debug(TAG, "callbackData.code = " + callbackData.code);
                Logger.debug(TAG, "callbackData.erpip = " + callbackData.erpip);
                Logger.debug(TAG, "callbackData.msg = " + callbackData.msg);
                Logger.debug(TAG, "callbackData.point = " + callbackData.point);
                Logger.debug(TAG, "isModeError = " + isModeError);
                if (callbackData.code == 0) {
                    Product productInfo = new Product();
                    if ((callbackData.erpip != null) && (callbackData.erpip.length() > 0)) {
                        if (!callbackData.erpip.contains("http://") && !callbackData.erpip.contains("https://")) {
                            callbackData.erpip = "http://" + callbackData.erpip;
                        }
                        Logger.debug(TAG, "callbackData.erpip = " + callbackData.erpip);
                        if (isModeError) {
                            ScanManager.getInstance().notifyError(10001, callbackData.erpip);
                        } else {
                            ScanManager.getInstance().notifyError(0, callbackData.erpip);
                        }
                    } else {
                        Logger.debug(TAG, "callbackData.erpip = null");
                        ScanManager.getInstance().notifyError(-1, callbackData.code + ":"
                                + "callbackData.erpip = null");
                    }
                    return;
                } else {
                    // A null or empty msg is replaced with the text "null", so a reply with code 3
                    // and no msg reports "3:null".
                    if (callbackData.msg == null || callbackData.msg.length() == 0) {
                        callbackData.msg = "null";
                    }
                    ScanManager.getInstance().notifyError(-1, callbackData.code + ":" + callbackData.msg);
                    return;
                }
            } else {
                ScanManager.getInstance().notifyError(-1, "JSON.parseObject(data, CallbackData.class) = null");
            }

        } catch (Exception e) {
            // Any exception, such as one from parsing malformed JSON, is reported as -1 with the
            // exception's text.
            Logger.debug(TAG, "handleSDKData()中 Exception:" + e.toString());
            ScanManager.getInstance().notifyError(-1, e.toString());
        }
    }
}
