/*
 * Read-only affiliate record with union name, contact name, phone, province, city, detail address,
 * distance and logo, all strings. No code in the class assigns them, so each stays null unless set
 * from outside the getters.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

public class AffiliateDetailModel extends BaseModel<AffiliateDetailModel> {

    private String unionName;
    private String name;
    private String phone;
    private String adressProvince;
    private String adressCity;
    private String addressDetail;
    /**
     * distance is a String, so any numeric use needs parsing first.
     */
    private String distance;
    private String logo;

    public String getUnionName() {
        return unionName;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAdressProvince() {
        return adressProvince;
    }

    public String getAdressCity() {
        return adressCity;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public String getDistance() {
        return distance;
    }

    public String getLogo() {
        return logo;
    }
}
