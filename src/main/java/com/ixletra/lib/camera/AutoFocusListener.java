/*
 * Receives each auto-focus result and stores its success flag in the shared AppConfig.enabled.
 * When a handler was given, it posts message 0 after AppConfig.connectTimeoutMillis, so
 * CameraHandler starts the next focus pass.
 */
package com.ixletra.lib.camera;

import android.hardware.Camera;

import com.priberio.sdk.common.AppConfig;

public class AutoFocusListener implements Camera.AutoFocusCallback {
    private final String tag = AutoFocusListener.class.getSimpleName();
    private CameraHandler handler = null;

    public AutoFocusListener(CameraHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        AppConfig.enabled = success;
        if (handler != null) {
            handler.sendEmptyMessageDelayed(0, AppConfig.connectTimeoutMillis);
        }
    }
}
