/*
 * Child entry of AllBrandModel that holds only a name, read through a getter.
 */
package com.hc.shop.model;

public class AllBrandModelSon {

    private String name;

    public String getName() {
        return name;
    }
}
