/*
 * Car-brand entry whose six values are set once by the constructor and afterwards only read
 * through getters: first word, brand name, brand id, logo, isHot and series list.
 */
package com.hc.shop.model;

import java.util.List;

public class AllCarModelAfter {

    private String firstWord;
    private String brandName;
    private String brandId;
    private String logo;
    private String isHot;
    private List<CarSeriesListBean> carSeriesList;

    /**
     * Arguments are stored as given with no checks, so nulls pass through. The series list is kept
     * by reference, so later changes the caller makes to it show through getCarSeriesList.
     */
    public AllCarModelAfter(String firstWord, String brandName, String brandId, String logo, String isHot, List<CarSeriesListBean> carSeriesList) {
        this.firstWord = firstWord;
        this.brandName = brandName;
        this.brandId = brandId;
        this.logo = logo;
        this.isHot = isHot;
        this.carSeriesList = carSeriesList;
    }

    public String getFirstWord() {
        return firstWord;
    }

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
