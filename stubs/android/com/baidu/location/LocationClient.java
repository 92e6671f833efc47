// Stands in for the Baidu location SDK's LocationClient: no location service is here. When the system property
// shop.location (latitude,longitude,city) is set, start() reports that fix to the registered listeners on the main
// thread; unset, it reports no fix.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final List<BDLocationListener> listeners = new ArrayList<>();

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        String setting = System.getProperty("shop.location", "");
        if (setting.isEmpty()) {
            Log.w("LocationClient", "no location service in this build: no fix will be reported");
            return;
        }
        String[] parts = setting.split(",", 3);
        BDLocation fix = new BDLocation(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()), parts[2].trim());
        new Handler(Looper.getMainLooper()).post(() -> {
            for (BDLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(fix);
            }
        });
    }

    public void stop() {
    }
}
