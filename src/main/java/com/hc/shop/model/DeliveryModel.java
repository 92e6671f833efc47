/*
 * Delivery company entry with an int id and a companyName, both read-only.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

public class DeliveryModel extends BaseModel<DeliveryModel> {

    private int id;
    private String companyName;

    public int getId() {
        return id;
    }

    public String getCompanyName() {
        return companyName;
    }
}
