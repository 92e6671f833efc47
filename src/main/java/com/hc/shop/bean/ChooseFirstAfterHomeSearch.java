/*
 * Groups home-search options under a named first-level entry; the constructor sets the id, name
 * and options, and there are no setters.
 */
package com.hc.shop.bean;

import java.util.List;

public class ChooseFirstAfterHomeSearch {

    private String id;
    private String name;
    /**
     * Stored exactly as passed, so a null list stays null and the getter hands back the caller's
     * own list.
     */
    private List<ChooseSecondAfterHomeSearch> secondList;

    public ChooseFirstAfterHomeSearch(String id, String name, List<ChooseSecondAfterHomeSearch> secondList) {
        this.id = id;
        this.name = name;
        this.secondList = secondList;
    }

    public String getName() {
        return name;
    }

    public List<ChooseSecondAfterHomeSearch> getSecondList() {
        return secondList;
    }
}
