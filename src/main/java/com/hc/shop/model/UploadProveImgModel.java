/*
 * Holds one proof image path, readable both as a public field and through its accessors.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

public class UploadProveImgModel extends BaseModel<UploadProveImgModel>{

    public String imgPath;

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }
}
