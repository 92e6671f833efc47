/*
 * Holds a return code string and a User customer, both only read through getters.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

public class ThirdLoginModel extends BaseModel<ThirdLoginModel> {

    private String returnCode;
    private User customer;

    public String getReturnCode() {
        return returnCode;
    }

    public User getCustomer() {
        return customer;
    }
}
