/*
 * Owns the back camera and drives a scanning loop. startPreview opens and configures the camera,
 * starts the preview, posts message 1 and asks for the first auto-focus. CameraHandler turns
 * message 1 into requestPreviewFrame, which hands one frame to PreviewDecoder and posts message 1
 * again after AppConfig.retryDelayMillis. AutoFocusListener posts message 0 after each focus, so
 * focusing repeats. Timing, crop and zoom settings live in static AppConfig fields shared with
 * CameraConfig. stopPreview releases the camera and drops pending messages; release only clears
 * the helpers and the singleton.
 */
package com.ixletra.lib.camera;

import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;

import com.priberio.sdk.common.AppConfig;
import com.priberio.sdk.common.annotation.NotProguard;
import com.priberio.sdk.util.SeekBarPopups;

public class CameraManager {
    private static CameraManager instance = null;
    private Camera camera = null;
    private AutoFocusListener autoFocusListener = null;
    private PreviewDecoder previewCallback = null;
    private CameraConfig configHelper = null;
    private CameraHandler handler = null;
    private String tag = getClass().getSimpleName();
    private int orientation = 0;
    private int mode = 0;

    /**
     * Creates the instance lazily, so a call after release builds a fresh one with new helpers.
     */
    public static CameraManager getInstance() {
        if (instance == null) {
            instance = new CameraManager();
        }
        return instance;
    }

    public CameraManager() {
        init();
    }

    public void init() {
        configHelper = new CameraConfig();
        handler = new CameraHandler();
        // The listener gets the same handler, so its focus messages arrive where frame messages
        // do.
        autoFocusListener = new AutoFocusListener(handler);
        previewCallback = new PreviewDecoder();
    }

    public void release() {
        configHelper = null;
        handler = null;
        autoFocusListener = null;
        previewCallback = null;
        instance = null;
    }

    @NotProguard
    public void startPreview(SurfaceHolder holder) {
        try {
            int cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
            // Reuses a camera that is already open. On any failure the camera is released and
            // cleared, so the next call opens it again.
            if (camera == null) {
                camera = Camera.open(cameraId);
            }
            if (camera != null) {
                camera.setPreviewDisplay(holder);
                // Configured before startPreview, so format and preview size are set before frames
                // flow.
                configureCamera();
                camera.startPreview();
                scheduleFocusCheck();
                requestAutoFocus();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (camera != null) {
                camera.release();
                camera = null;
            }
        }
    }

    @NotProguard
    public void stopPreview() {

        if (camera != null) {
            try {
                // Callbacks are cleared before stopping. The finally block releases the camera
                // even if stopping throws, and removing both message kinds ends the frame and
                // focus loops.
                camera.setOneShotPreviewCallback(null);
                camera.autoFocus(null);
                camera.stopPreview();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                camera.release();
                camera = null;
            }
        }
        if (handler != null) {
            handler.removeMessages(1);
            handler.removeMessages(0);
        }
    }

    public void applyZoomStep(int index) {
        if (AppConfig.resultCodes != null && AppConfig.resultCodes.size() > 0) {
            // Stores the chosen ratio as AppConfig.cropOffset before zooming; an index outside the
            // list throws.
            AppConfig.cropOffset = AppConfig.resultCodes.get(index);
            if (configHelper != null && camera != null) {
                configHelper.setZoom(camera, index);
            }
        }
    }

    public void requestAutoFocus() {
        if (camera != null) {
            // Cleared until AutoFocusListener reports the new result.
            AppConfig.enabled = false;
            try {
                camera.autoFocus(autoFocusListener);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void triggerAutoFocus() {
        if (camera != null) {
            AppConfig.enabled = false;
            try {
                if (configHelper != null) {
                    Camera.Parameters params = camera.getParameters();
                    configHelper.setFocusArea(params);
                    Camera.Parameters params2 = camera.getParameters();
                    configHelper.setMeteringArea(params2);
                }
                camera.autoFocus(autoFocusListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void cancelAutoFocus() {
        if (camera != null) {
            camera.cancelAutoFocus();
            handler.removeMessages(0);
        }
    }

    public void requestPreviewFrame() {
        if (camera != null) {
            // A one-shot callback gets only the next frame, so posting message 1 again keeps the
            // loop going; at 100 ms that is about ten requests a second.
            camera.setOneShotPreviewCallback(previewCallback);
            if (handler != null) {
                handler.sendEmptyMessageDelayed(1, AppConfig.retryDelayMillis);
            }
        }
    }

    public void scheduleFocusCheck() {
        if (camera != null && handler != null) {
            // Posts message 1, which CameraHandler maps to requestPreviewFrame, and so starts the
            // frame loop.
            handler.sendEmptyMessageDelayed(1, AppConfig.retryDelayMillis);
        }
    }

    public void cancelPreviewFrame() {
        if (camera != null) {
            if (previewCallback != null) {
                // Resets the decoder as well as stopping the loop, so a later start begins from a
                // clean decoder.
                previewCallback.reset();
            }
            camera.setOneShotPreviewCallback(null);
            handler.removeMessages(1);
        }
    }

    @NotProguard
    public void turnOnTorch() {
        try {
            if (camera != null) {
                Camera.Parameters parameters = camera.getParameters();
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                camera.setParameters(parameters);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(tag, e.toString());
        }
    }

    @NotProguard
    public void turnOffTorch() {
        try {
            if (camera != null) {
                Camera.Parameters parameters = camera.getParameters();
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                camera.setParameters(parameters);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(tag, e.toString());
        }
    }

    public void configureCamera() {
        if (camera != null) {
            if (configHelper != null)
                configHelper.configure(camera);
        }
    }

    public Camera.Size getPreviewSize() {
        // Null until configure has run on an open camera.
        return configHelper.getPreviewSize();
    }

    public void setFocusDelay(long delay) {
        // Setting both values makes the delay take effect at once and keeps it for later index 0
        // switches.
        AppConfig.shortTimeoutMillis = delay;
        AppConfig.connectTimeoutMillis = delay;
    }

    @NotProguard
    public void setZoomIndex(int index) {
        orientation = index;
        AppConfig.zoomLevel = index;
        if (index == 0) {
            AppConfig.connectTimeoutMillis = AppConfig.shortTimeoutMillis;
            AppConfig.retryDelayMillis = 100L;
            AppConfig.cropOffset = AppConfig.cropTop;
        } else {
            AppConfig.connectTimeoutMillis = AppConfig.longTimeoutMillis;
            AppConfig.retryDelayMillis = 200L;
            AppConfig.cropOffset = AppConfig.cropBottom;
        }
        int zoomIndex = SeekBarPopups.findIndexAtLeast(AppConfig.resultCodes, AppConfig.cropOffset);
        applyZoomStep(zoomIndex);
    }

    @NotProguard
    public void setMode(int mode) {
        this.mode = mode;
        AppConfig.exposureLevel = mode;
    }

    public int getOrientation() {
        return this.orientation;
    }

    public int getMode() {
        return this.mode;
    }

}
