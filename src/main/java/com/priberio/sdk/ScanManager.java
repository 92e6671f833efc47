/*
 * Serves as the app-facing entry point of the SDK through one lazily created instance. Camera
 * calls go to the CameraManager singleton, and most of them are skipped when no camera exists yet.
 * Location, test mode and key settings are written straight into AppConfig static fields. start
 * ties scanning to AppInitializer's key check, and three listener lists receive scan codes, text
 * results and errors through the notify methods.
 */
package com.priberio.sdk;

import com.ixletra.lib.camera.CameraManager;
import com.priberio.sdk.callback.ResultListener;
import com.priberio.sdk.callback.StatusListener;
import com.priberio.sdk.callback.StringListener;
import com.priberio.sdk.common.AppConfig;
import com.priberio.sdk.common.annotation.NotProguard;
import com.priberio.sdk.util.settings.SdkCheckManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 接入方法入口类
 */
@NotProguard
public class ScanManager {

	/**
	 * Plain ArrayLists; the notify loops walk a copy, so a listener may add or remove listeners from
	 * inside its callback. The same listener may be added twice and is then called twice.
	 */
	private List<StringListener> resultListeners = new ArrayList<>();

	private List<ResultListener> scanListeners = new ArrayList<>();

	private List<StatusListener> errorListeners = new ArrayList<>();

	/**
	 * Static flag set by start and cleared by stop; it only decides whether start kicks off
	 * autofocus and the focus check, so repeated starts don't request them again.
	 */
	private static boolean running = false;

	/**
	 * Holder idiom: the instance is built on the first getInstance call, and class loading makes
	 * that one-time setup thread-safe.
	 */
	private static class SingletonHolder {
		public static ScanManager instance = new ScanManager();
	}

	public static ScanManager getInstance() {
		return SingletonHolder.instance;
	}

	private ScanManager() {
		running = false; // 默认是未启动状态
	}

	/**
	 * 提供SDK所需的地理位置信息
	 *
	 * @param minutes  经度
	 * @param seconds  纬度
	 * @param location 定位信息描述
	 */
	@NotProguard
	public void setLocation(double minutes, double seconds, String location) {
		AppConfig.longitude = minutes;
		AppConfig.latitude = seconds;
		AppConfig.address = location;
	}

	/**
	 * 设置测试模式
	 */
	@NotProguard
	public void setTestMode(boolean enable) {
		AppConfig.debugMode = enable;
	}

	/**
	 * 启动SDK
	 */
	@NotProguard
	public void start() {
        if (!running) {
            if (CameraManager.getInstance() != null) {
                CameraManager.getInstance().requestAutoFocus();
                CameraManager.getInstance().scheduleFocusCheck();
            }
        }
        // initialized is read again before the refresh, so a change the first call makes to it is
        // seen before refreshIfStale runs.
        if (!AppInitializer.initialized) {
            SdkCheckManager.getInstance().loadSdkCheckResult();
        }
        if (!AppInitializer.initialized) {
            AppInitializer.refreshIfStale(AppConfig.appContext);
        }
        // Runs on every start, whether or not scanning is already running, so imei is reread each
        // time.
        AppInitializer.refreshDeviceId();
        // Set even when no camera exists, in which case a later start skips the focus kick-off.
        running = true;
	}

	/**
	 * 停止SDK运行
	 */
	@NotProguard
	public void stop() {
		 // running is cleared only when a camera exists; without one it keeps its value.
		 if(CameraManager.getInstance()!=null){
			 CameraManager.getInstance().cancelAutoFocus();
			 CameraManager.getInstance().cancelPreviewFrame();
			 running = false;
		 }
	}

	/**
	 * 暂停扫描: 不再取预览帧
	 */
	@NotProguard
	public void pauseScan() {
		// Unlike stop, there is no null check here, so pauseScan, restartScan and setCodeType need
		// CameraManager to exist already.
		CameraManager.getInstance().cancelPreviewFrame();
	}

	/**
	 * 重新扫描: 清除待处理的帧后继续取预览帧
	 */
	@NotProguard
	public void restartScan() {
		pauseScan();
		CameraManager.getInstance().scheduleFocusCheck();
	}

	/**
	 * 此方法可以获取当前扫描的状态，来决定当前扫描是二维码的扫码还是二维码的验证或者识别去防伪的条码
	 * @return SCAN_CODE(0):扫二维码/去防伪条码<br/>
	 * CHECK_CODE(1):验证二维码<br/>
	 * -1:表示摄像头还没有初始成功，稍后请在调用
	 */
	@NotProguard
	public int getScanState() {
		if (CameraManager.getInstance() != null) {
			return CameraManager.getInstance().getMode();
		}
		return -1;
	}

