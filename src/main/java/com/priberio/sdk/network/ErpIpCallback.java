/*
 * Network result callback that passes an erpip value from a result Bundle to
 * ScanManager.notifyError with code 0, or reports an exception's message with code -1; string
 * results are ignored.
 */
package com.priberio.sdk.network;

import android.os.Bundle;
import android.util.Log;

import com.priberio.sdk.ScanManager;

/**
 * 获取erpip 回调
 */
final class ErpIpCallback implements NetworkTasks.ResultCallback {
    @Override
    public void onStringResult(String result) {

    }

    @Override
    public void onBundleResult(Bundle bundle) {
        String erpip = (String) bundle.get("erpip");
        ScanManager.getInstance().notifyError(0, erpip);
    }

    @Override
    public void onError(Exception e) {
        Log.e("", String.valueOf(e.getMessage()));
        ScanManager.getInstance().notifyError(-1, e.getMessage());
    }
}
