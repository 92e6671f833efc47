// Stands in for the Baidu location SDK's BDLocationListener (the location callback).
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);

    void onConnectHotSpotMessage(String s, int i);
}