	/**
	 * 此方法可以设置当前扫描的状态，来决定当前扫描是二维码的扫码还是二维码的验证或者识别去防伪的条码
	 * @param scanType SCAN_CODE:扫二维码/去防伪条码<br/>
	 * CHECK_CODE:验证二维码<br/>
	 */
	@NotProguard
	public void setScanType(int scanType) {
		// Example: CHECK_CODE.value selects mode 1; a value matching neither type, or a missing
		// camera, leaves the mode unchanged.
		if (scanType == ScanType.SCAN_CODE.value) {
			if (CameraManager.getInstance() != null) {
				CameraManager.getInstance().setMode(0);
			}
		} else if (scanType == ScanType.CHECK_CODE.value) {
			if (CameraManager.getInstance() != null) {
				CameraManager.getInstance().setMode(1);
			}
		}
	}

	/**
	 * 此方法可以设置摄像头的拉近和拉远的倍数（变焦）<br/>
	 * @param codeType PRIBERIO_CODE：<span style="color:red">条/二维码</span>扫描调为适合拉近拉远（变焦）的初始化</br>
	 * QR_CODE：<span style="color:red">二维码验证</span>扫描调为适合拉近拉远（变焦）的初始化<br/>
	 */
	@NotProguard
	public void setCodeType(int codeType) {
		// PRIBERIO_CODE selects zoom index 0 and QR_CODE index 1; other values are ignored.
		if (codeType == CodeType.PRIBERIO_CODE.value) {
			CameraManager.getInstance().setZoomIndex(0);
		} else if (codeType == CodeType.QR_CODE.value) {
			CameraManager.getInstance().setZoomIndex(1);
		}
	}

	/**
	 * 注册扫码结果的回调接口
	 */
	@NotProguard
	public void addResultListener(StringListener listener) {
		resultListeners.add(listener);
	}

	/**
	 * 注册扫码结果的回调接口
	 */
	@NotProguard
	public void addScanListener(ResultListener listener) {
		scanListeners.add(listener);
	}

	/**
	 * 注册错误信息的回调接口
	 */
	@NotProguard
	public void addErrorListener(StatusListener listener) {
		errorListeners.add(listener);
	}

	/**
	 * 取消已注册的扫码结果回调接口
	 */
	@NotProguard
	public void removeResultListener(StringListener listener) {
		// List.remove drops only the first match, so a listener added twice must be removed twice.
		if (resultListeners.contains(listener)) {
			resultListeners.remove(listener);
		}
	}

	/**
	 * 取消已注册的扫码结果回调接口
	 */
	@NotProguard
	public void removeScanListener(ResultListener listener) {
		if (scanListeners.contains(listener)) {
			scanListeners.remove(listener);
		}
	}

	/**
	 * 取消已注册的错误信息回调接口
	 */
	@NotProguard
	public void removeErrorListener(StatusListener listener) {
		if (errorListeners.contains(listener)) {
			errorListeners.remove(listener);
		}
	}

    /**
     * 通知防伪码状态
     * @param code 当前防伪码的状态
     * @param type 当前防伪码的类型
     * @param product_info 当前防伪码对应的产品信息
     */
    public void notifyScanResult(int code, int type, String product_info) {
        //通知所有注册了扫码结果回调接口的客户端
        for (ResultListener listener : new ArrayList<>(scanListeners)) {
            // Listeners run synchronously on the calling thread in registration order, and an
            // exception from one skips those after it.
            listener.onResult(code, type, product_info);
        }
    }

	/**
	 * 通知错误信息
	 */
	public void notifyError(int code, String result) {
		//通知所有注册了错误信息回调接口的客户端
		for (StatusListener listener : new ArrayList<>(errorListeners)) {
			listener.onStatus(code, result);
		}
	}

	/**
	 * 通知结果信息
	 */
	public void notifyResult(String result) {
		//通知所有注册了扫码结果回调接口的客户端
		for (StringListener listener : new ArrayList<>(resultListeners)) {
			listener.onText(result);
		}
	}

	/**
	 * 使用自己的key提供给SDK，初始化SDK所需的用户信息
	 */
	@NotProguard
	public void setAppKeyAndVersion(String appKey, String sessionToken) {
		// Shares userIdOrDefault with setUserTag and sessionToken with init, so whichever call
		// runs last wins.
		AppConfig.userIdOrDefault = appKey;
		AppConfig.sessionToken = sessionToken;
	}

	/**
	 * 获取当前扫码界面的横竖屏（手机处于手持状态还是平放状态）
	 * @return 屏幕方向，摄像头还没有初始成功时为-1
	 */
	@NotProguard
	public int getCurrentMode() {
		// -1 marks a missing camera, as in getScanState.
		if (CameraManager.getInstance() != null) {
			return CameraManager.getInstance().getOrientation();
		}
		return -1;
	}
}
