/*
 * Holds a share title and a URL that are only read through getters, since the class sets neither
 * field.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

public class RecommendFriendModel extends BaseModel<RecommendFriendModel> {

    private String shareTitle;
    private String url;

    public String getShareTitle() {
        return shareTitle;
    }

    public String getUrl() {
        return url;
    }
}
