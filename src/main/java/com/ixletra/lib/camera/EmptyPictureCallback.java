/*
 * A picture callback that discards the captured image bytes without acting on them.
 */
package com.ixletra.lib.camera;

import android.hardware.Camera;

public  class EmptyPictureCallback implements Camera.PictureCallback {
    @Override
    public void onPictureTaken(byte[] data, Camera camera) {

    }
}
