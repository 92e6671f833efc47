/*
 * Brand entry with a name, a logo, a list of AllBrandModelSon children and a sortLetters value.
 * Only sortLetters has a setter, so it alone can be assigned after the entry is filled.
 */
package com.hc.shop.model;

import java.util.List;

public class AllBrandModel {

    private String name;
    private String logo;
    private String sortLetters;
    private List<AllBrandModelSon> allBrandModelSons;

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public List<AllBrandModelSon> getAllBrandModelSons() {
        return allBrandModelSons;
    }
}
