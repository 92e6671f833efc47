/*
 * Sets up a camera for the preview scan. configure saves the camera's first parameters once as a
 * flattened string. applyParameters then sets NV21 format, a preview size from CameraSizeChooser,
 * flash off and a starting zoom, all in one setParameters call. Last, configure sets a 90-degree
 * orientation. The zoom ratio list and the target ratio are shared with CameraManager through
 * static AppConfig fields, while setFocusArea and setMeteringArea write one centred area into a
 * passed Parameters object.
 */
package com.ixletra.lib.camera;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Build;
import android.util.Log;

import com.priberio.sdk.common.AppConfig;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class CameraConfig {
    private static final String tag = CameraConfig.class.getSimpleName();
    /**
     * Static, so it keeps the parameters of the first camera configured in the process; later
     * configure calls leave it as it is.
     */
    public static String cachedParams = null;
    private static final Pattern COMMA_PATTERN = Pattern.compile(",");
    private Camera.Size previewSize = null;

    public int clamp(int value, int min, int max) {
        return value > max ? max : value < min ? min : value;
    }

    public Camera.Size getPreviewSize() {
        return previewSize;
    }

    /**
     * Returns the first index whose entry is at least value, or 0 when none is; for [100, 120,
     * 150], 130 gives 2 and 200 gives 0.
     */
    private int indexOfFirstAtLeast(List<Integer> list, int value) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).intValue() >= value) {
                return i;
            }
        }
        return 0;
    }

    private static final int AREA_PER_1000 = 400;

    /**
     * Builds a rectangle centred on the origin in the camera's -1000..1000 area coordinates,
     * clamped to that range and then shrunk by w. Scale 1 gives areaSize 400 and halfHeight 300,
     * so left -235, top -176, right 235, bottom 176; scale 1.5 gives -352, -264, 352, 264.
     */
    private Rect computeFocusRect(float x, float y, float scale) {
        int areaSize = Float.valueOf(AREA_PER_1000 * scale).intValue();
        // the vertical half extent is three quarters of the area size
        int halfHeight = ((areaSize >> 1) + areaSize) / 2;

        double w = 1.7;
        int top = (int) ((float) clamp(-halfHeight, -1000, 1000) / w);
        int bottom = (int) ((float) clamp(halfHeight, -1000, 1000) / w);
        int left = (int) ((float) clamp(-areaSize, -1000, 1000) / w);
        int right = (int) ((float) clamp(areaSize, -1000, 1000) / w);

        return new Rect(left, top, right, bottom);
    }

    public void setFocusArea(Camera.Parameters parameters) {
        Rect artRect = computeFocusRect(0, 0, 1f);
        int focusgArea = parameters.getMaxNumFocusAreas();
        // A device that reports no focus areas is left unchanged; otherwise the single area gets
        // weight 1000.
        if (focusgArea > 0) {
            List<Camera.Area> areaList = new ArrayList<>();
            areaList.add(new Camera.Area(artRect, 1000));
            parameters.setFocusAreas(areaList);
        }
    }

    private void setOrientation(Camera.Parameters parameters, Camera camera) {
        // Level 8 and above call setDisplayOrientation through reflection, so a missing method
        // lands in the catch and is only logged.
        if (Integer.parseInt(Build.VERSION.SDK) >= 8) {
            setDisplayOrientation(camera, 90);
        } else {
            parameters.setRotation(90);
        }
    }

    private void setDisplayOrientation(Camera camera, int angle) {
        try {
            Method method = camera.getClass().getMethod("setDisplayOrientation", int.class);
            if (method != null) {
                method.invoke(camera, angle);
            }
        } catch (Exception e) {
            Log.e("Came_e", "图像出错");
        }
    }


    public void configure(Camera camera) {
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            // Flattened before applyParameters changes anything, so it holds the camera's
            // defaults.
            if (cachedParams == null) {
                cachedParams = parameters.flatten();
            }
            applyParameters(camera);
            setOrientation(parameters, camera);
        }
    }

    void applyParameters(Camera camera) {
        Camera.Parameters parameters = camera.getParameters();

        parameters.setPreviewFormat(ImageFormat.NV21);
        previewSize = choosePreviewSize(parameters);
        parameters.setPreviewSize(previewSize.width, previewSize.height);

        setFlashOff(parameters);

        setZoomLevel(parameters);

        camera.setParameters(parameters);
    }

    private Camera.Size choosePreviewSize(Camera.Parameters parameters) {
        List<Camera.Size> values = parameters.getSupportedPreviewSizes();
        return CameraSizeChooser.getInstance().chooseSize(values, 1900);
    }

    public void setMeteringArea(Camera.Parameters parameters) {
        Rect tghtRect = computeFocusRect(0, 0, 1.5f);
        int focusgArea = parameters.getMaxNumFocusAreas();
        // Metering is set only when the device reports a non-empty metering-areas key and at least
        // one focus area.
        if (parameters.get("metering-areas") != null && parameters.get("metering-areas").length() > 0) {
            if (focusgArea > 0) {
                List<Camera.Area> areaList = new ArrayList<>();
                areaList.add(new Camera.Area(tghtRect, 1000));
                parameters.setMeteringAreas(areaList);
            }
        }
    }

    private void setFlashOff(Camera.Parameters parameters) {
        if (Build.MODEL.contains("Behold II") &&
                Build.VERSION.SDK_INT == 3) { // 3 = Cupcake
            parameters.set("flash-value", 1);
        } else {
            parameters.set("flash-value", 2);
        }
        parameters.set("flash-mode", "off");
    }

    /**
     * 设置变焦值
     */
    private void setZoomLevel(Camera.Parameters parameters) {
        //设置变焦
        String zoomSupportedString = parameters.get("max-zoom");
        String zoomString2 = parameters.get("mot-zoom-values");

        // Zoom is set only if either zoom key is present. The ratio list is cached in AppConfig
        // the first time. The zoom index is the first ratio at least AppConfig.cropOffset, so
        // ratios [100, 110, 125] with cropOffset 120 give zoom 2.
        if (zoomSupportedString != null || zoomString2 != null) {
            if (AppConfig.resultCodes.size() == 0) {
                AppConfig.resultCodes = parameters.getZoomRatios();
            }
            int value = indexOfFirstAtLeast(AppConfig.resultCodes, AppConfig.cropOffset);
            parameters.set("zoom", String.valueOf(value));
        }
    }

    public void setZoom(Camera camera, int id) {
        Camera.Parameters parameters = camera.getParameters();
        int maxZoom = parameters.getMaxZoom();
       // Goes on only when id is below maxZoom: with maxZoom 10, id 9 proceeds and id 10 returns,
       // and maxZoom 0 always returns.
       if (maxZoom == 0 || id > --maxZoom) { // boundary check
          return;
       }

        if (parameters.isZoomSupported()) {
            parameters.setZoom(id);
            camera.setParameters(parameters);
        }
        if (parameters.isSmoothZoomSupported()) {
            camera.startSmoothZoom(id);
        }
    }
}
