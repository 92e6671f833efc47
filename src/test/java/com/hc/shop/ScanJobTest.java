/*
 * Starts TestScanningActivity through its static start method and builds it from the started
 * Intent. It then feeds camera preview frames until the scan SDK reports a status to registered
 * error listeners, while the SDK stays uninitialised. Two listeners that remove themselves inside
 * their callback check that both still hear the first report. The mode buttons are then checked to
 * change AppConfig's zoom and exposure levels and the title.
 */
package com.hc.shop;

import android.content.Intent;
import android.hardware.Camera;
import android.widget.TextView;

import com.hc.shop.ui.activity.TestScanningActivity;
import com.ixletra.lib.camera.CameraManager;
import com.priberio.sdk.AppInitializer;
import com.priberio.sdk.ScanManager;
import com.priberio.sdk.callback.StatusListener;
import com.priberio.sdk.common.AppConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The scan screen runs behind the scan SDK's licence check, which refuses: nothing is decoded. */
public class ScanJobTest extends ShopTestBase {
    @Test
    public void scanningIsRefusedByTheLicenceCheckAndTheModeButtonsSwitchTheCodeType() {
        TestScanningActivity.start(RuntimeEnvironment.getApplication());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<TestScanningActivity> controller = Robolectric.buildActivity(TestScanningActivity.class, started).setup();
        TestScanningActivity screen = controller.get();
        // The SDK is still not initialised after setup.
        assertFalse(AppInitializer.initialized);

        List<Integer> reported = new ArrayList<>();
        // two one-shot listeners, each leaving from inside its callback: both hear the first report
        for (int i = 0; i < 2; i++) {
            // Each listener removes itself during dispatch. Two reports in total show that
            // removing one does not skip the other.
            ScanManager.getInstance().addErrorListener(new StatusListener() {
                @Override
                public void onStatus(int code, String data) {
                    reported.add(code);
                    ScanManager.getInstance().removeErrorListener(this);
                }
            });
        }
        // The camera is read from CameraManager's private field so preview frames can be pushed to
        // it.
        Camera camera = ReflectionHelpers.getField(CameraManager.getInstance(), "camera");
        // A 1920x1080 frame at 1.5 bytes per pixel: 3,110,400 bytes.
        byte[] frame = new byte[1920 * 1080 * 3 / 2];
        await(() -> {
            // Each poll feeds one frame, until some listener has been called.
            shadowOf(camera).invokePreviewCallback(frame);
            return !reported.isEmpty();
        });
        await(() -> reported.size() == 2);
        // Among the reported codes is 10003.
        assertTrue(reported.toString(), reported.contains(10003));
        assertFalse(screen.isFinishing());
        // A refused scan neither closes the screen nor opens another.
        assertNull(shadowOf(screen).getNextStartedActivity());

        screen.findViewById(R.id.tbtn_qr_code).performClick();
        // The QR mode sets zoom level 1 and the barcode-and-QR title.
        assertEquals(1, AppConfig.zoomLevel);
        assertEquals(screen.getString(R.string.string_barcode_and_qrcode), ((TextView) screen.findViewById(R.id.tv_title)).getText());
        screen.findViewById(R.id.tbtn_check_code).performClick();
        // The check-code mode sets zoom 0 and exposure 1.
        assertEquals(0, AppConfig.zoomLevel);
        assertEquals(1, AppConfig.exposureLevel);
    }
}
