// Stands in for the Baidu location SDK's LocationClient: no location service is here, so it reports no fix and never calls its listeners.
package com.baidu.location;

import android.content.Context;
import android.util.Log;

public class LocationClient {
    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
    }

    public void start() {
        Log.w("LocationClient", "no location service in this build: no fix will be reported");
    }

    public void stop() {
    }
}
