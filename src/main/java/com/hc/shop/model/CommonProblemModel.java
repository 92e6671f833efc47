/*
 * Pairs a title with a url, both strings read through getters only.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

public class CommonProblemModel extends BaseModel<CommonProblemModel> {

    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
