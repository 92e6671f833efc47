/*
 * The top of the place tree: a named country holding its provinces, set through setters only.
 */
package com.hc.shop.manager.bean;

import java.util.List;

public class Country {

    private String name;
    private List<Province> provinces;

    public void setName(String name) {
        this.name = name;
    }

    public void setProvinces(List<Province> provinces) {
        this.provinces = provinces;
    }
}
