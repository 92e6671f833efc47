package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

/**
 * Banner entry with an image, a jumpType, an int imgIndex and a typeFlag, read through getters
 * only.
 */
public class BannerModel extends BaseModel<BannerModel> {

    private String img;
    private String jumpType;
    /**
     * imgIndex is an int, so an entry that never had it set reads as 0.
     */
    private int imgIndex;
    private String typeFlag;

    public String getImg() {
        return img;
    }

    public String getJumpType() {
        return jumpType;
    }

    public int getImgIndex() {
        return imgIndex;
    }

    public String getTypeFlag() {
        return typeFlag;
    }
}
