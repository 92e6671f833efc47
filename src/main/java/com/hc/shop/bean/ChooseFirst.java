/*
 * Holds a first-level choice name and its second-level options; the list starts empty rather than
 * null, and the getter returns that same list, so changes made through it change this object.
 */
package com.hc.shop.bean;

import java.util.ArrayList;
import java.util.List;

public class ChooseFirst {

    private String name;
    private List<ChooseSecond> secondList = new ArrayList<>();

    public String getName() {
        return name;
    }

    public List<ChooseSecond> getSecondList() {
        return secondList;
    }
}
