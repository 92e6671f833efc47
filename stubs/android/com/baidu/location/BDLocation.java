// Stands in for the Baidu location SDK's BDLocation (a location fix); the LocationClient stand-in never makes one.
package com.baidu.location;

public class BDLocation {
    private String city;
    private String addrStr;
    private double latitude;
    private double longitude;

    public String getCity() {
        return city;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
