/*
 * Runs one native decode per call, serialised by synchronized: the erosion flag becomes mode 1 or
 * 0, AppConfig supplies the fixed height and width, and step is passed as the crop offset.
 */
package com.ixletra.lib;

import com.priberio.sdk.common.AppConfig;

public class DecodeManager {
    private final String tag = DecodeManager.class.getSimpleName();

    static {
        System.loadLibrary("Decorde");
    }

    public synchronized String decode(byte[] data, boolean erosion, int step, int type) {
        int mode = erosion ? 1 : 0;
        String result = null;
        try {
            result = stringFromJNI(mode, 0, AppConfig.minDialogHeight, AppConfig.dialogWidth, step, data);
            if (result != null) {
                // A result such as ABC with type 3 becomes ABC-3; a null result or a caught
                // exception returns null.
                result += "-" + type;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public native String stringFromJNI( int mode,int height, int suitHeight,
                                        int suitWidth,int cropOffset, byte[] bytes);
}
