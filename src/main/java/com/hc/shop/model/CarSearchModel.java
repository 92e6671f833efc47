/*
 * Search result pairing a name with an int brandId, read through getters; an unset brandId reads
 * as 0.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

public class CarSearchModel extends BaseModel<CarSearchModel> {

    private String name;
    private int brandId;

    public String getName() {
        return name;
    }

    public int getBrandId() {
        return brandId;
    }
}
