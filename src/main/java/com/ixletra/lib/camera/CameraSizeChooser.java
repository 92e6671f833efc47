/*
 * Picks one preview size from a camera's supported list and keeps it in a static cache, so once a
 * size is chosen every later call returns it whatever list or minimum width it is given. The list
 * is sorted by ascending width with the singleton's comparator, then scanned for the widest entry
 * at least minWidth wide with a width to height ratio near 1.77.
 */
package com.ixletra.lib.camera;

import android.hardware.Camera;

import com.priberio.sdk.util.log.Logger;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 相机尺寸选择器
 */
public class CameraSizeChooser {

    private SizeComparator sizeComparator = new SizeComparator();

    private CameraSizeChooser() {
    }

    private static CameraSizeChooser instance = null;

    public static CameraSizeChooser getInstance() {
        if (instance == null) {
            instance = new CameraSizeChooser();
        }
        return instance;
    }

    private static Camera.Size cachedSize = null; //最优尺寸缓存

    /**
     * Collections.sort reorders the caller's list in place. If nothing qualifies, or the only
     * match is at index 0, preview stays 0 and the widest size is taken; an empty list throws at
     * sizes.get(-1).
     */
    public Camera.Size chooseSize(List<Camera.Size> sizes, int minWidth) {

        if (cachedSize != null) {
            return cachedSize;
        }

        // 根据宽度递增排序
        Collections.sort(sizes, sizeComparator);
        int size = sizes.size();
        int index = 0;
        int preview = 0;
        for (Camera.Size option : sizes) {
            if (minWidth <= option.width && isNearRatio(option, 1.77f)) {
                // 最小宽度大小符合，且近似比 满⾜要求，则可以作为最终预览尺⼨
                preview = index;
                Logger.debug("CameraUtils", "最终设置预览尺寸:w = " + option.width + "h = " + option.height);
            }
            index += 1;
        }
        if (preview == size) {
            // 当最优尺寸位置刚好移到最后⼀个时，预览尺⼨选取最后⼀个
            cachedSize = sizes.get(size - 1);
        } else {
            if (0 == preview) {
                // 最优尺⼨的位置移到了数组头部，预览尺⼨选取最后⼀个
                cachedSize = sizes.get(size - 1);
            } else {
                // 否则选取最优尺寸
                cachedSize = sizes.get(preview);
            }
        }
        return cachedSize;
    }

    /**
     * 判断当前 Size 与给定宽高比例 近似，返回 True
     */
    public boolean isNearRatio(Camera.Size size, float ratio) {
        // 1920x1080 gives 1.778, within 0.2 of 1.77, while 1280x960 gives 1.333 and fails; ratios
        // from about 1.57 to 1.97 pass.
        float current_ratio = ((float) size.width) / size.height;
        return Math.abs(current_ratio - ratio) <= 0.2;
    }

    public class SizeComparator implements Comparator<Camera.Size> {

        @Override
        public int compare(Camera.Size lhs, Camera.Size rhs) {
            return compareWidth(lhs, rhs);
        }

        public int compareWidth(Camera.Size lhs, Camera.Size rhs) {
            if (lhs.width == rhs.width) {
                return 0;
            } else {
                // Orders by width alone; heights are ignored and equal widths compare as 0.
                return lhs.width > rhs.width ? 1 : -1;
            }
        }
    }
}
