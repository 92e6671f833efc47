/*
 * Collected product entry with thumPath, price and prodId, all strings with getters. prodId is a
 * String here, while several other entries use an int.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

public class MyCollectionModel extends BaseModel<MyCollectionModel> {

    private String thumPath;
    private String price;
    private String prodId;

    public String getThumPath() {
        return thumPath;
    }

    public String getPrice() {
        return price;
    }

    public String getProdId() {
        return prodId;
    }
}
