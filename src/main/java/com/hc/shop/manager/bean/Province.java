/*
 * One province in the place tree: id, short and full name, and its cities, each of which holds its
 * own regions; values come in through setters only.
 */
package com.hc.shop.manager.bean;

import java.util.List;

public class Province {

    private String id;
    private String name;
    private String fullName;
    private List<City> cities;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
    }
}
