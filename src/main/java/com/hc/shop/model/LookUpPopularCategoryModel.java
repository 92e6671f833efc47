/*
 * Popular-category entry with an int id, a name and a logo, all read-only; it has the same shape
 * as AllCategoryModel.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

public class LookUpPopularCategoryModel extends BaseModel<LookUpPopularCategoryModel> {

    private int id;
    private String name;
    private String logo;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }
}
