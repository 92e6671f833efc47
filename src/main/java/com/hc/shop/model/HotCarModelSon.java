/*
 * Child entry of HotCarModel holding an int id and a name, both read-only.
 */
package com.hc.shop.model;

public class HotCarModelSon {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
