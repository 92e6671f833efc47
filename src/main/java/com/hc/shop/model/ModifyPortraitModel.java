/*
 * Carries a single url string, read through getUrl.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

public class ModifyPortraitModel extends BaseModel<ModifyPortraitModel> {

    private String url;

    public String getUrl() {
        return url;
    }
}
