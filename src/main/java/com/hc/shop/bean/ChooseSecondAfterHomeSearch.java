/*
 * Holds one home-search option: an id, a display name and a flag for whether it belongs to a
 * brand. All three are fixed by the constructor.
 */
package com.hc.shop.bean;

public class ChooseSecondAfterHomeSearch {

    private String id;
    private String name;
    private boolean belongBrand;

    public ChooseSecondAfterHomeSearch(String id, String name, boolean belongBrand) {
        this.id = id;
        this.name = name;
        this.belongBrand = belongBrand;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isBelongBrand() {
        return belongBrand;
    }
}
