// Stands in for the Baidu search SDK's ReverseGeoCodeResult.
package com.baidu.mapapi.search.geocode;

public class ReverseGeoCodeResult {
}
