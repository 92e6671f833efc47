/*
 * Holds one trace entry: an int type, a station text and a time text. The constructor sets all
 * three, and no setters exist.
 */
package com.hc.shop.model;

public class Trace {

    private int type;
    private String acceptStation;
    private String acceptTime;

    public Trace(int type, String acceptStation, String acceptTime) {
        this.type = type;
        this.acceptStation = acceptStation;
        this.acceptTime = acceptTime;
    }

    public int getType() {
        return type;
    }

    public String getAcceptStation() {
        return acceptStation;
    }

    public String getAcceptTime() {
        return acceptTime;
    }
}
