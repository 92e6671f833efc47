// Stands in for the Baidu map SDK's LatLngBounds and its Builder; the app only collects points into it.
package com.baidu.mapapi.model;

public class LatLngBounds {
    public static class Builder {
        public Builder include(LatLng point) {
            return this;
        }
    }
}
