package com.hc.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.hc.shop.manager.api2.ApiClient;
import com.hc.shop.manager.api2.ShopApi;
import com.hc.shop.manager.location.LocationManager;
import com.hc.shopserver.ShopServer;

import com.hc.shop.utils.ClickUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import butterknife.internal.DebouncingOnClickListener;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import retrofit2.Call;

import static org.junit.Assert.assertEquals;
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
            // The device's location, near the seed's Hangzhou stores.
            System.setProperty("shop.location", "30.21,120.21,杭州市");
        }
    }

    /**
     * Each test starts from the seed, on the same port (the base URL is read once), and unguarded: the click guards are
     * static and Robolectric restarts its clock for every test. Each test is a new device, with an ANDROID_ID, whose
     * location client (a static singleton) knows no earlier test's listeners.
     */
    @Before
    public void freshServerAndDevice() throws IOException {
        int port = server.port();
        server.stop();
        server = ShopServer.start(port);
        ReflectionHelpers.setStaticField(ClickUtils.class, "lastClickTime", -1000L);
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        ReflectionHelpers.setStaticField(LocationManager.class, "instance", null);
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
    }

    /** Creates a screen as the host does, with the Intent it was started with. */
    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts a screen through its own start method, from a plain host activity. */
    protected static <T extends Activity> T open(Class<T> type, Consumer<Activity> start) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        start.accept(host);
        return next(host, type);
    }

    /** The screen the given one has started, created with its Intent. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    protected static ShopApi api() {
        return ApiClient.getAppApi();
    }

    /** Sends a request to the server stand-in directly, as set-up for a test. */
    protected static <T> T call(Call<T> request) {
        try {
            return request.execute().body();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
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
