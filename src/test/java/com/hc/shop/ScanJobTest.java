package com.hc.shop;

import android.content.Intent;
import android.hardware.Camera;
import android.widget.TextView;

import com.hc.shop.ui.activity.TestScanningActivity;
import com.ixletra.lib.camera.CameraManager;
import com.priberio.sdk.AppInitializer;
import com.priberio.sdk.ScanManager;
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
        assertFalse(AppInitializer.initialized);

        List<Integer> reported = new ArrayList<>();
        ScanManager.getInstance().addErrorListener((code, data) -> reported.add(code));
        Camera camera = ReflectionHelpers.getField(CameraManager.getInstance(), "camera");
        byte[] frame = new byte[1920 * 1080 * 3 / 2];
        await(() -> {
            shadowOf(camera).invokePreviewCallback(frame);
            return !reported.isEmpty();
        });
        assertTrue(reported.toString(), reported.contains(10003));
        assertFalse(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());

        screen.findViewById(R.id.tbtn_qr_code).performClick();
        assertEquals(1, AppConfig.zoomLevel);
        assertEquals(screen.getString(R.string.string_barcode_and_qrcode), ((TextView) screen.findViewById(R.id.tv_title)).getText());
        screen.findViewById(R.id.tbtn_check_code).performClick();
        assertEquals(0, AppConfig.zoomLevel);
        assertEquals(1, AppConfig.exposureLevel);
    }
}
