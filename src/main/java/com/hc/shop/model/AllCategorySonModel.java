/*
 * Category entry with only an int id and a name, read through getters.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

public class AllCategorySonModel extends BaseModel<AllCategorySonModel> {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
