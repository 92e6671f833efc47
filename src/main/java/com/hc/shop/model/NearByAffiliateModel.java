/*
 * Nearby affiliate entry with a string id, an int custId and a nickName. It holds latitude,
 * longitude and distance as strings, with getters only.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

public class NearByAffiliateModel extends BaseModel<NearByAffiliateModel> {

    private String id;
    private int custId;
    private String nickName;
    /**
     * Coordinates are strings, so any map or distance use must parse them first and cope with
     * non-numeric text.
     */
    private String latitude;
    private String longitude;
    private String distance;

    public String getId() {
        return id;
    }

    public int getCustId() {
        return custId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getDistance() {
        return distance;
    }
}
