/*
 * Mutable province entry with a name, a code, sortLetters and a list of nested CityList entries.
 * Each CityList holds a cityName and a citycode with getters and setters.
 */
package com.hc.shop.model;

import java.util.List;

public class ProvincesModel {

    private String provinceName;
    private String provinceCode;
    private String sortLetters;
    private List<CityList> cityLists;

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    /**
     * provinceCode has a setter but no getter, so once set it cannot be read back through this
     * class.
     */
    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public List<CityList> getCityLists() {
        return cityLists;
    }

    /**
     * The list is stored by reference, so later changes the caller makes to it show through
     * getCityLists.
     */
    public void setCityLists(List<CityList> cityLists) {
        this.cityLists = cityLists;
    }

    public static class CityList {

        private String cityName;
        private String citycode;

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getCitycode() {
            return citycode;
        }

        public void setCitycode(String citycode) {
            this.citycode = citycode;
        }
    }
}
