/*
 * Holds a page's title, banner and content URL, and its collection state as a string rather than a
 * boolean, all read through getters.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

public class WebModel extends BaseModel<WebModel> {

    private String title;
    private String banner;
    private String contentUrl;
    private String isCollection;

    public String getTitle() {
        return title;
    }

    public String getBanner() {
        return banner;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getIsCollection() {
        return isCollection;
    }
}
