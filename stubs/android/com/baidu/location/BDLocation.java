// Stands in for the Baidu location SDK's BDLocation (a location fix), as the LocationClient stand-in makes it.
package com.baidu.location;

public class BDLocation {
    private String city;
    private String addrStr;
    private double latitude;
    private double longitude;

    BDLocation(double latitude, double longitude, String city) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
        this.addrStr = city;
    }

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
