/*
 * Holds one first-level filter group for car choice: an int id, a name and its second-level
 * options, all set by the constructor.
 */
package com.hc.shop.bean.wareslist;

import java.util.List;

public class ChooseFirstAfterChooseCarModel {

    private int id;
    private String name;
    /**
     * The passed list is stored as is, so changes made through getSecondList are seen by whoever
     * built this group.
     */
    private List<ChooseSecondAfterChooseCarModel> secondList;

    public ChooseFirstAfterChooseCarModel(int id, String name, List<ChooseSecondAfterChooseCarModel> secondList) {
        this.id = id;
        this.name = name;
        this.secondList = secondList;
    }

    public String getName() {
        return name;
    }

    public List<ChooseSecondAfterChooseCarModel> getSecondList() {
        return secondList;
    }
}
