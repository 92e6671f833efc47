package com.hc.shop;

import android.os.Looper;

import com.hc.shopserver.ShopServer;

import com.hc.shop.utils.ClickUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import butterknife.internal.DebouncingOnClickListener;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the shop server's stand-in, started in-process on a free port; the app's base URL
 * setting (system property shop.baseUrl) points at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTestBase {
    protected static ShopServer server;

    static {
        // As on a device, Retrofit delivers its callbacks on the main thread (it picks that platform by this property).
        System.setProperty("java.vm.name", "Dalvik");
    }

    @BeforeClass
    public static void startServer() throws IOException {
        if (server == null) {
            server = ShopServer.start(0);
            System.setProperty("shop.baseUrl", server.baseUrl());
        }
    }

    /**
     * Each test starts from the seed, on the same port (the base URL is read once), and unguarded: the click guards are
     * static and Robolectric restarts its clock for every test.
     */
    @Before
    public void freshServerAndClickGuards() throws IOException {
        int port = server.port();
        server.stop();
        server = ShopServer.start(port);
        ReflectionHelpers.setStaticField(ClickUtils.class, "lastClickTime", -1000L);
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /**
     * Runs the main looper, its clock moving on as the real one does, until the condition holds (the server answers on
     * OkHttp's threads).
     */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the screen");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
