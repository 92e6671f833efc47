/*
 * Routes delayed messages on its looper back to the CameraManager singleton. Message 0 starts
 * another focus pass, and message 1 asks for another preview frame. Any other code is ignored.
 */
package com.ixletra.lib.camera;

import android.os.Handler;
import android.os.Message;

public class CameraHandler extends Handler {
    private final String tag = CameraHandler.class.getSimpleName();

    @Override
    public void handleMessage(Message message) {

        switch (message.what) {
            case 0: // auto focus
                if (CameraManager.getInstance() != null) {
                    CameraManager.getInstance().triggerAutoFocus();
                }
                break;
            case 1: // preview frame

                if (CameraManager.getInstance() != null) {
                    CameraManager.getInstance().requestPreviewFrame();
                }

                break;
        }
    }
}
