// Stands in for the Baidu map SDK's Marker; the map stand-in never shows one.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class Marker {
    private LatLng position;

    public LatLng getPosition() {
        return position;
    }
}
