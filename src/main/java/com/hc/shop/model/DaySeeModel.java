/*
 * Holds an image string and a jumpType string, each read through a getter.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

public class DaySeeModel extends BaseModel<DaySeeModel> {

    private String img;
    private String jumpType;

    public String getImg() {
        return img;
    }

    public String getJumpType() {
        return jumpType;
    }
}
