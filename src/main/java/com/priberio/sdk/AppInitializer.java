/*
 * Sets up the SDK's shared static state in AppConfig and keeps its key check current. init stores
 * the Application context and the device and package details, then calls refreshIfStale.
 * refreshIfStale reuses the stored key and check result when the last check is under a day old;
 * otherwise it clears initialized and asks SdkVerifier to check the auth code again.
 * refreshDeviceId reads the stored context, so it does nothing until init has run.
 */
package com.priberio.sdk;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.priberio.sdk.common.AppConfig;
import com.priberio.sdk.common.annotation.NotProguard;
import com.priberio.sdk.network.SdkVerifier;
import com.priberio.sdk.util.PrefsUtils;
import com.priberio.sdk.util.settings.SdkCheckManager;

/**
 * 应用初始化
 */
@NotProguard
public class AppInitializer {

	private static final String TAG = AppInitializer.class.getSimpleName();
	public static boolean initialized = false;

	@NotProguard
	public static void refreshDeviceId() {
		try {
			if (AppConfig.appContext != null) {
				// Any exception, such as a SecurityException when the phone-state permission is
				// missing, is only printed and leaves the previous imei in place.
				AppConfig.imei = ((TelephonyManager) AppConfig.appContext.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 初始化SDK
	 */
	@NotProguard
	public static void init(Context ctx) {
		if (ctx == null) {
			throw new IllegalArgumentException("context can not be null");
		}
		if (!(ctx instanceof Application)) {
			throw new RuntimeException("context must be an Application Context");
		}
		try {
			AppConfig.appContext = ctx;
			AppConfig.brand = Build.BRAND; // 获取手机的品牌
			AppConfig.model = Build.MODEL; // 获取手机的型号
			AppConfig.osVersion = Build.VERSION.RELEASE; // 获取系统版本
			AppConfig.packageName = ctx.getPackageName(); //获取包名
			// Fields are set in order, so if reading the package info throws, the values above
			// stay set and sessionToken keeps its old value; refreshIfStale still runs afterwards.
			AppConfig.sessionToken = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName; //获取版本号
		} catch (Exception exception) {
			Log.e("VersionInfo", "Exception", exception);
		}
		refreshIfStale(ctx);
	}

	public static void setUserTag(String userTag) {
		if (userTag == null || userTag.equals("")) {
			userTag = "-1";
		}
		AppConfig.userIdOrDefault = userTag;
	}

	public static synchronized void refreshIfStale(Context context) {
		long lastTime = PrefsUtils.getBoolTime(context);
		// 24 * 60 * 60 * 1000 is 86,400,000 ms: a check stored 90,000,000 ms ago takes the else
		// branch and verifies again.
		if (System.currentTimeMillis() - lastTime < (24 * 60 * 60 * 1000)) {
			SdkVerifier.loadApiKey(context);
			SdkCheckManager.getInstance().loadSdkCheckResult();
		} else {
			initialized = false;
			SdkVerifier.checkAuthCode(context);
		}
	}

	public static final String PERMISSION_ERROR_MSG="permission check error";
	public static final String NETWORK_ERROR_MSG="network error";
	public static final String ERROR_CODE_KEY="error_code";
}
