/*
 * Holds one first-level filter group for hot brands: a boxed id, a name and second-level options,
 * all set by the constructor with no setters.
 */
package com.hc.shop.bean.wareslist;

import java.util.List;

public class ChooseFirstAfterHotBrandModel {

    /**
     * Boxed Integer, so null is accepted here where the other first-level groups use a primitive
     * int.
     */
    private Integer id;
    private String name;
    private List<ChooseSecondAfterHotBrandModel> secondList;

    public ChooseFirstAfterHotBrandModel(Integer id, String name, List<ChooseSecondAfterHotBrandModel> secondList) {
        this.id = id;
        this.name = name;
        this.secondList = secondList;
    }

    public String getName() {
        return name;
    }

    public List<ChooseSecondAfterHotBrandModel> getSecondList() {
        return secondList;
    }
}
