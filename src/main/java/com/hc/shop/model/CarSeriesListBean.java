/*
 * Car series entry with an int seriesId and a seriesName, both read-only.
 */
package com.hc.shop.model;

public class CarSeriesListBean {

    private int seriesId;
    private String seriesName;

    public int getSeriesId() {
        return seriesId;
    }

    public String getSeriesName() {
        return seriesName;
    }
}
