// Stands in for the Baidu search SDK's GeoCoder: no search service is here, so reverseGeoCode() starts no search and returns false.
package com.baidu.mapapi.search.geocode;

public class GeoCoder {
    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        return false;
    }

    /** Holds nothing to release here. */
    public void destroy() {
    }
}
