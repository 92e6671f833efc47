/*
 * Mutable city entry with name, citycode and sortLetters, each with a getter and a setter, so a
 * caller can build it field by field. sortLetters is a plain String with no check on its length or
 * case.
 */
package com.hc.shop.model;

public class CityModel {

    private String cityName;
    private String citycode;
    private String sortLetters;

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

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
