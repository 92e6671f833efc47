/*
 * Banner page content with a title, an image and a list of BannerJumpCommodityProduct entries, all
 * read-only; getProducts returns the stored list itself.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

import java.util.List;

public class BannerJumpCommodityModel extends BaseModel<BannerJumpCommodityModel> {

    private String title;
    private String img;
    private List<BannerJumpCommodityProduct> products;

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public List<BannerJumpCommodityProduct> getProducts() {
        return products;
    }
}
