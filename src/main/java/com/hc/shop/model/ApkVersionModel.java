/*
 * Holds an app version string and a url, both read-only; the class does no version comparison
 * itself.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

public class ApkVersionModel extends BaseModel<ApkVersionModel> {

    private String appVersion;
    private String url;

    public String getAppVersion() {
        return appVersion;
    }

    public String getUrl() {
        return url;
    }
}
