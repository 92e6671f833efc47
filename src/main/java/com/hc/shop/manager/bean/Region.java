/*
 * The lowest level of the place tree: one region's id, short name and full name, set through
 * setters, with no children.
 */
package com.hc.shop.manager.bean;

public class Region {

    private String id;
    private String name;
    private String fullName;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }
}
