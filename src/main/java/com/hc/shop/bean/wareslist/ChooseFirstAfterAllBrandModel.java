/*
 * Holds one first-level filter group for the all-brand list: an int id, a name and its
 * second-level options, all set by the constructor.
 */
package com.hc.shop.bean.wareslist;

import java.util.List;

public class ChooseFirstAfterAllBrandModel {

    private int id;
    private String name;
    /**
     * The passed list is stored as is, so toggling an option's select flag through this list also
     * changes it for the caller.
     */
    private List<ChooseSecondAfterAllBrandModel> secondList;

    public ChooseFirstAfterAllBrandModel(int id, String name, List<ChooseSecondAfterAllBrandModel> secondList) {
        this.id = id;
        this.name = name;
        this.secondList = secondList;
    }

    public String getName() {
        return name;
    }

    public List<ChooseSecondAfterAllBrandModel> getSecondList() {
        return secondList;
    }
}
