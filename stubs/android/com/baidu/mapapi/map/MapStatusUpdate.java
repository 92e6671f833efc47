// Stands in for the Baidu map SDK's MapStatusUpdate (a map status change).
package com.baidu.mapapi.map;

public class MapStatusUpdate {
}
