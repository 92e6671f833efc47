/*
 * Shared-information entry with an int id, a title, a shareDate and a banner. It has getters only
 * and, unlike most entries here, no BaseModel parent.
 */
package com.hc.shop.model;

public class InformationShareModel {

    private int id;
    private String title;
    private String shareDate;
    private String banner;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getShareDate() {
        return shareDate;
    }

    public String getBanner() {
        return banner;
    }
}
