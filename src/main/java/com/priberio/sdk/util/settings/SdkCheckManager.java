/*
 * Keeps a single instance that stores the auto-focus setting and restores a saved check result
 * into global state. loadSdkCheckResult reads JSON saved under a key built from brand and model
 * and parses it with fastjson into SdkCheckResult. It then copies three fields into AppConfig and
 * sets AppInitializer.initialized from the result's code. AppConfig.appContext must be set before
 * that call, or it returns having changed nothing.
 */
package com.priberio.sdk.util.settings;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.priberio.sdk.AppInitializer;
import com.priberio.sdk.common.AppConfig;
import com.priberio.sdk.common.annotation.NotProguard;
import com.priberio.sdk.pojo.SdkCheckResult;
import com.priberio.sdk.util.PrefsUtils;
import com.priberio.sdk.util.log.Logger;

@NotProguard
public class SdkCheckManager {

    private final static String tag = SdkCheckManager.class.getSimpleName();

    private SdkCheckManager() {
    }

    @NotProguard
    public static SdkCheckManager getInstance() {
        // The holder class is initialized on first use, so the instance is created lazily and
        // once.
        return InstanceHolder.instance;
    }

    @NotProguard
    private static class InstanceHolder {
        public static SdkCheckManager instance = new SdkCheckManager();
    }

    /**
     * Reads 0 when nothing has been saved.
     */
    public int getAutoFocusTime(Context context) {
        return PrefsUtils.getInt2(context, SettingKeys.getInstance().cameraAutoFocusTime);
    }

    public void setAutoFocusTime(int position, Context context) {
        PrefsUtils.putInt2(context, SettingKeys.getInstance().cameraAutoFocusTime, position);
    }

    @NotProguard
    public void loadSdkCheckResult() {
        if (AppConfig.appContext == null) {
            Logger.debug(tag, "null == Constants.mContext");
            return;
        }
        // The key carries the same brand and model prefix as the boot-time key, e.g.
        // "x_ysdk_check_result".
        String sdkResult = PrefsUtils.getString2(AppConfig.appContext, AppConfig.brand + "_" + AppConfig.model + "sdk_check_result");
        // An empty string means nothing was saved, which leaves initialized as it was.
        if (sdkResult != null && sdkResult.length() > 0) {
            Logger.debug(tag, "sdkResult:" + sdkResult);
            SdkCheckResult result = JSON.parseObject(sdkResult, SdkCheckResult.class);
            if (result != null) {
                // At -1 or below the three AppConfig values stay unchanged, yet the code below
                // still sets initialized.
                if (result.maxDistance > -1) {
                    AppConfig.dialogWidth = result.maxDistance;
                    AppConfig.dialogHeight = result.minDistance;
                    AppConfig.minDialogHeight = result.picQuality;

                    Logger.debug(tag, "加载保存的防放大数据.");
                    Logger.debug(tag, "Constants.MAX_SIZE = " + AppConfig.dialogWidth);
                    Logger.debug(tag, "Constants.MIN_SIZE = " + AppConfig.dialogHeight);
                    Logger.debug(tag, "Constants.THRESHOLD = " + AppConfig.minDialogHeight);
                }

                // Code 0 gives true; any other code gives false.
                AppInitializer.initialized = result.code == 0;
            }
        }
        Logger.debug(tag, "SDKManager.bool:" + AppInitializer.initialized);
    }
}
