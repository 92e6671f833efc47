package com.hc.shop.manager.location;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.hc.shop.ShopApplication;

import java.util.HashSet;
import java.util.Set;

/**
 * One location client for the whole app. Every registered listener gets each fix the client reports until it is
 * removed; the client stops when no listener is left.
 */
public class LocationManager {

    private static LocationManager instance;
    private final LocationClient client;
    private final Set<BDLocationListener> listeners = new HashSet<>();

    private LocationManager() {
        client = new LocationClient(ShopApplication.getInstance());
    }

    public static synchronized LocationManager getInstance() {
        if (instance == null) {
            instance = new LocationManager();
        }
        return instance;
    }

    // Listens to the fixes of a location already started elsewhere.
    public void addLocationListener(BDLocationListener listener) {
        listeners.add(listener);
        client.registerLocationListener(listener);
    }

    // Stops listening, as a screen does when it is destroyed.
    public void removeLocationListener(BDLocationListener listener) {
        if (listeners.remove(listener)) {
            client.unRegisterLocationListener(listener);
            if (listeners.isEmpty()) {
                client.stop();
            }
        }
    }

    // Listens and starts locating.
    public void startLocation(BDLocationListener listener) {
        addLocationListener(listener);
        client.start();
    }

    public void getLocation(BDLocationListener listener) {
        startLocation(listener);
    }
}
