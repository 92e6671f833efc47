package com.hc.shop.manager.location;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.hc.shop.ShopApplication;

/**
 * One location client for the whole app. Every registered listener gets each fix the client reports.
 */
public class LocationManager {

    private static LocationManager instance;
    private final LocationClient client;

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
        client.registerLocationListener(listener);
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
