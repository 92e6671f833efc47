/*
 * Category entry with an int id, a name and a logo, read through getters and typed through
 * BaseModel with itself as parameter.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

public class AllCategoryModel extends BaseModel<AllCategoryModel> {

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
