/*
 * Browsing record with a string id, an int prodId, and prodName, currPrice and browsingTime, with
 * getters only and no BaseModel parent.
 */
package com.hc.shop.model;

public class FootPrint {

    /**
     * The record id is a String, while prodId is an int.
     */
    private String id;
    private int prodId;
    private String prodName;
    private String currPrice;
    private String browsingTime;

    public String getId() {
        return id;
    }

    public int getProdId() {
        return prodId;
    }

    public String getProdName() {
        return prodName;
    }

    public String getCurrPrice() {
        return currPrice;
    }

    public String getBrowsingTime() {
        return browsingTime;
    }
}
