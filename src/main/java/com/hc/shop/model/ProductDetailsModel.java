/*
 * Holds one url string with both a getter and a setter, so it can be set after the object exists.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

public class ProductDetailsModel extends BaseModel<ProductDetailsModel> {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
