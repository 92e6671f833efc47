/*
 * Car-brand entry with name, id, logo, isHot and a list of CarSeriesListBean series, filled
 * without a constructor or setters. brandId is a String here, while CarSearchModel uses an int.
 */
package com.hc.shop.model;

import java.util.List;

public class CarBrandListBean {

    private String brandName;
    private String brandId;
    private String logo;
    private String isHot;
    private List<CarSeriesListBean> carSeriesList;

    public String getBrandName() {
        return brandName;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getLogo() {
        return logo;
    }

    public String getIsHot() {
        return isHot;
    }

    public List<CarSeriesListBean> getCarSeriesList() {
        return carSeriesList;
    }
}
